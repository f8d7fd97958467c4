/*
 * Declares the model call for loading the home-page marquee entries, reporting the outcome to
 * RequestRunMainP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.RequestRunMainP;

/**
 * @Description: 首页跑马灯 数据
 */
public interface RequestRunMainM {
    void onRequest(LifecycleProvider lifecycleProvider,
               RequestRunMainP requestRunMainP);
}
