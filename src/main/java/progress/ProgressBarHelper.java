/*
 * Shows and hides the list pages' progress indicator through the app's wait dialog, for either an
 * Activity or a Fragment host.
 */
package progress;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.minolor.main.utils.DialogUtils;

/**
 * The list pages' progress indicator: the app's wait dialog.
 */
public class ProgressBarHelper {

    public static void show(Activity host) {
        DialogUtils.INSTANCE.showWaitDailog(host);
    }

    public static void show(Fragment host) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        DialogUtils.INSTANCE.showWaitDailog(host.requireContext());
    }

    /**
     * The host is not passed on; dismissWait is called with no arguments.
     */
    public static void hide(Activity host) {
        DialogUtils.INSTANCE.dismissWait();
    }

    public static void hide(Fragment host) {
        DialogUtils.INSTANCE.dismissWait();
    }
}
