/*
 * Lazily created singleton that splits a count of seconds into hour, minute and second strings.
 */
package com.wd.groupbuying.utils.date;

/**
 * <p>描述：时间工具</p>
 */
public class DateUtils {

    private static DateUtils instance;

    public static DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    /**
     * 把剩余秒数转成时、分、秒（两位数字），已过期的为 00
     */
    public String[] formatLongToTimeStr(long seconds) {
        // Negative input becomes 0, so an expired count shows 00, 00, 00. For example, 3725 gives
        // 01, 02, 05. Hours are not capped: 360000 gives 100.
        if (seconds < 0) {
            seconds = 0;
        }
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return new String[]{String.format("%02d", hour), String.format("%02d", minute), String.format("%02d", second)};
    }
}
