/*
 * Current-time helpers over utilcode's TimeUtils plus a seconds-to-minutes conversion; the pattern
 * overload formats the same millisecond reading that getNowMills returns.
 */
package com.minolor.main.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;

public class DateUtils {

    public static final String PATTEN_YMD = "yyyy-MM-dd";

    public static long getNowMills() {
        return TimeUtils.getNowMills();
    }

    /**
     * Pattern "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowString() {
        return TimeUtils.getNowString();
    }

    public static String getNowString(String pattern) {
        return TimeUtils.millis2String(getNowMills(), pattern);
    }

    /**
     * Whole minutes in the given seconds, rounded down: 300 gives 5, 90 gives 1.
     */
    public static int getSecToMinute(BigDecimal seconds) {
        // intValue drops any fraction first: 119.9 becomes 119, and 119 / 60 gives 1.
        return seconds.intValue() / 60;
    }
}
