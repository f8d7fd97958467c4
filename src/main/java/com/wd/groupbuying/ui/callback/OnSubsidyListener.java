/*
 * SubsidyDialog passes itself and the trimmed input text, which may be empty, without dismissing.
 */
package com.wd.groupbuying.ui.callback;

import android.app.Dialog;

/**
 * <p>描述：设置补贴后确定</p>
 */
public interface OnSubsidyListener {

    void onConfirm(Dialog dialog, String subsidy);
}
