/*
 * Shared color ints parsed once from hex strings when the class loads. Each name ends in its RGB
 * hex value, and six-digit strings give fully opaque colors.
 */
package com.wd.groupbuying.utils.color;

import android.graphics.Color;

/**
 * <p>描述：常用颜色</p>
 */
public class ColorUtils {

    /**
     * These fields are static but not final, so assigning one changes it for every user.
     */
    public static int WHITE = Color.parseColor("#FFFFFF");
    public static int BLACK_1B1B1B = Color.parseColor("#1B1B1B");
    public static int BLACK_333333 = Color.parseColor("#333333");
    public static int BLUE_549EFA = Color.parseColor("#549EFA");
    public static int GRAY_F6F6F7 = Color.parseColor("#F6F6F7");
    public static int ORANGE_FC8607 = Color.parseColor("#FC8607");
    public static int RED_FC6637 = Color.parseColor("#FC6637");
    public static int YELLOW_FABD01 = Color.parseColor("#FABD01");
    public static int YELLOW_FDEBB2 = Color.parseColor("#FDEBB2");
    public static int YELLOW_FFF102 = Color.parseColor("#FFF102");
}
