/*
 * Checks the ad switches in SystemConfig and AdConfig against values written straight into
 * preferences. A rewarded watch turns all ads off until the reward time has passed. The
 * interstitial and native caps count only today's entries, so a stored count dated a day back no
 * longer blocks.
 */
package com.minolor.main.data.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minolor.main.ad.admob.AdmobNewNativeRepository;
import com.minolor.main.application.App;
import com.minolor.main.utils.SharedPreUtils;
import com.minolor.main.utils.data.DataUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AdConfig;
import app.config.SystemConfig;
import testsupport.AppHost;
import testsupport.FreshPreferences;

/** The ads' time windows and daily caps, under the default config (ac "500,500,1800,...", id "...,10"). */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    /**
     * One day in milliseconds, 86,400,000, used to date stored counts to the day before.
     */
    private static final long DAY = 24 * 3600_000L;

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
    public void rewardedWatchTurnsAdsOffForTheRewardTime() {
        assertTrue(SystemConfig.getInstance().getConfig().isAdAll());

        App.getApplication().startAdTimeDiffListener();
        assertFalse(SystemConfig.getInstance().getConfig().isAdAll());
        assertFalse(SystemConfig.getInstance().getConfig().isNativeAd());

        // 1800 s later the ads are back.
        SharedPreUtils.getInstance().putLong("last_watch_rewared_time", System.currentTimeMillis() - 1801_000L);
        // 1,801,000 ms back is one second past the 1800 s reward time, so isAdAll is true again.
        assertTrue(SystemConfig.getInstance().getConfig().isAdAll());
    }

    @Test
    public void interstitialCapCountsTodaysShowsOnly() {
        // Nine shows stay under the daily cap of 10; the tenth show reaches it.
        for (int i = 0; i < 9; i++) DataUtils.INSTANCE.saveInrewardNum();
        assertFalse(AdConfig.INSTANCE.isInterstitialLimitReached());
        DataUtils.INSTANCE.saveInrewardNum();
        assertTrue(AdConfig.INSTANCE.isInterstitialLimitReached());

        // The same count of 10, under yesterday's date, no longer counts toward the cap.
        SPUtils.getInstance().put("inreward_code", TimeUtils.millis2String(System.currentTimeMillis() - DAY) + ",10");
        assertFalse(AdConfig.INSTANCE.isInterstitialLimitReached());
    }

    @Test
    public void nativeCapStopsNativeAdsPastTodaysLimit() {
        // A count of 500 stamped now still allows native ads; one more request through
        // incrementRequestCount stops them, and 501 stamped a day earlier allows them again.
        SPUtils.getInstance().put("native_max_count", System.currentTimeMillis() + ",500");
        assertTrue(SystemConfig.getInstance().getConfig().isNativeAd());

        AdmobNewNativeRepository.getInstance().incrementRequestCount();
        assertFalse(SystemConfig.getInstance().getConfig().isNativeAd());

        SPUtils.getInstance().put("native_max_count", (System.currentTimeMillis() - DAY) + ",501");
        assertTrue(SystemConfig.getInstance().getConfig().isNativeAd());
    }
}
