/*
 * Stateless pass-throughs: each call returns or applies what utilcode's ScreenUtils or SizeUtils
 * computes for the current display and resources.
 */
package com.minolor.main.utils;

import android.app.Activity;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Screen size and unit conversion, handed on to utilcode.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    public static boolean isPortrait() {
        return com.blankj.utilcode.util.ScreenUtils.isPortrait();
    }

    public static void setPortrait(Activity activity) {
        com.blankj.utilcode.util.ScreenUtils.setPortrait(activity);
    }

    /**
     * Rounded to whole pixels by display density: 16dp at density 2.0 gives 32.
     */
    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /**
     * Scales by the user's font size setting as well as density.
     */
    public static int sp2px(float spValue) {
        return SizeUtils.sp2px(spValue);
    }
}
