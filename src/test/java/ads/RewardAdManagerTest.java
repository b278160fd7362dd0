/*
 * Loads a rewarded ad whose request never fills and checks the failure path end to end: the user
 * sees the load-failure toast, the manager clears its loading flag and has no ad ready, and no
 * reward time is stored, so ads stay on. Preferences are cleared before the class and after each
 * test, so the reward time starts at 0.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minolor.main.ui.pay.activity.CheckoutSuccessActivity;
import com.minolor.main.utils.SharedPreUtils;
import com.solvolix.main.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AdConfig;
import app.config.SystemConfig;
import testsupport.AppHost;
import testsupport.FreshPreferences;
import testsupport.Toasts;

/** The rewarded ad on the ads stand-in, which never fills. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
        FreshPreferences.forget();
    }

    @After
    public void reset() {
        FreshPreferences.forget();
    }

    @Test
    public void rewardedAdThatNeverFillsTellsTheUserAndGrantsNothing() {
        Robolectric.buildActivity(CheckoutSuccessActivity.class).setup();

        RewardAdManager.getInstance().loadAd(AdConfig.INSTANCE.getAdUnit(2));
        // Runs the work the failed load posted to the main looper, so the toast and the flags are
        // settled before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Toasts.shown(RuntimeEnvironment.getApplication().getString(R.string.ad_load_fail_tips)));
        assertFalse(RewardAdManager.getInstance().loading);
        assertFalse(RewardAdManager.getInstance().isAdReady());
        assertTrue(SharedPreUtils.getInstance().getLong("last_watch_rewared_time") == 0);
        assertTrue(SystemConfig.getInstance().getConfig().isAdAll());
    }
}
