package com.wd.groupbuying.utils.view;

import android.os.SystemClock;
import android.view.View;

/**
 * <p>描述：防止重复点击</p>
 */
public class AntiShakeUtils {

    private static final long INTERVAL = 500;

    private static final int TAG_KEY = 0x7f0fffff;

    /**
     * True when the same view was clicked less than 500 ms ago.
     */
    public static boolean isInvalidClick(View view) {
        Object last = view.getTag(TAG_KEY);
        long now = SystemClock.elapsedRealtime();
        view.setTag(TAG_KEY, now);
        return last instanceof Long && now - (Long) last < INTERVAL;
    }
}
