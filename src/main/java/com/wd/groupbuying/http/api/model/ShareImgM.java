/*
 * Declares the model call for fetching the share image and version information, reporting to
 * ShareImgP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.ShareImgP;

/**
 * @Description: 分享图片和版本信息 数据
 */
public interface ShareImgM {
    void onShareImg(LifecycleProvider lifecycleProvider,
               ShareImgP shareImgP);
}
