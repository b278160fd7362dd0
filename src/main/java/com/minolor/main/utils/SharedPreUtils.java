/*
 * One lazily created, double-checked singleton wraps a private preferences file; reads default to
 * 0 and writes are applied asynchronously.
 */
package com.minolor.main.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file for timestamps (ad, reward and update times).
 */
public class SharedPreUtils {

    private static final String SHARED_NAME = "shared_pre";
    private static volatile SharedPreUtils sInstance;
    private final SharedPreferences sharedPreferences;

    private SharedPreUtils() {
        // Needs Utils.init to have run first; before it getApp is null and this call throws.
        sharedPreferences = Utils.getApp().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreUtils getInstance() {
        if (sInstance == null) {
            synchronized (SharedPreUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreUtils();
                }
            }
        }
        return sInstance;
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        // apply updates memory at once and saves the file in the background, so an immediate
        // getLong already sees the value.
        sharedPreferences.edit().putLong(key, value).apply();
    }
}
