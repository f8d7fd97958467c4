/*
 * Delivers the dialog together with the entered account name and account number when withdrawal is
 * confirmed.
 */
package com.wd.groupbuying.ui.callback;

import android.app.Dialog;

/**
 * <p>描述：提现弹窗回调：确认提现（账户姓名、账号）</p>
 */
public interface OnWithdrawListener {

    void onWithdrawConfirm(Dialog dialog, String accountName, String accountNumber);
}
