/*
 * show and showLong use utilcode's default style; the typed methods go through maker, which sets
 * one of four fixed background colours with white text, for a string or a string resource.
 */
package com.minolor.main.utils;

import android.graphics.Color;

/**
 * Toasts over utilcode's ToastUtils. The typed variants (error, info, success, warning) differ only
 * in their background colour.
 */
public class ToastUtils {

    /**
     * ARGB with FF alpha, so each background is fully opaque.
     */
    private static final int COLOR_ERROR = 0xFFC62828;
    private static final int COLOR_INFO = 0xFF1565C0;
    private static final int COLOR_SUCCESS = 0xFF2E7D32;
    private static final int COLOR_WARNING = 0xFFE65100;

    public static void show(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }

    public static void showLong(String msg) {
        com.blankj.utilcode.util.ToastUtils.showLong(msg);
    }

    public static void showError(String msg) {
        maker(COLOR_ERROR).show(msg);
    }

    public static void showError(int resId) {
        maker(COLOR_ERROR).show(resId);
    }

    public static void showInfo(String msg) {
        maker(COLOR_INFO).show(msg);
    }

    public static void showSuccess(String msg) {
        maker(COLOR_SUCCESS).show(msg);
    }

    public static void showSuccess(int resId) {
        maker(COLOR_SUCCESS).show(resId);
    }

    public static void showWarring(String msg) {
        maker(COLOR_WARNING).show(msg);
    }

    /**
     * Built afresh on every call, so the colours apply only to this toast and leave the plain show
     * methods on the default style.
     */
    private static com.blankj.utilcode.util.ToastUtils maker(int bgColor) {
        return com.blankj.utilcode.util.ToastUtils.make()
                .setBgColor(bgColor)
                .setTextColor(Color.WHITE);
    }
}
