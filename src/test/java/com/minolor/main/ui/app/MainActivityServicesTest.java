/*
 * Starts MainActivity against the server and checks what the server's answers make it show. Region
 * code 0 brings a toast and the IP tip dialog. A forced update brings an update dialog with no
 * close button that stays up after dismiss(). An optional update is offered only on some days
 * after the first offer and can be closed. close() destroys the activity and puts the server
 * fields and preferences back.
 */
package com.minolor.main.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.minolor.main.application.App;
import com.minolor.main.ui.dialog.IPTipDialog;
import com.minolor.main.ui.dialog.UpdateAppDialog;
import com.minolor.main.utils.SharedPreUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.config.SystemConfig;
import testsupport.AppHost;
import testsupport.FreshPreferences;
import testsupport.Toasts;

/** What MainActivity shows from the backend at start: the region block and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityServicesTest {
    private static final long DAY = 24 * 3600_000L;
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void server() {
        AppHost.server();
        FreshPreferences.forget();
    }

    @After
    public void close() {
        // controller is null if a test failed before start() ran.
        if (controller != null) controller.pause().stop().destroy();
        // Puts back the region code 1 that the other tests run with.
        AppHost.server().setRegionCode("1");
        AppHost.server().setConfig("uc", null);
        FreshPreferences.forget();
    }

    @Test
    public void regionNotServedShowsTheToastAndTheIpTip() {
        AppHost.server().setRegionCode("0");
        MainActivity main = start();

        AppHost.waitFor("the region tip", 10000, () -> showing(main.getSupportFragmentManager().findFragmentByTag("ipTipDialog")));
        assertTrue(main.ipTipDialog instanceof IPTipDialog);
        assertTrue(Toasts.shown("此地区不支持该服务"));
    }

    @Test
    public void forcedUpdateShowsAnUpdateDialogThatCannotBeClosed() {
        AppHost.server().setConfig("uc", "1,1,修復了一些問題,2.0");
        MainActivity main = start();

        AppHost.waitFor("the update dialog", 10000, () -> updateDialog(main) != null);
        UpdateAppDialog dialog = updateDialog(main);
        // The close image is hidden, and the dialog stays showing even after dismiss() below.
        assertEquals(View.GONE, dialog.mBinding.closeImage.getVisibility());
        assertEquals("修復了一些問題", dialog.mBinding.titleText.getText().toString());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void optionalUpdateIsOfferedOnFibonacciDaysOnly() {
        // The fetch the application started, with the update still off, resets the date: it goes first.
        AppHost.startupConfigApplied();
        AppHost.server().setConfig("uc", "0,1,修復了一些問題,2.0");
        // First offered four days ago, not yet today.
        SharedPreUtils.getInstance().putLong("version_update_date", System.currentTimeMillis() - 4 * DAY - 3600_000L);
        MainActivity main = start();
        AppHost.waitFor("the config with the update", 10000, () -> SystemConfig.getInstance().getConfig().isVersionUpdate());

        // Four days and an hour have passed since the first offer. 4 is not in the Fibonacci run
        // 1, 2, 3, 5, 8, so versionUpdate shows nothing. The extra hour keeps the elapsed time
        // past the whole days.
        App.getApplication().versionUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(updateDialog(main));

        // Five days and an hour back: 5 is a Fibonacci number, so the dialog comes up, this time
        // with its close image visible.
        SharedPreUtils.getInstance().putLong("version_update_date", System.currentTimeMillis() - 5 * DAY - 3600_000L);
        App.getApplication().versionUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        UpdateAppDialog dialog = updateDialog(main);
        assertEquals(View.VISIBLE, dialog.mBinding.closeImage.getVisibility());
        dialog.mBinding.closeImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(updateDialog(main));
        // Closing the dialog stores a time from today under VERSION_UPDATE_TODAY.
        assertTrue(com.blankj.utilcode.util.TimeUtils.isToday(SharedPreUtils.getInstance().getLong("VERSION_UPDATE_TODAY")));
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work setup() posted to the main looper before the test looks at the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Returns the first UpdateAppDialog among the activity's fragments whose dialog is showing, or
     * null if there is none.
     */
    private static UpdateAppDialog updateDialog(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateAppDialog && showing(fragment)) return (UpdateAppDialog) fragment;
        }
        return null;
    }

    /**
     * False for a fragment that is not a DialogFragment, and for one whose dialog is not yet
     * created or not showing.
     */
    private static boolean showing(Fragment fragment) {
        return fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().isShowing();
    }
}
