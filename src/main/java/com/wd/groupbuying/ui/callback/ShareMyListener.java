/*
 * A single callback for picking the “my” option in a share dialog.
 */
package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：分享弹窗里点击了“我的”</p>
 */
public interface ShareMyListener {

    void onShareMy();
}
