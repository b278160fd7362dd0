// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served here): the
// answer to a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param allGranted  whether every requested permission was granted
     */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the permissions refused
     * @param doNotAskAgain whether the system will no longer ask for one of them
     */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
