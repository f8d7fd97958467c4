/*
 * Declares the query for one page of the leaderboard, with results delivered to the RankP passed
 * in.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.RankP;

/**
 * @Description: 排行榜 数据
 */
public interface RankM {
    void onQueryRank(int page,
                     LifecycleProvider lifecycleProvider,
                     RankP rankP);
}
