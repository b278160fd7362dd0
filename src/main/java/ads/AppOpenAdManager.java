/*
 * Loads an app-open ad and shows it as soon as it arrives, with the loaded ad and two flags shared
 * between the load and show callbacks. loadAd2 starts a load unless one is in flight or the
 * activity has been collected, and its load callback stores the ad and calls showAd. showAd
 * displays the stored ad or, when none is ready, reports "unready" and starts a new load; a failed
 * show also reloads. The listener also receives "dimiss" and "failed".
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.minolor.main.utils.NLog;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

public class AppOpenAdManager {

    /**
     * Holds the most recently loaded ad; cleared once it is dismissed or fails to show.
     */
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = null;
    /**
     * True from the start of a load until the ad is shown or fails to load or show; while true,
     * loadAd2 refuses new loads.
     */
    public boolean loadingAd = false;
    public boolean isShowingAd = false;


    public final void loadAd2(final String adId, int code , final WeakReference<Activity> activity, final AdStateListener listener) {


        // code only feeds this log; this class passes 1 for a reload from showAd and 3 for a
        // reload after a failed show.
        NLog.e(  "开屏 code=" +  code);

        // A collected activity or a load already in flight makes the call a no-op.
        if (loadingAd || activity.get() == null) {

            NLog.e("开屏 load未准备好 isLoadingAd=" +  loadingAd + " activity=" +  (activity.get() != null));
            return;
        }

        loadingAd = true;
        com.google.android.gms.ads.admanager.AdManagerAdRequest request = new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build();
        com.google.android.gms.ads.appopen.AppOpenAd.load(
                activity.get(),
                adId,
                request,
                new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd ad) {
                        // loadingAd stays true here and is cleared once the ad is shown, or now when
                        // the activity is gone, so loads stay blocked until then.
                        appOpenAd = ad;
                        if (activity.get() == null) {
                            loadingAd = false;
                        }
                        NLog.e("开屏 onAdLoaded. " + "即将显示广告");
                        // Shows at once; if the activity is gone, showAd reports unready and its
                        // reload returns immediately because the activity is null.
                        showAd(adId, activity, listener);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadingAd = false;
                        NLog.e("开屏  onAdFailedToLoad: " + loadAdError.getMessage());
                    }

                });
    }

    /** Check if ad exists and can be shown. */
    public final boolean isAdAvailable() {

        NLog.e("开屏 状态 appOpenAd=" + (appOpenAd != null));
        return appOpenAd != null;
    }

    /** Shows the ad if one isn't already showing. */
    public void showAd(String adId,
                       @NonNull final WeakReference<Activity> activity, @NonNull AdStateListener listener ) {

        if (isShowingAd) {
            NLog.e("开屏 The app open ad is already showing.");
            return;
        }
        if (!isAdAvailable() || activity.get() == null) {
            NLog.e("开屏 广告还没有准备好, reload");
            if (listener != null){
                listener.onStateChanged("unready");
            }
            loadAd2(adId, 1, activity, listener);
            return;
        }

        NLog.e("开屏 Will show ad.");
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        appOpenAd = null;
                        // Clearing both fields sends the next showAd into the reload branch.
                        isShowingAd = false;

                        NLog.e("开屏 onAdDismissed " + "appOpenAd=" + (appOpenAd != null ? "true" : "null"));

                        if (listener != null) {
                            listener.onStateChanged("dimiss");
                        }

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when fullscreen content fails to show.
                        appOpenAd = null;
                        isShowingAd = false;

                        // All three flags are reset so the guard in loadAd2 does not block the
                        // reload below.
                        loadingAd = false;
                        NLog.e("开屏 onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        if (listener != null) {
                            listener.onStateChanged("failed");
                        }

                        loadAd2(adId, 3,activity,listener);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        NLog.e("开屏 onAdShowedFullScreenContent.");
                        // Loading ends here rather than in onAdLoaded, so no new load can start
                        // between loading and showing.
                        loadingAd = false;
                    }
                });
        // isShowingAd is set only when the activity is still alive.
        if (activity.get() != null) {
            isShowingAd = true;
            appOpenAd.show(activity.get());
        }
    }
}
