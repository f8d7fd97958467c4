// Stand-in for the QQ SDK's Tencent entry class (com.tencent.tauth), which no Maven registry
// serves here. QQ is not on this machine, so a share never completes.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    private Tencent() {
    }

    /**
     * @param authority the app's file provider authority, for sharing local pictures
     */
    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent();
    }

    /**
     * Without QQ the share is not completed: the listener hears onCancel() on the main thread,
     * after this call returns.
     */
    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }

    /**
     * Would hand QQ's answer from onActivityResult to the listener. No QQ screen is ever started
     * here, so there is nothing to hand on.
     */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }
}
