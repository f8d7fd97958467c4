/*
 * Declares the query for one page of the withdrawal page's order list, selected by an int type,
 * reporting to WithdrawOrderP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.WithdrawOrderP;

/**
 * @Description: 提现订单列表 数据
 */
public interface WithdrawOrderM {
    void onQueryWithdrawOrder(int type, int page,
                LifecycleProvider lifecycleProvider,
                WithdrawOrderP withdrawOrderP);
}
