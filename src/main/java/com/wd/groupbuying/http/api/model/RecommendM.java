/*
 * Declares the query for one page of recommended goods; the caller supplies a lifecycle provider
 * alongside the RecommendP callbacks.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.RecommendP;

/**
 * @Description: 推荐商品 数据
 */
public interface RecommendM {
    void onQueryRecommend(int page,
                          LifecycleProvider lifecycleProvider,
                          RecommendP recommendP);
}
