package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.RequestSortSubP;

/**
 * @Description: 分类子页面接口
 */
public interface RequestSortSubM {
    /**
     * Requests a category sub-list for the given input and output addresses, input name and type;
     * outcomes go to sortSubP.
     */
    void onRequestSortSubList(int goods_input_addr,
                              int goods_output_addr,
                              String goods_input_name,
                              int type,
                              LifecycleProvider lifecycleProvider,
                              RequestSortSubP sortSubP);
}
