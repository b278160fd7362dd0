/*
 * Caches AdMob native ads and decides, from remote config and a per-day counter, whether a native
 * ad should be shown. Callers go through the singleton: requestAd hands out the head of loadedAds
 * when one is cached, otherwise loadAd builds an AdLoader whose native-ad callback appends to
 * loadedAds and whose AdListener forwards load, failure and impression events to the shared
 * listener. Each impression bumps the "native_max_count" preference, which shouldShowNative reads
 * back through getTodayMaxCount and tests against the Mod, Fib or Inc rule. Cached ads are
 * destroyed only by releaseAds or destroyAd; ON_DESTROY only drops the listener.
 */
package com.minolor.main.ad.admob;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minolor.main.data.bean.SystemSettingBean;
import com.minolor.main.utils.ConvertUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;

import java.util.LinkedList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ads.AdResultListener;
import ads.FullScreenContentCallback;

import app.config.SystemConfig;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdmobNewNativeRepository implements LifecycleEventObserver {

    /**
     * Callback that loadAd invokes with the head of loadedAds once the loader reports success.
     */
    public interface AdLoadedCallback {
        void onAdLoaded(NativeAd ad);  // 广告加载完成后的回调
    }

    /**
     * Double-checked singleton; volatile so a thread that sees a non-null value also sees a fully
     * constructed object.
     */
    public static volatile AdmobNewNativeRepository instance;
    /**
     * Shared receiver of load and show events for whichever screen set it last; the AdListener in
     * loadAd and requestAd read it when the event happens, and ON_DESTROY clears it.
     */
    public FullScreenContentCallback listener;
    /**
     * Ads waiting to be shown, oldest first; requestAd and loadAd read index 0 but never remove
     * it, so only releaseAds empties the list.
     */
    public final LinkedList<NativeAd> loadedAds = new LinkedList<>();
    public boolean isLoading = false;
    public static AdmobNewNativeRepository getInstance() {
        if (instance == null) {
            synchronized (AdmobNewNativeRepository.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new AdmobNewNativeRepository();
                }
            }
        }
        return instance;
    }


    /**
     * Requires getNativeMaxCount() of at least 1. Compares N against 3, 6, 10, 15… (each adds the
     * next index plus one to the previous one). Entry 0 is never compared, so N=1 gives false. With
     * count 5, only 3, 6, 10 and 15 can match.
     */
    public static boolean isTriangular(int N) {
        // The config is read on every call, so a changed limit applies at the next check.
        int count = SystemConfig.getInstance().getConfig().getNativeMaxCount().intValue();
        int[] triNums = new int[count];
        triNums[0] = 1;
        for (int i = 1; i < count; i++) {
            triNums[i] = triNums[i - 1] + i + 1;
            if (triNums[i] == N) {
                return true;
            }
        }
        return false;
    }


    /**
     * Called by the AdLoader for each native ad it delivers; it appends, so several loads queue
     * ads behind the one requestAd hands out.
     */
    private void addLoadedAd(NativeAd ad) {
        NLog.e("admobNewNative  load=");
        loadedAds.add(ad);
    }

    /**
     * Hands the NativeAd named listener to the AdResultListener named ad, then logs the mediation
     * adapter name, or an empty suffix when the response info is null; with a null ad it does
     * nothing.
     */
    public static void notifyAdLoaded(AdResultListener ad, NativeAd listener) {
        if (ad != null) {
            ad.onResult(listener);
            NLog.e(
                    "admobNewNative -- onAdLoaded" + (listener.getResponseInfo() != null ? listener.getResponseInfo().getMediationAdapterClassName() : ""));
        }
    }

    public void setListener(FullScreenContentCallback l) {
        listener = l;
    }

    /**
     * Calls destroy() on every cached ad, then empties the cache. With nothing cached it does nothing.
     */
    public void releaseAds() {
        if (hasLoadedAd()) {
            for (NativeAd ad : loadedAds) {
                // Null entries are skipped for destroy but still removed by the clear below.
                if (ad != null) {
                    ad.destroy();
                }
            }
            loadedAds.clear();
        }
    }

    /**
     * releaseAds under the name the reader calls when it leaves the native ad page.
     */
    public void destroyAd() {
        releaseAds();
    }

    /**
     * Returns the first run of digits in text, so "Mod3" gives 3 and "Fib12x5" gives 12; text with
     * no digits gives 0.
     */
    public final int extractNumber(String text) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return ConvertUtils.string2int(matcher.group());
        }
        return 0;
    }

    /**
     * Reads the stored "millis,count" pair and returns count only when millis falls on today; a
     * missing entry, fewer than two fields or a stamp from another day gives 0, so the count
     * restarts each day.
     */
    public final int getTodayMaxCount() {
        int count = 0;
        String maxCount = SPUtils.getInstance().getString("native_max_count");
        if (StringUtils.isNotEmpty(maxCount)) {
            String[] split = maxCount.split(",");
            if (split.length >= 2) {
                NLog.e("admobNewNative maxCount 日期= "
                        + TimeUtils.millis2String(Long.parseLong(
                        split[0])) + " 是否今天=" + TimeUtils.isToday(
                        Long.parseLong(split[0])) + " maxCount=" + split[1]);
                if (TimeUtils.isToday(Long.parseLong(split[0]))) {
                    count = ConvertUtils.string2int(split[1]);
                }
            }
        }
        return count;

    }


    public boolean hasLoadedAd() {
        return !loadedAds.isEmpty();
    }

    /**
     * Starts one network load; results arrive later on the AdLoader callbacks, not on return, and
     * the current top activity serves as the loader's context.
     */
    public void loadAd(String adUnitId, AdLoadedCallback callback) {
        AdLoader.Builder builder = new AdLoader.Builder(ActivityUtils.getTopActivity(), adUnitId);
        // Each delivered ad is appended to loadedAds through addLoadedAd.
        builder.forNativeAd(this::addLoadedAd);

        VideoOptions namedOptions = new VideoOptions.Builder()
               .setCustomControlsRequested(true)
               .setClickToExpandRequested(true)
               .build();
        NativeAdOptions options = new NativeAdOptions.Builder()
               .setVideoOptions(namedOptions)
               .setRequestCustomMuteThisAd(true)
               .setAdChoicesPlacement(0).build();
        builder.withNativeAdOptions(options);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                NLog.e("admobNewNative 加载失败 error: " + String.format(
                        Locale.getDefault(),
                        "domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(),
                        loadAdError.getMessage()));

                // A load failure reaches the shared listener as onAdFailedToShow.
                if (listener != null) {
                    listener.onAdFailedToShow(loadAdError);
                }
            }

            // Each onAdImpression() bumps the daily count that shouldShowNative reads.
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                NLog.e("admobNewNative -- onAdImpression");
                incrementRequestCount();
                if (listener != null) {
                    // The listener is told onAdDismissed at impression time, not on a close event.
                    listener.onAdDismissed();
                }
            }


            @Override
            public void onAdLoaded() {
                NLog.e("admobNewNative -- onAdLoaded");
                super.onAdLoaded();
                // Passes the head of loadedAds, the oldest cached ad, which is not necessarily the
                // one just loaded if others were cached; skipped when the cache is empty or
                // callback is null.
                if (callback != null && hasLoadedAd()) {
                    callback.onAdLoaded(loadedAds.get(0));
                }
                if (listener != null) {
                    // onAdShown fires here on load, and requestAd fires it again whenever it
                    // serves a cached ad.
                    listener.onAdShown();
                }
            }

        });
        AdLoader adLoader = builder.build();
        NLog.e("admobNewNative start isLoading=" + isLoading);
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                // Dropping the listener keeps the singleton from calling into a screen that is
                // gone, while cached ads stay; this runs only if the instance was added as an
                // observer of some lifecycle.
                if (listener != null) {
                    listener = null;
                }
                break;
        }
    }


    /**
     * True only when config enables remaining native ads and today's count passes the rule picked
     * by remainExp's prefix; an unknown prefix gives false. With "Mod3" counts 0, 4 and 8 show;
     * "Fib2" shows at 2, 3, 5 and 8; "Inc3" shows at 3, 6 and 10 within the config limit.
     */
    public boolean shouldShowNative() {
        SystemSettingBean config = SystemConfig.getInstance().getConfig();
        boolean isShow = false;
        if (config.getRemainNativeAd()) {
            String remainExp = config.getRemainExp();
            int exp = extractNumber(remainExp);
            int nowShow = getTodayMaxCount();
            NLog.e("remainExp=" + remainExp + "nowShow=" + nowShow);
            if (remainExp.startsWith("Mod")) {
                // Using exp + 1 means exp 0 (no digits) never divides by zero and shows on every
                // count, since anything mod 1 is 0.
                isShow = (nowShow % (exp + 1) == 0);
            } else if (remainExp.startsWith("Fib")) {
                isShow = (nowShow >= exp && isFibonacci(
                        nowShow));
            } else if (remainExp.startsWith("Inc")) {
                isShow = (nowShow >= exp && isTriangular(nowShow));
            }
        }
        return isShow;
    }


    /**
     * Read-modify-write of the "millis,count" entry: today's count plus one is stored with the
     * current time, and a stale day starts again from 0, so the first impression of a day writes 1
     * and "<today>,4" becomes "<now>,5".
     */
    public void incrementRequestCount() {
        try {
            int nowMaxCount = 0;
            String str = SPUtils.getInstance().getString("native_max_count");
            if (StringUtils.isNotEmpty(str)) {
                String[] split = str.split(",");
                if (split.length >= 2) {
                    NLog.e("admobNewNative maxCount 日期= "
                            + TimeUtils.millis2String(Long.parseLong(
                            split[0])) + " 是否今天=" + TimeUtils.isToday(
                            Long.parseLong(split[0])) + " maxCount=" + split[1]);
                    if (TimeUtils.isToday(Long.parseLong(split[0]))) {
                        nowMaxCount = ConvertUtils.string2int(split[1]);
                    }
                }
            }
            NLog.e("admobNewNative 今天已请求maxCount = " + nowMaxCount);
            SPUtils.getInstance()
                    .put("native_max_count", TimeUtils.getNowMills() + "," + (nowMaxCount + 1));
        } catch (Exception ignore) {
            NLog.e(ignore);
            // Any parse error, such as a non-numeric stamp, resets the entry to the current time
            // with count 0 instead of counting this impression.
            SPUtils.getInstance().put("native_max_count", TimeUtils.getNowMills() + ",0");
        }
    }


    /**
     * Serves from cache when possible: the head ad goes to adLoadedCallback at once, with
     * onAdShown on the listener, and stays cached; otherwise it loads and reports through
     * notifyAdLoaded. Exceptions are only logged, so the callback may then never fire.
     */
    public void requestAd(String adUnitId, AdResultListener adLoadedCallback) {
        try {
            if (hasLoadedAd()) {
                NLog.e("admobNewNative ready");
                NativeAd admobNativeAd = loadedAds.get(0);
                // A null head falls through to a network load instead of returning.
                if (admobNativeAd != null) {
                    if (listener != null) {
                        listener.onAdShown();
                    }
                    if (adLoadedCallback != null) {
                        adLoadedCallback.onResult(admobNativeAd);
                    }
                    return;
                }
            }
            NLog.e("admobNewNative net req");
            loadAd(adUnitId, ad -> notifyAdLoaded(adLoadedCallback, ad));
        } catch (Exception e) {
            NLog.e(e);
        }

    }

    /**
     * Walks the Fibonacci numbers until one reaches n and checks for equality: 1 and 2 give true,
     * 4 stops at 5 and gives false, and 0 or negatives give false because b starts at 1.
     */
    public final boolean isFibonacci(int n) {
        int a = 0, b = 1;
        while (b < n) {
            int temp = b;
            b = a + b;
            a = temp;
        }
        return b == n;
    }

}
