package com.wd.groupbuying.utils.packag;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * <p>描述：应用包信息</p>
 */
public class PackageUtils {

    private static final PackageUtils instance = new PackageUtils();

    public static PackageUtils getInstance() {
        return instance;
    }

    /**
     * The installed versionName ("" when it can't be read).
     */
    public String packageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
