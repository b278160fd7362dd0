package com.minolor.main.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

public class SystemThemeUtils {

    /**
     * True while the system is in dark mode. It reads the system's configuration, so the app's own
     * night-mode setting does not change the answer.
     */
    public static boolean isNightYes() {
        int mode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
