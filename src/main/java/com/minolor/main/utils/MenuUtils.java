/*
 * Keeps one MenuUtils created lazily through a static holder class, and recolors a menu item by
 * setting its title to the given text wrapped in a foreground color span over its full length.
 */
package com.minolor.main.utils;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

public class MenuUtils {


    public static class SingletonHolder {
        private static final MenuUtils INSTANCE = new MenuUtils();

        private SingletonHolder() {
        }
    }

    public static MenuUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MenuUtils() {
    }


    public void setMenuItemColor(MenuItem menuItem, int color, String value) {
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);
    }

}
