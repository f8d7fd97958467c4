/*
 * Withdrawal order list for every status, queried with type 0.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

/**
 * <p>描述：提现页：全部</p>
 */
public class AllFragment extends BaseWithdrawFragment {

    @Override
    protected int getType() {
        return 0;
    }
}
