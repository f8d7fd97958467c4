/*
 * Fetches a Withdraw_HistoryBean. onQueryHistoryWithdraw calls a WithdrawHisMImpl model with
 * BaseImpl's lifecycle provider and this presenter as the callback, and takes no other input. The
 * result and any status call come back through the methods below, and each is handed straight to
 * the WithdrawHisV view.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.groupbuying.http.api.model.WithdrawHisM;
import com.wd.groupbuying.http.api.model.impl.WithdrawHisMImpl;
import com.wd.groupbuying.http.api.persenter.WithdrawHisP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.WithdrawHisV;

/**
 * <p>描述：提现记录接口的P层实现类</p>
 */

public class WithdrawHisPImpl extends BaseImpl implements WithdrawHisP {

    //Model
    private WithdrawHisM withdrawHisM;

    //View
    private WithdrawHisV withdrawHisV;

    /**
     * The model is created eagerly and kept for the presenter's lifetime; the view is stored as
     * given and must be non-null.
     */
    public WithdrawHisPImpl(Context mContext, WithdrawHisV withdrawHisV) {
        super(mContext);
        this.withdrawHisM = new WithdrawHisMImpl();
        this.withdrawHisV = withdrawHisV;
    }

    /**
     * The bean is relayed as the same object, with no null check or copy.
     */
    @Override
    public void onSuccess(Withdraw_HistoryBean withdraw_HistoryBean) {
        withdrawHisV.onSuccess(withdraw_HistoryBean);
    }

    /**
     * Each call starts a fresh model request; the presenter keeps no earlier results.
     */
    @Override
    public void onQueryHistoryWithdraw() {
        withdrawHisM.onQueryHistoryWithdraw(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        withdrawHisV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        withdrawHisV.onVerification(message);
    }

    @Override
    public void onLoading() {
        withdrawHisV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawHisV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        withdrawHisV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        withdrawHisV.onFailure(message);
    }

    /**
     * The view's onFinish runs before doDestroy.
     */
    @Override
    public void onFinish() {
        withdrawHisV.onFinish();
        doDestroy();
    }
}
