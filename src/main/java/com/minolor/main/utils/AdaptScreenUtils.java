package com.minolor.main.utils;

import android.content.res.Resources;

/**
 * Scales the resources' density so a layout designed for the given width or height fills the
 * screen; handed on to utilcode's AdaptScreenUtils.
 */
public class AdaptScreenUtils {

    public static Resources adaptWidth(Resources resources, int designWidth) {
        return com.blankj.utilcode.util.AdaptScreenUtils.adaptWidth(resources, designWidth);
    }

    public static Resources adaptHeight(Resources resources, int designHeight) {
        return com.blankj.utilcode.util.AdaptScreenUtils.adaptHeight(resources, designHeight);
    }
}
