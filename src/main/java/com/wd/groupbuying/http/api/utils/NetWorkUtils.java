/*
 * Reports whether the device has a connected network by querying the system connectivity service
 * through the application instance. The class itself is a shared, eagerly created singleton.
 */
package com.wd.groupbuying.http.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.wd.groupbuying.MyApplication;

/**
 * <p>描述：网络状态判断</p>
 */
public class NetWorkUtils {

    private static final NetWorkUtils instance = new NetWorkUtils();

    public static NetWorkUtils getInstance() {
        return instance;
    }

    /**
     * True when the device has a connected network.
     */
    public boolean checkNetworkConnect() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline, so the check
        // returns false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
