package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.RequestSortSubP;

/**
 * @Description: 分类子页面接口
 */
public interface RequestSortSubM {
    /**
     * Requests a category sub-list for the given levels, sort and page; outcomes go to sortSubP.
     */
    void onRequestSortSubList(int level1,
                              int level2,
                              String sort,
                              int page,
                              LifecycleProvider lifecycleProvider,
                              RequestSortSubP sortSubP);
}
