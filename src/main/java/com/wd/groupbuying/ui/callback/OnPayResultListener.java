package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：支付结果页的回调</p>
 */
public interface OnPayResultListener {

    //查看订单
    void onShowOrderInfo();
}
