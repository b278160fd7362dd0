package com.minolor.main.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

public class SystemThemeUtils {

    /**
     * True while the app is shown in night mode: AppCompat's night mode when the app sets one,
     * the system's dark mode when it follows the system.
     */
    public static boolean isNightYes() {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES || nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            return nightMode == AppCompatDelegate.MODE_NIGHT_YES;
        }
        int mode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
