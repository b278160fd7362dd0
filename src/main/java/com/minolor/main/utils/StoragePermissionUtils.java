package com.minolor.main.utils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Asks for the storage permission that exporting and importing files needs; callback.onGranted
 * runs once it is granted.
 */
public class StoragePermissionUtils {

    public static void request(FragmentActivity activity, OnPermissionCallback callback) {
        XXPermissions.with(activity)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(callback);
    }
}
