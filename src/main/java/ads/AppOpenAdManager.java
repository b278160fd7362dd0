package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.minolor.main.utils.NLog;

import g6.j;
import g6.k;

import java.lang.ref.WeakReference;

/**
 * Holds a single app open ad. The flags stop a second load or a second show.
 */
public class AppOpenAdManager {

    public i6.a_2 appOpenAd = null;
    public boolean loadingAd = false;
    public boolean isShowingAd = false;


    /**
     * Code is only logged. showAd passes 1 and a failed show passes 3.
     */
    public final void loadAd2(final String adId, int code , final WeakReference<Activity> activity, final AdStateListener listener) {


        NLog.e(  "开屏 code=" +  code);

        // Returns when a load is running or the activity has been collected.
        if (loadingAd || activity.get() == null) {

            NLog.e("开屏 load未准备好 isLoadingAd=" +  loadingAd + " activity=" +  (activity.get() != null));
            return;
        }

        loadingAd = true;
        h6.a_2 request = new h6.a_2.a_3().c();
        i6.a_2.c(
                activity.get(),
                adId,
                request,
                new i6.a_2.a_3() {
                    @Override
                    public void b(i6.a_2 ad) {
                        // loadingAd stays true here and is cleared only once the ad is shown, so
                        // loads stay blocked until then.
                        appOpenAd = ad;
                        NLog.e("开屏 onAdLoaded. " + "即将显示广告");
                        showAd(adId, activity, listener);

                    }

                    @Override
                    public void a(k loadAdError) {
                        // Resetting the flag lets a later call retry. The listener is not told
                        // about a failed load.
                        loadingAd = false;
                        NLog.e("开屏  onAdFailedToLoad: " + loadAdError.c());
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
        // Reports "unready" and then loads. A successful load calls showAd again.
        if (!isAdAvailable() || activity.get() == null) {
            NLog.e("开屏 广告还没有准备好, reload");
            if (listener != null){
                listener.onStateChanged("unready");
            }
            loadAd2(adId, 1, activity, listener);
            return;
        }

        NLog.e("开屏 Will show ad.");
        appOpenAd.d(
                new j() {
                    @Override
                    public void b() {
                        // Called when fullscreen content is dismissed.
                        appOpenAd = null;
                        isShowingAd = false;

                        NLog.e("开屏 onAdDismissed " + "appOpenAd=" + (appOpenAd != null ? "true" : "null"));

                        if (listener != null) {
                            listener.onStateChanged("dimiss");
                        }

                    }

                    @Override
                    public void c(g6.a_2 adError) {
                        // Called when fullscreen content fails to show.
                        appOpenAd = null;
                        isShowingAd = false;

                        NLog.e("开屏 onAdFailedToShowFullScreenContent: " + adError.c());
                        if (listener != null) {
                            listener.onStateChanged("failed");
                        }

                        loadAd2(adId, 3,activity,listener);
                    }

                    @Override
                    public void e() {
                        // Called when fullscreen content is shown.
                        NLog.e("开屏 onAdShowedFullScreenContent.");
                        loadingAd = false;
                    }
                });
        // isShowingAd is set only when the activity is still alive.
        if (activity.get() != null) {
            isShowingAd = true;
            appOpenAd.e(activity.get());
        }
    }
}
