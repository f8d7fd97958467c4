/*
 * Declares the query for one page of an item's comments; EvaluationMImpl passes itemId and page
 * straight to the service.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.EvaluationP;

/**
 * @Description: 商品评论列表接口
 */
public interface EvaluationM {
    void onQueryEvaluation(int itemId, int page, LifecycleProvider lifecycleProvider, EvaluationP evaluationP);
}
