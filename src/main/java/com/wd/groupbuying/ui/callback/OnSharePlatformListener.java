/*
 * Receives a platform string such as OneKeyShareUtils.SHARE_QQ after the share dialog has
 * dismissed itself.
 */
package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：分享弹窗选择的平台（OneKeyShareUtils.SHARE_QQ 等）</p>
 */
public interface OnSharePlatformListener {

    void onSharePlatform(String platform);
}
