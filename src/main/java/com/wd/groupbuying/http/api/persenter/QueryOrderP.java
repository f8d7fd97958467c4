package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.QueryOrder_Bean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：订单支付状态查询接口的P层回调</p>
 */

public interface QueryOrderP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(QueryOrder_Bean bean);

    /**
     * 发起请求
     */
    void onQueryOrder(String orderSn);
}
