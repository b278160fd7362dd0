package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.minolor.main.ui.app.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Moves through the app's screens as a user would: tabs of MainActivity, list rows, the screen a
 * tap starts, DialogX's confirm button, and the sign-in flow's answer for a test user.
 */
public final class Screens {
    private Screens() {
    }

    /** Taps a tab of MainActivity's bottom bar and returns that tab's fragment. */
    public static <T extends Fragment> T openTab(MainActivity main, int tabId, Class<T> type) {
        BottomNavigationView nav = main.findViewById(com.solvolix.main.R.id.bottom_navigation);
        nav.setSelectedItemId(tabId);
        AppHost.waitFor("the tab to show", 3000, () -> true);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in MainActivity");
    }

    /** Lays the list out and taps the row at position. */
    public static void clickRow(RecyclerView list, int position) {
        rowView(list, position).performClick();
        AppHost.waitFor("the tap to be handled", 1000, () -> true);
    }

    /** The view of the row at position, the list being laid out first. */
    public static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** Waits for the activity to ask for the next screen and returns that request. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        AppHost.waitFor(activity.getClass().getSimpleName() + " to move on", 10000,
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen that the last tap asked for, checking its class. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.waitFor("the screen to settle", 1000, () -> true);
        return activity;
    }

    /** Taps the confirm button of the DialogX message dialog shown over the activity. */
    public static void confirmDialog(Activity activity) {
        View ok = activity.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive);
        if (ok == null) throw new AssertionError("no dialog shown");
        ok.performClick();
        AppHost.waitFor("the dialog to close", 1000, () -> true);
    }

    /**
     * Signs a test user in through the sign-in stand-in and returns what the sign-in flow's
     * launcher hands back to the screen that started it.
     */
    public static FirebaseAuthUIAuthenticationResult signInResult(String uid, String email, String name, String providerId) {
        FirebaseAuth.getInstance().signInForTest(uid, email, name, providerId);
        return new FirebaseAuthUIActivityResultContract()
                .getSynchronousResult(RuntimeEnvironment.getApplication(), new Intent()).getValue();
    }
}
