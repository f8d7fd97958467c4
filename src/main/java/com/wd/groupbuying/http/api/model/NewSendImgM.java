/*
 * Declares a parameterless request for share content, bound to a lifecycle provider, with results
 * going to NewSendImgP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.NewSendImgP;

/**
 * @Description: 配送提示需要分享的的文字和图标回调
 */
public interface NewSendImgM {
    void onShareImg(LifecycleProvider lifecycleProvider,
                    NewSendImgP shareImgP);
}
