package com.minolor.main.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minolor.main.ui.pay.activity.CheckoutSuccessActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.config.SystemConfig;
import testsupport.AppHost;
import testsupport.AppTestRunner;
import testsupport.FreshPreferences;

/**
 * The app in the background and back (ProcessLifecycleOwner, started by the manifest's
 * androidx.startup provider): the config timer stops, the return refreshes the config, asks for
 * the app-open ad and starts the timer again. One test: the process lifecycle is a singleton of the whole JVM.
 */
@RunWith(AppTestRunner.class)
public class AppLifecycleTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
        FreshPreferences.forget();
    }

    @Test
    public void backgroundStopsTheTimerAndTheReturnRefreshesAndAsksForTheOpenAd() {
        // A timer tick every second, a refresh due at once, the app-open ad after a gap of 1 s.
        AppHost.server().setConfig("rlc", "1,1,1,1,1,0");
        AppHost.server().setConfig("ac", "500,500,1800,1,15,3,Inc(3),7");
        boolean[] fetched = new boolean[1];
        App.getApplication().requestSystemSetting(1, () -> fetched[0] = true);
        AppHost.waitFor("the config", 10000, () -> fetched[0]);
        ActivityController<CheckoutSuccessActivity> controller = Robolectric.buildActivity(CheckoutSuccessActivity.class).setup();

        // To the background: the process lifecycle reports it after its delay.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.server().setConfig("apc", "1,1,200,1,1,1,0,1,1,0,1,1,1,back,5000,8000,1,1");
        long end = System.currentTimeMillis() + 2500;
        AppHost.waitFor("two timer intervals", 5000, () -> System.currentTimeMillis() > end);
        assertTrue("no timer request in the background", SystemConfig.getInstance().getConfig().isPaySwitch());

        controller.start();
        assertTrue(App.appOpenAdManager.loadingAd);
        controller.resume();
        AppHost.waitFor("the refresh on return", 10000, () -> !SystemConfig.getInstance().getConfig().isPaySwitch());
        assertFalse("the ad stand-in answers no fill", App.appOpenAdManager.loadingAd);

        // With no refresh on the return, the timer, running again, still fetches the config. The
        // process lifecycle's events go to the app straight: after Robolectric's restart of the
        // activity, the process lifecycle reports no second stop.
        AppHost.server().setConfig("rlc", "1,1,1,0,1,0");
        AppHost.waitFor("the timer's refresh", 10000, () -> "1,1,1,0,1,0".equals(SystemConfig.getInstance().getConfig().getRlc()));
        App.getApplication().onPause();
        long settled = System.currentTimeMillis() + 1500;
        AppHost.waitFor("the fetches under way", 5000, () -> System.currentTimeMillis() > settled);
        AppHost.server().setConfig("apc", null);
        App.getApplication().onStart();
        AppHost.waitFor("the timer's refresh after the return", 10000, () -> SystemConfig.getInstance().getConfig().isPaySwitch());
    }
}
