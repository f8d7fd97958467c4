/*
 * Withdrawal order list for withdrawals in progress, queried with type 3.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

/**
 * <p>描述：提现页：提现中</p>
 */
public class WithdrawingFragment extends BaseWithdrawFragment {

    @Override
    protected int getType() {
        return 3;
    }
}
