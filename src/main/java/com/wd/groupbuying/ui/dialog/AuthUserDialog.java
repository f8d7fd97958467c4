/*
 * Shows a no-eligibility hint chosen by mode and reports the user's choice. Each button dismisses
 * the dialog first and then calls onConfirm or onCancel on the listener.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.callback.OnDialogListener;

/**
 * <p>描述：没有领取资格的提示弹窗：mode "2" 转盘奖品，"3" 红包；确认去首页</p>
 */
public class AuthUserDialog extends Dialog {

    private OnDialogListener mOnDialogListener;
    private String mode;

    /**
     * listener must be non-null, because both buttons call it without a check.
     */
    public AuthUserDialog(Context context, OnDialogListener listener, String mode) {
        super(context);
        this.mOnDialogListener = listener;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_user);
        TextView hint = findViewById(R.id.auth_user_hint);
        // Only the exact string "3" selects hint 3; "2", null or any other value shows hint 2.
        hint.setText("3".equals(mode) ? R.string.auth_user_hint_3 : R.string.auth_user_hint_2);
        findViewById(R.id.auth_user_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the dialog is already closing when the
                // listener acts.
                dismiss();
                mOnDialogListener.onConfirm();
            }
        });
        findViewById(R.id.auth_user_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mOnDialogListener.onCancel();
            }
        });
    }
}
