/*
 * Requests pages of a Withdraw_OrderBean list. onQueryWithdrawOrder forwards an integer type and a
 * page number to a WithdrawOrderMImpl model, together with BaseImpl's lifecycle provider and this
 * presenter as the listener. Every response the model sends back is relayed to the WithdrawOrderV
 * view without change, and onFinish also runs doDestroy.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.groupbuying.http.api.model.WithdrawOrderM;
import com.wd.groupbuying.http.api.model.impl.WithdrawOrderMImpl;
import com.wd.groupbuying.http.api.persenter.WithdrawOrderP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.WithdrawOrderV;

/**
 * <p>描述：提现订单列表接口的P层实现类</p>
 */

public class WithdrawOrderPImpl extends BaseImpl implements WithdrawOrderP {

    //Model
    private WithdrawOrderM withdrawOrderM;

    //View
    private WithdrawOrderV withdrawOrderV;

    /**
     * Each presenter owns one model instance, shared across page requests; the view is stored
     * without a null check.
     */
    public WithdrawOrderPImpl(Context mContext, WithdrawOrderV withdrawOrderV) {
        super(mContext);
        this.withdrawOrderM = new WithdrawOrderMImpl();
        this.withdrawOrderV = withdrawOrderV;
    }

    @Override
    public void onSuccess(Withdraw_OrderBean withdraw_OrderBean) {
        withdrawOrderV.onSuccess(withdraw_OrderBean);
    }

    /**
     * type and page go to the model in that order, unvalidated. No paging state is kept here, so
     * the caller supplies each page number, for example 1 and then 2.
     */
    @Override
    public void onQueryWithdrawOrder(int type, int page) {
        withdrawOrderM.onQueryWithdrawOrder(type, page, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        withdrawOrderV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        withdrawOrderV.onVerification(message);
    }

    @Override
    public void onLoading() {
        withdrawOrderV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawOrderV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        withdrawOrderV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        withdrawOrderV.onFailure(message);
    }

    /**
     * The view's onFinish runs before doDestroy.
     */
    @Override
    public void onFinish() {
        withdrawOrderV.onFinish();
        doDestroy();
    }
}
