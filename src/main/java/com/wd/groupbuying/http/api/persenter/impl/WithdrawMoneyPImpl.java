/*
 * Fetches a Withdraw_MoneyBean. onQueryWithDrawMoney calls a WithdrawMoneyMImpl model, passing
 * only BaseImpl's lifecycle provider and this presenter as the callback target. The model's answer
 * and status calls come back through the methods below, and each is relayed to the WithdrawMoneyV
 * view exactly as received.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.http.api.model.WithdrawMoneyM;
import com.wd.groupbuying.http.api.model.impl.WithdrawMoneyMImpl;
import com.wd.groupbuying.http.api.persenter.WithdrawMoneyP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.WithdrawMoneyV;

/**
 * <p>描述：提现金额接口的P层实现类</p>
 */

public class WithdrawMoneyPImpl extends BaseImpl implements WithdrawMoneyP {

    //Model
    private WithdrawMoneyM withdrawMoneyM;

    //View
    private WithdrawMoneyV withdrawMoneyV;

    /**
     * The model is built once here and reused for repeated queries; the view must be non-null for
     * any callback to succeed.
     */
    public WithdrawMoneyPImpl(Context mContext, WithdrawMoneyV withdrawMoneyV) {
        super(mContext);
        this.withdrawMoneyM = new WithdrawMoneyMImpl();
        this.withdrawMoneyV = withdrawMoneyV;
    }

    @Override
    public void onSuccess(Withdraw_MoneyBean withdraw_MoneyBean) {
        withdrawMoneyV.onSuccess(withdraw_MoneyBean);
    }

    /**
     * No parameters are taken and nothing is cached, so each call results in a new model request.
     */
    @Override
    public void onQueryWithDrawMoney() {
        withdrawMoneyM.onQueryWithDrawMoney(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        withdrawMoneyV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        withdrawMoneyV.onVerification(message);
    }

    @Override
    public void onLoading() {
        withdrawMoneyV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawMoneyV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        withdrawMoneyV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        withdrawMoneyV.onFailure(message);
    }

    /**
     * The view's onFinish comes first, then BaseImpl's doDestroy.
     */
    @Override
    public void onFinish() {
        withdrawMoneyV.onFinish();
        doDestroy();
    }
}
