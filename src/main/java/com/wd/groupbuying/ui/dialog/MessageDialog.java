/*
 * Asks whether to turn on notifications and reports the answer through OnDialogListener,
 * dismissing itself before calling onCancel or onConfirm.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.callback.OnDialogListener;

/**
 * <p>描述：提示打开通知的弹窗</p>
 */
public class MessageDialog extends Dialog {

    private OnDialogListener mOnDialogListener;

    public MessageDialog(Context context, OnDialogListener onDialogListener) {
        // Applies the center_dialog style; onDialogListener must be non-null, since both buttons
        // call it without a check.
        super(context, R.style.center_dialog);
        mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        // Cancel and confirm each close the dialog first and then fire their callback; refresh is
        // never called here.
        findViewById(R.id.dialog_message_cancel).setOnClickListener(v -> {
            dismiss();
            mOnDialogListener.onCancel();
        });
        findViewById(R.id.dialog_message_confirm).setOnClickListener(v -> {
            dismiss();
            mOnDialogListener.onConfirm();
        });
    }
}
