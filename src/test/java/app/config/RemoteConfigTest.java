/*
 * Drives the remote config through the server: each test sets fields there, fetches with refresh()
 * and reads SystemConfig. The timer and resume tests change apc only after a first fetch and then
 * wait for the pay switch to go off, which only a later fetch can bring, made by the timer or by
 * an activity's resume.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.minolor.main.application.App;
import com.minolor.main.data.bean.SystemSettingBean;
import com.minolor.main.ui.pay.activity.CheckoutSuccessActivity;
import com.minolor.main.utils.RxTimerUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import testsupport.AppHost;
import testsupport.FreshPreferences;

/** The remote config (app.json): its refreshes and the per-version overrides it carries. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
        FreshPreferences.forget();
    }

    @After
    public void reset() {
        // Stops any refresh timer a test started, so it cannot fetch into the next test.
        RxTimerUtil.cancel("config_timed_request");
        for (String field : new String[]{"r", "rlc", "apc"}) AppHost.server().setConfig(field, null);
        FreshPreferences.forget();
    }

    @Test
    public void overridesApplyToThisVersionOnly() {
        // The assertions show the version-code-1 entry taking effect and the version-code-2 entry
        // ignored: the forced update and its text come from the first, while as keeps a value
        // other than the second's.
        AppHost.server().setConfig("r", Arrays.asList(
                override(1, "{\"uc\":\"1,1,請更新,2.0\"}"),
                override(2, "{\"as\":\"000000000\"}")));

        refresh();

        SystemSettingBean config = SystemConfig.getInstance().getConfig();
        assertTrue(config.isForceUpdates());
        assertEquals("請更新", config.getUpdateContent());
        assertEquals("111011111", config.getAs());
    }

    @Test
    public void timerRefreshesTheConfig() {
        // A refresh every second, due at once.
        AppHost.server().setConfig("rlc", "1,1,1,1,1,0");
        refresh();

        // Set after the first fetch, so the pay switch going off proves a second fetch made by the
        // timer.
        AppHost.server().setConfig("apc", "1,1,200,1,1,1,0,1,1,0,1,1,1,timer,5000,8000,1,1");
        AppHost.waitFor("the timer's refresh", 10000, () -> !SystemConfig.getInstance().getConfig().isPaySwitch());
    }

    @Test
    public void resumeRefreshesTheConfigWhenDue() {
        // No timer tick in this test; a refresh is due at once.
        AppHost.server().setConfig("rlc", "1,600,1,1,1,0");
        refresh();

        AppHost.server().setConfig("apc", "1,1,200,1,1,1,0,1,1,0,1,1,1,resume,5000,8000,1,1");
        // Starting an activity runs its resume, the only trigger for a fetch in this test.
        Robolectric.buildActivity(CheckoutSuccessActivity.class).setup();
        AppHost.waitFor("the refresh on resume", 10000, () -> !SystemConfig.getInstance().getConfig().isPaySwitch());
    }

    /** A config request as the app's refreshes make it, waited for. */
    private static void refresh() {
        boolean[] done = new boolean[1];
        App.getApplication().requestSystemSetting(1, () -> done[0] = true);
        AppHost.waitFor("the config", 10000, () -> done[0]);
    }

    /**
     * Builds one entry of the r list: a version code under vc and a JSON string of config fields
     * under s.
     */
    private static Map<String, Object> override(int versionCode, String fields) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("vc", versionCode);
        entry.put("s", fields);
        return entry;
    }
}
