/*
 * Presenter for the withdrawal request. The screen calls onWithdraw, which passes the amount and
 * account details to the model together with the screen's lifecycle and this object as the
 * callback. Each model callback is then forwarded unchanged to the view. onFinish is the last
 * step: it tells the view, then drops the screen reference.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.model.WithdrawM;
import com.wd.groupbuying.http.api.model.impl.WithdrawMImpl;
import com.wd.groupbuying.http.api.persenter.WithdrawP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.WithdrawV;

/**
 * <p>描述：提现接口的P层实现类</p>
 */

public class WithdrawPImpl extends BaseImpl implements WithdrawP {

    //Model
    private WithdrawM withdrawM;

    //View
    private WithdrawV withdrawV;

    public WithdrawPImpl(Context mContext, WithdrawV withdrawV) {
        super(mContext);
        this.withdrawM = new WithdrawMImpl();
        this.withdrawV = withdrawV;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        withdrawV.onSuccess(baseBean);
    }

    @Override
    public void onWithdraw(double money, String accountName, String accountNumber) {
        // getActivityLifecycleProvider casts the Context given to the constructor, so the
        // presenter must be built with a screen that implements LifecycleProvider, and this must
        // be called before onFinish clears it.
        withdrawM.onWithdraw(money, accountName, accountNumber, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        withdrawV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        withdrawV.onVerification(message);
    }

    @Override
    public void onLoading() {
        withdrawV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        withdrawV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        withdrawV.onFailure(message);
    }

    @Override
    public void onFinish() {
        withdrawV.onFinish();
        // Runs after the view's onFinish so the view still gets notified. Afterwards
        // getActivityLifecycleProvider returns null, so this presenter should not start another
        // request.
        doDestroy();
    }
}
