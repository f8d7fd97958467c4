/*
 * Declares the model call for loading the current user's profile information, reporting it to
 * UserInfoP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.UserInfoP;

/**
 * @Description: 我的信息 数据
 */
public interface UserInfoM {
    void onQueryUserInfo(LifecycleProvider lifecycleProvider,
                         UserInfoP userInfoP);
}
