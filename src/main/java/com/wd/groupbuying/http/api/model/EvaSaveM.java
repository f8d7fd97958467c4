/*
 * Declares the model call for posting an evaluation from an order id, two evaluation strings and
 * an int, with the outcome reported to EvaSaveP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.EvaSaveP;

/**
 * @Description: 发表评价 数据
 */
public interface EvaSaveM {
    void onEvaSave(String orderId, String evaluation_goods, String evaluation_similar, int evaluation_speed,
                   LifecycleProvider lifecycleProvider,
                   EvaSaveP evaSaveP);
}
