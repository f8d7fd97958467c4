package com.wd.groupbuying.utils.loadprogress;

import android.app.Dialog;

/**
 * <p>描述：加载框</p>
 */
public class LoadProgressUtils {

    //当前显示的加载框
    private static Dialog progressDialog;

    /**
     * Closes the loading dialog if one is showing.
     */
    public static void cancelProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
