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

    //安装的版本名，读到一次后不再变
    private String versionName;

    /**
     * The installed versionName ("" when it can't be read), read once: every request's header asks.
     */
    public String versionName(Context context) {
        if (versionName == null) {
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
        return versionName;
    }
}
