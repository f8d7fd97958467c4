package com.wd.groupbuying.utils.loadprogress;

/**
 * <p>描述：加载框</p>
 */
public class LoadProgressUtils {

    /**
     * Closes the loading dialog if one is showing; this app shows none, so there is nothing to close.
     */
    public static void cancelProgress() {
    }
}
