/*
 * Singleton that reads the screen height in pixels from the given activity's display metrics; the
 * activity is used only for its resources and is not stored.
 */
package com.wd.groupbuying.utils.device;

import android.app.Activity;

/**
 * <p>描述：设备信息</p>
 */
public class DeviceUtils {

    private static final DeviceUtils instance = new DeviceUtils();

    public static DeviceUtils getInstance() {
        return instance;
    }

    /**
     * The screen height in pixels.
     */
    public int getDeviceHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
