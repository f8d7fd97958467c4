/*
 * Declares the call that checks an order's payment status by orderSn, reporting the result to
 * QueryOrderP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.QueryOrderP;

/**
 * @Description: 订单支付状态查询接口
 */
public interface QueryOrderM {
    void onQueryOrder(String orderSn, LifecycleProvider lifecycleProvider, QueryOrderP queryOrderP);
}
