/*
 * Withdrawal order list for orders that can be withdrawn, queried with type 2.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

/**
 * <p>描述：提现页：可提现</p>
 */
public class WithdrawableFragment extends BaseWithdrawFragment {

    @Override
    protected int getType() {
        return 2;
    }
}
