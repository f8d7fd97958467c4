/*
 * Declares the call that submits a withdrawal of the given amount to the named account and account
 * number, reporting to WithdrawP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.WithdrawP;

/**
 * @Description: 提现 数据
 */
public interface WithdrawM {
    void onWithdraw(double money, String accountName, String accountNumber,
                LifecycleProvider lifecycleProvider,
                WithdrawP withdrawP);
}
