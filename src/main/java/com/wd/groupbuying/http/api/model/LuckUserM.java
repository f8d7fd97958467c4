/*
 * Declares the query for the user's wheel state, with results delivered to the LuckUserP passed
 * in.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.LuckUserP;

/**
 * @Description: 用户转盘状态 数据
 */
public interface LuckUserM {
    void onQueryInfo(LifecycleProvider lifecycleProvider,
               LuckUserP luckUserP);
}
