package dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirm and message dialogs whose buttons report back as DialogInterface listeners.
 */
public class DialogUtils {

    /**
     * ok and cancel may be null; a button without a listener just closes the dialog.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, boolean cancelable,
                                         DialogInterface.OnClickListener ok,
                                         DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, cancel)
                .show();
    }

    public static void showMessageDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
