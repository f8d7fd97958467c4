/*
 * Lets the user pick one of three share platforms from a bottom sheet. Each pick dismisses the
 * dialog and reports one OneKeyShareUtils platform string, while cancel reports nothing.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.callback.OnSharePlatformListener;
import com.wd.groupbuying.utils.share.OneKeyShareUtils;

/**
 * <p>描述：分享弹窗：QQ、微信、朋友圈</p>
 */
public class ShareDialog extends Dialog {

    private OnSharePlatformListener mOnSharePlatformListener;

    public ShareDialog(Context context, OnSharePlatformListener onSharePlatformListener) {
        // onSharePlatformListener must be non-null for any platform tap.
        super(context, R.style.center_dialog);
        mOnSharePlatformListener = onSharePlatformListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Gravity and full width are set after setContentView, so the dialog spans the bottom of
        // the screen.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        findViewById(R.id.share_qq).setOnClickListener(v -> choose(OneKeyShareUtils.SHARE_QQ));
        findViewById(R.id.share_wx).setOnClickListener(v -> choose(OneKeyShareUtils.SHARE_WX));
        findViewById(R.id.share_wx_moments).setOnClickListener(v -> choose(OneKeyShareUtils.SHARE_WX_MOMENTS));
        findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Dismisses before reporting, so the listener starts sharing with the dialog already closing.
     */
    private void choose(String platform) {
        dismiss();
        mOnSharePlatformListener.onSharePlatform(platform);
    }
}
