/*
 * Declares the query for the fill-in-order payment details, looked up by orderSn and reported to
 * OrderDetailPayP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.OrderDetailPayP;

/**
 * @Description: 填写订单（支付详情）接口
 */
public interface OrderDetailPayM {
    void onQueryOrderDetailPay(String orderSn, LifecycleProvider lifecycleProvider, OrderDetailPayP orderDetailPayP);
}
