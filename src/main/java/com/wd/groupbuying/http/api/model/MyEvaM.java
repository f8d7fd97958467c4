/*
 * Declares a query keyed by a string value, bound to a lifecycle provider, reporting results to
 * MyEvaP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.MyEvaP;

/**
 * @Description: 我的评价接口
 */
public interface MyEvaM {
    void onQueryMyEva(String value,
                      LifecycleProvider lifecycleProvider,
                      MyEvaP myEvaP);
}
