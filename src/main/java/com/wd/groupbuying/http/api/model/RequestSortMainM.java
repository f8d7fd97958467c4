/*
 * Declares the model call for loading the first-level categories, with results delivered to
 * RequestSortMainP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.RequestSortMainP;

/**
 * @Description: 一级分类 数据
 */
public interface RequestSortMainM {
    void onRequest(LifecycleProvider lifecycleProvider,
               RequestSortMainP requestSortMainP);
}
