package com.minolor.main.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Brightness of the activity's window only; the system setting is left alone.
 */
public class BrightUtil {

    /**
     * brightness runs from 0 to 255, the system's scale.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }

    public static void followSystemBright(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}
