/*
 * Declares the model call for changing the commander subsidy; EditComMImpl packs the three values
 * into a request map.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.EditComP;

/**
 * @Description: 修改团长补贴接口
 */
public interface EditComM {
    void onEditCom(String commanderId, int itemId, String subsidy, LifecycleProvider lifecycleProvider, EditComP editComP);
}
