package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.PayP;

/**
 * @Description: 支付的接口回调
 */
public interface PayM {
    /**
     * Submits payment for an order with count, address and trade type; outcomes go to payP.
     */
    void onPay(String orderSn,
               int num,
               int addressId,
               String tradeType,
               LifecycleProvider lifecycleProvider,
               PayP payP);
}
