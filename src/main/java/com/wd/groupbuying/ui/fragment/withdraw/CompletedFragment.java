/*
 * Withdrawal order list for completed withdrawals, queried with type 1.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

/**
 * <p>描述：提现页：已完成</p>
 */
public class CompletedFragment extends BaseWithdrawFragment {

    @Override
    protected int getType() {
        return 1;
    }
}
