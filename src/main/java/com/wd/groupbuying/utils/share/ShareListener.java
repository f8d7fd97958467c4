/*
 * Callbacks for a share's outcome, each naming the platform, plus a tap on "my".
 */
package com.wd.groupbuying.utils.share;

/**
 * <p>描述：分享结果回调，参数为分享平台</p>
 */
public interface ShareListener {

    void onShareSuccess(String platform);

    void onShareError(String platform);

    void onShareCancel(String platform);

    /**
     * 点击了“我的”
     */
    void onShareMy();
}
