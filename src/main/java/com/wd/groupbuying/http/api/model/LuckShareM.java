/*
 * Declares the model call for the lucky-draw share request, reporting the outcome to the given
 * LuckShareP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.LuckShareP;

/**
 * @Description: 抽奖分享 数据
 */
public interface LuckShareM {
    void onLuckShare(LifecycleProvider lifecycleProvider,
                LuckShareP luckShareP);
}
