/*
 * Sends debug logs to Logcat; a null msg is logged as the text "null".
 */
package com.wd.groupbuying.utils.log;

import android.util.Log;

/**
 * <p>描述：日志</p>
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
