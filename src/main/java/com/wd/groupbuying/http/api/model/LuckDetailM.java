/*
 * Declares the query for lucky-draw chance details, with the result delivered to the LuckDetailP
 * passed in.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.LuckDetailP;

/**
 * @Description: 抽奖机会详情 数据
 */
public interface LuckDetailM {
    void onQueryLuckDetail(LifecycleProvider lifecycleProvider,
                LuckDetailP luckDetailP);
}
