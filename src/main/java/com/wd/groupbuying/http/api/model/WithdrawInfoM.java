/*
 * Declares the query for one withdrawal's details, chosen by incomeId, reporting the result to
 * WithdrawInfoP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.WithdrawInfoP;

/**
 * @Description: 提现详情 数据
 */
public interface WithdrawInfoM {
    void onQueryWithdrawInfo(int incomeId,
                LifecycleProvider lifecycleProvider,
                WithdrawInfoP withdrawInfoP);
}
