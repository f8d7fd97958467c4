/*
 * Declares the model call for loading home-page data; AppMainMImpl reports the outcome through the
 * AppMainP callbacks.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.AppMainP;

/**
 * @Description: 首页数据 数据
 */
public interface AppMainM {
    void onAppMain(LifecycleProvider lifecycleProvider,
               AppMainP appMainP);
}
