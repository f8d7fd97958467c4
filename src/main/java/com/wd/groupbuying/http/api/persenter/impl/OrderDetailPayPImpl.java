/*
 * Sits between an OrderDetailPayV view and an OrderDetailPayMImpl model. onQueryOrderDetailPay
 * sends an order serial string down to the model, with BaseImpl's lifecycle provider and this
 * presenter as the listener, and the model's answers come back up through the on* methods. Each of
 * those methods hands its argument to the view as is. Only onFinish adds a doDestroy call, made
 * after the view's own onFinish.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Order_DetailPayBean;
import com.wd.groupbuying.http.api.model.OrderDetailPayM;
import com.wd.groupbuying.http.api.model.impl.OrderDetailPayMImpl;
import com.wd.groupbuying.http.api.persenter.OrderDetailPayP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.OrderDetailPayV;

/**
 * <p>描述：填写订单（支付详情）接口的P层实现类</p>
 */

public class OrderDetailPayPImpl extends BaseImpl implements OrderDetailPayP {

    //Model
    private OrderDetailPayM orderDetailPayM;

    //View
    private OrderDetailPayV orderDetailPayV;

    /**
     * One model instance is created per presenter; the view reference is kept as given and must be
     * non-null for any callback to work.
     */
    public OrderDetailPayPImpl(Context mContext, OrderDetailPayV orderDetailPayV) {
        super(mContext);
        this.orderDetailPayM = new OrderDetailPayMImpl();
        this.orderDetailPayV = orderDetailPayV;
    }

    /**
     * The bean is passed on as the same object, with no null check, so whatever the model delivers
     * is what the view receives.
     */
    @Override
    public void onSuccess(Order_DetailPayBean bean) {
        orderDetailPayV.onSuccess(bean);
    }

    /**
     * orderSn goes to the model untouched; an empty or null serial is not rejected here.
     */
    @Override
    public void onQueryOrderDetailPay(String orderSn) {
        orderDetailPayM.onQueryOrderDetailPay(orderSn, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        orderDetailPayV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        orderDetailPayV.onVerification(message);
    }

    @Override
    public void onLoading() {
        orderDetailPayV.onLoading();
    }

    @Override
    public void onReLogin() {
        orderDetailPayV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        orderDetailPayV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        orderDetailPayV.onFailure(message);
    }

    /**
     * The view is notified before doDestroy.
     */
    @Override
    public void onFinish() {
        orderDetailPayV.onFinish();
        doDestroy();
    }
}
