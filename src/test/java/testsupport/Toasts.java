/*
 * Tries Robolectric's own text check on shown toasts first; only when that misses does it go
 * through every shown toast that has a custom view and search that view tree.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Whether a toast with a text has been shown, as a plain toast or in a toast view (utilcode's). */
public final class Toasts {
    private Toasts() {
    }

    public static boolean shown(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && holds(toast.getView(), text)) return true;
        }
        return false;
    }

    private static boolean holds(View view, String text) {
        // Leaves match by exact TextView text; groups are searched depth-first over their
        // children, and any other view never matches.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
