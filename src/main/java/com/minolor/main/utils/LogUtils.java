package com.minolor.main.utils;

/**
 * Debug logging through utilcode's LogUtils; the arguments are printed together.
 */
public class LogUtils {

    public static void d(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }
}
