/*
 * Single no-argument callback that reports a tap on the update dialog's download action.
 */
package com.wd.groupbuying.http.api.utils;

/**
 * <p>描述：更新弹窗点击下载的回调</p>
 */
public interface DownloadListener {

    void DownloadFile();
}
