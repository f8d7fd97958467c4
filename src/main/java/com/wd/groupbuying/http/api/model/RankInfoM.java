/*
 * Declares a lookup of rank details by integer id, bound to a lifecycle provider, with results
 * reported to RankInfoP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.RankInfoP;

/**
 * @Description: 排行榜详情 数据
 */
public interface RankInfoM {
    void onQueryRankInfo(int id,
                         LifecycleProvider lifecycleProvider,
                         RankInfoP rankInfoP);
}
