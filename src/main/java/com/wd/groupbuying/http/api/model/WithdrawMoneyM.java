/*
 * Declares the query for the withdrawal amounts, with results delivered to the WithdrawMoneyP
 * passed in.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.WithdrawMoneyP;

/**
 * @Description: 提现金额 数据
 */
public interface WithdrawMoneyM {
    void onQueryWithDrawMoney(LifecycleProvider lifecycleProvider,
                WithdrawMoneyP withdrawMoneyP);
}
