package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.PayP;

/**
 * @Description: 支付的接口回调
 */
public interface PayM {
    /**
     * Submits payment with address, coupon, discount and remark; outcomes go to payP.
     */
    void onPay(String address_id,
               int coupon_id,
               int discount_id,
               String order_remark,
               LifecycleProvider lifecycleProvider,
               PayP payP);
}
