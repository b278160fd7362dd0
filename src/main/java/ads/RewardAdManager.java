/*
 * Singleton that fetches a rewarded ad on demand, shows it as soon as it loads and reports
 * afterwards whether the user earned the reward. loadAd shows a wait dialog, and its load callback
 * queues the ad and calls showAd. showAd takes the head of the queue, resets the reward flag and
 * shows the ad. On dismissal it posts a RewardEvent carrying that flag on the default EventBus.
 * The queue, the loading flag and the reward flag are shared between these callbacks.
 */
package ads;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.minolor.main.R;
import com.minolor.main.event.RewardEvent;
import com.minolor.main.utils.DialogUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.ToastUtils;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.LinkedList;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardAdManager {


    /**
     * Loaded ads waiting to be shown; showAd reads the head without removing it, and the whole
     * queue is cleared once an ad appears on screen.
     */
    public final LinkedList<RewardedAd> rewardQueue = new LinkedList<>();

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile  RewardAdManager instance;

    /**
     * Set while a load is in flight, so repeated loadAd calls return before starting a parallel
     * load or another wait dialog.
     */
    public boolean loading = false;

    /**
     * Reset to false before each show and set by onUserEarnedReward; its value at dismissal is
     * what the RewardEvent carries.
     */
    public boolean rewarded = false;

    public static RewardAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardAdManager.class){
                if (instance == null){
                    instance = new RewardAdManager();
                }
            }
        }
        return instance ;
    }

    public RewardedAd getLoadedAd(){
        // Returns the head of the queue, or null when the queue is empty or reading it throws, in
        // which case the exception is logged.
        try {
            if (isAdReady()){
                return rewardQueue.get(0);
            }else {
                return null;
            }
        }catch (Exception ignore){
            NLog.e(ignore);
            return null;
        }

    }

    public boolean isAdReady(){
        return !rewardQueue.isEmpty();
    }

    public void loadAd(final String adId){

        if(loading){

            return;
        }

        DialogUtils.INSTANCE.showWaitDailog(ActivityUtils.getTopActivity());

        loading = true;

        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        RewardedAd.load(
                ActivityUtils.getTopActivity(),
                adId,
                request,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        NLog.e("admobNewReward  Failed. code:"+loadAdError.getCode() +" msg:"+loadAdError.getMessage()+" adId: "+adId);
                        DialogUtils.INSTANCE.dismissWait();
                        ToastUtils.showLong(ActivityUtils.getTopActivity().getString(R.string.ad_load_fail_tips));
                        // Clearing loading lets a later loadAd retry; the failure is reported only
                        // by the toast.
                        loading = false;

                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        NLog.e("admobNewReward  load");
                        DialogUtils.INSTANCE.dismissWait();
                        // Queued before showAd so getLoadedAd finds it; loading is cleared only
                        // after showAd returns.
                        rewardQueue.add(rewardedAd);
                        showAd();
                        loading = false;
                    }
                });

        NLog.e("admobNewReward start + isLoading");
    }


    private void onUserEarnedReward(@NonNull final RewardItem rewardItem){
        rewarded = true;
        NLog.e("admobNewReward 用户获得了奖励。");
        NLog.e("admobNewReward 金额rewardAmount=" + rewardItem.getAmount() + " rewardType="+rewardItem.getType());

    }

    /**
     * 加载成功直接调用
     */

    public void showAd(){
        RewardedAd rewardedAd = getLoadedAd();
        // With an empty queue this toasts and returns without posting any RewardEvent.
        if (rewardedAd == null) {
            NLog.e("admobNewReward 奖励广告还没有准备好。");
            ToastUtils.showLong(ActivityUtils.getTopActivity().getString(R.string.ad_load_fail_tips));

            return ;
        }
        // Each show starts as not rewarded, so closing the ad without the reward callback firing
        // posts RewardEvent(false).
        rewarded = false ;

        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        NLog.e("admobNewReward 点击.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        NLog.e("admobNewReward 关闭");
                        // Posted on every dismissal, carrying true only if onUserEarnedReward ran
                        // since this show began.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RewardEvent(rewarded));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError ve) {
                        //启动失败  不做其他操作 弹个toast
                        ToastUtils.showLong(ActivityUtils.getTopActivity().getString(R.string.ad_load_fail_tips));
                        // The queue is left as it is, so the same ad stays at the head for the
                        // next showAd.
                        NLog.e("admobNewReward 显示失败");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        NLog.e("admobNewReward 显示");
                        if (isAdReady()){
                            // Once cleared, a shown ad is never handed out again, and a later show
                            // needs a new loadAd.
                            rewardQueue.clear();
                            NLog.e("admobNewReward 显示并清除缓存");
                        }
                    }
                });
        rewardedAd.show(
                ActivityUtils.getTopActivity(),
                rewardItem -> onUserEarnedReward(rewardItem));
    }

}
