/*
 * Declares the model call for claiming a lucky-draw prize, reporting the outcome to the given
 * GetLuckP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.GetLuckP;

/**
 * @Description: 领取抽奖奖品 数据
 */
public interface GetLuckM {
    void onGetLuck(LifecycleProvider lifecycleProvider,
                GetLuckP getLuckP);
}
