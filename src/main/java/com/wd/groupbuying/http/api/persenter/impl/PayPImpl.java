/*
 * Presenter for paying an order. onPay sends the order values, the activity lifecycle provider
 * from BaseImpl and this presenter to PayMImpl. Each model callback goes unchanged to a PayV.
 * onFinish notifies the view and then calls doDestroy, so the view always learns the request ended
 * first.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Pay_Bean;
import com.wd.groupbuying.http.api.model.PayM;
import com.wd.groupbuying.http.api.model.impl.PayMImpl;
import com.wd.groupbuying.http.api.persenter.PayP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.PayV;

/**
 * <p>描述：订单支付接口的P层实现类</p>
 */

public class PayPImpl extends BaseImpl implements PayP {

    //Model
    private PayM payM;

    //View
    private PayV payV;

    public PayPImpl(Context mContext, PayV payV) {
        super(mContext);
        // One PayMImpl is created per presenter and used for every onPay call.
        this.payM = new PayMImpl();
        this.payV = payV;
    }

    @Override
    public void onSuccess(Pay_Bean payBean) {
        payV.onSuccess(payBean);
    }

    /**
     * The four values are forwarded to the model by position, unchanged.
     */
    @Override
    public void onPay(String orderSn, int num, int addressId, String tradeType) {
        // The lifecycle provider is read from BaseImpl at call time, and this presenter is the
        // callback for every outcome.
        payM.onPay(orderSn,num,addressId,tradeType,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onNetworkDisable() {
        payV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        payV.onVerification(message);
    }

    @Override
    public void onLoading() {
        payV.onLoading();
    }

    @Override
    public void onReLogin() {
        payV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        payV.onError(code,msg);
    }

    @Override
    public void onFailure(String message) {
        payV.onFailure(message);
    }

    @Override
    public void onFinish() {
        payV.onFinish();
        // Ordered after payV.onFinish so the view's finish handling happens before doDestroy.
        doDestroy();
    }
}
