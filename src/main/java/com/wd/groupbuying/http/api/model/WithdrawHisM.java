/*
 * Declares the query for the withdrawal history, which takes no paging arguments, reporting to
 * WithdrawHisP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.WithdrawHisP;

/**
 * @Description: 提现记录 数据
 */
public interface WithdrawHisM {
    void onQueryHistoryWithdraw(LifecycleProvider lifecycleProvider,
                WithdrawHisP withdrawHisP);
}
