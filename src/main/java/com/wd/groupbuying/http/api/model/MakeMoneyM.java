/*
 * Declares the query for the user's taken orders, paged by page and count and taking a mark
 * string, reporting to MakeMoneyP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.MakeMoneyP;

/**
 * @Description: 我的接单 数据
 */
public interface MakeMoneyM {
    void onQueryOrder(String mark,
                      int page,
                      int count,
                      LifecycleProvider lifecycleProvider,
                      MakeMoneyP makeMoneyP);
}
