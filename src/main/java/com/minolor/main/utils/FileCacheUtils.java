package com.minolor.main.utils;

import com.blankj.utilcode.util.ConvertUtils;

public class FileCacheUtils {

    /**
     * A byte count in the largest fitting unit with two decimals, e.g. 2048 gives "2.00KB".
     */
    public static String getFormatSize(long size) {
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }
}
