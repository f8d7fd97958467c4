/*
 * AuthUserDialog and MessageDialog dismiss themselves before calling onConfirm or onCancel.
 */
package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：弹窗回调：确认、取消、刷新</p>
 */
public interface OnDialogListener {

    void onConfirm();

    void onCancel();

    void refresh();
}
