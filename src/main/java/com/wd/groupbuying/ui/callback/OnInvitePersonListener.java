/*
 * InvitePersonDialog passes itself to onInvite without dismissing, so the receiver closes it.
 */
package com.wd.groupbuying.ui.callback;

import android.app.Dialog;

/**
 * <p>描述：邀请好友弹窗回调</p>
 */
public interface OnInvitePersonListener {

    void onInvite(Dialog dialog);

    void shareDialog();
}
