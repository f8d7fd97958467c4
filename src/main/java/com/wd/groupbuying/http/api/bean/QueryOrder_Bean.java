/*
 * Wraps an order payment query: data.payStatus is an int that stays 0 if the key is absent, which
 * differs from the paid value 1.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

/**
 * <p>描述：订单支付状态（1 已支付）</p>
 */
public class QueryOrder_Bean extends BaseBean {

    private QueryOrder data;

    public QueryOrder getData() {
        return data;
    }

    public class QueryOrder {
        private int payStatus;

        public int getPayStatus() {
            return payStatus;
        }
    }
}
