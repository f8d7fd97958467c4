/*
 * Looks up one Withdraw_InfoBean by an integer id. onQueryWithdrawInfo passes incomeId to a
 * WithdrawInfoMImpl model, with BaseImpl's lifecycle provider and this presenter as the listener.
 * Replies from the model reach the on* methods here, and each forwards its argument unchanged to
 * the WithdrawInfoV view. onFinish alone also calls doDestroy.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.groupbuying.http.api.model.WithdrawInfoM;
import com.wd.groupbuying.http.api.model.impl.WithdrawInfoMImpl;
import com.wd.groupbuying.http.api.persenter.WithdrawInfoP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.WithdrawInfoV;

/**
 * <p>描述：提现详情接口的P层实现类</p>
 */

public class WithdrawInfoPImpl extends BaseImpl implements WithdrawInfoP {

    //Model
    private WithdrawInfoM withdrawInfoM;

    //View
    private WithdrawInfoV withdrawInfoV;

    /**
     * One model per presenter, created here; the view reference must not be null, since every
     * callback uses it.
     */
    public WithdrawInfoPImpl(Context mContext, WithdrawInfoV withdrawInfoV) {
        super(mContext);
        this.withdrawInfoM = new WithdrawInfoMImpl();
        this.withdrawInfoV = withdrawInfoV;
    }

    @Override
    public void onSuccess(Withdraw_InfoBean withdraw_InfoBean) {
        withdrawInfoV.onSuccess(withdraw_InfoBean);
    }

    /**
     * incomeId is passed through without checks, so 0 or a negative id is left to the model.
     */
    @Override
    public void onQueryWithdrawInfo(int incomeId) {
        withdrawInfoM.onQueryWithdrawInfo(incomeId, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        withdrawInfoV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        withdrawInfoV.onVerification(message);
    }

    @Override
    public void onLoading() {
        withdrawInfoV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawInfoV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        withdrawInfoV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        withdrawInfoV.onFailure(message);
    }

    /**
     * View notified, then doDestroy.
     */
    @Override
    public void onFinish() {
        withdrawInfoV.onFinish();
        doDestroy();
    }
}
