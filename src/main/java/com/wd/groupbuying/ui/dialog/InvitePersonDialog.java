/*
 * Asks the user to invite friends. The confirm button hands this dialog to the listener's onInvite
 * and leaves it open, while cancel only dismisses it.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.callback.OnInvitePersonListener;

/**
 * <p>描述：邀请好友助力弹窗</p>
 */
public class InvitePersonDialog extends Dialog {

    private OnInvitePersonListener mOnInvitePersonListener;
    private int mode;

    /**
     * listener must be non-null for the confirm button to work.
     */
    public InvitePersonDialog(Context context, OnInvitePersonListener listener, int mode) {
        super(context);
        this.mOnInvitePersonListener = listener;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_person);
        findViewById(R.id.invite_person_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here; the listener gets this dialog and is responsible for
                // closing it.
                mOnInvitePersonListener.onInvite(InvitePersonDialog.this);
            }
        });
        findViewById(R.id.invite_person_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel tells the listener nothing.
                dismiss();
            }
        });
    }
}
