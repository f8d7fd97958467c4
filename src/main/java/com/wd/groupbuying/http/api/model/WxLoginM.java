package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.WxLoginP;

/**
 * @Description: 微信登录 数据
 */
public interface WxLoginM {
    /**
     * 用微信授权的code换登录token
     */
    void onWxLogin(String code,
                   LifecycleProvider lifecycleProvider,
                   WxLoginP wxLoginP);
}
