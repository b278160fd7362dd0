package com.minolor.main.utils;

import android.app.Activity;

/**
 * Status bar colour and icon mode, handed on to utilcode's BarUtils.
 */
public class BarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, color);
    }

    /**
     * With isLightMode the status bar icons are drawn dark, for a light background.
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, isLightMode);
    }
}
