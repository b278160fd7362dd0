/*
 * Launch screen that decides where the app starts after the splash screen is installed.
 * initLogicProcess either jumps at once or, when ads are enabled in SystemConfig, polls every
 * tickMillis on the timer tagged "load-open-ad" until openAppTime has passed. clickJump holds the
 * move while the app-open ad is on screen. Otherwise it opens MainActivity if "first_open_app" is
 * stored in preferences, or BookLikeActivity if not. The same timer tag is cancelled both on the
 * jump and in onDestroy, so polling stops once the screen leaves.
 */
package com.minolor.main.ui.start;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.splashscreen.SplashScreen;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.minolor.main.application.App;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.app.model.SplashViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxTimerUtil;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.SystemBarUtils;
import com.minolor.main.utils.base.common.page.BaseBDActivity;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityStartBinding;

import java.util.concurrent.TimeUnit;

import app.config.SystemConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NewStartActivity extends BaseBDActivity<ActivityStartBinding, SplashViewModel> {
    /**
     * Read once from SystemConfig when the class loads, and compared against tickMillis times the
     * tick count, so it acts as a millisecond threshold.
     */
    public static final int openAppTime = SystemConfig.getInstance().getConfig().getOpenAppTime().intValue();
    public long tickMillis = 100l;

    @Override
    public void recreate() {

    }

    public void clickJump(View view) {
        try {
            // Wait while the app-open ad is being shown
            if (App.appOpenAdManager != null && App.appOpenAdManager.isShowingAd) {

            } else {
                NLog.e("newStartActivity = " + SPUtils.getInstance().getString("first_open_app", ""));
                // A non-empty "first_open_app" is written by BookLikeActivity.initView, so
                // BookLikeActivity is reached only until that screen has been shown once.
                ActivityUtils.startActivity(StringUtils.isNotEmpty(
                        SPUtils.getInstance().getString("first_open_app", "")) ?
                        MainActivity.class : BookLikeActivity.class);

                if (!isFinishing()){
                    RxTimerUtil.cancel("load-open-ad");
                    finish();
                }
            }
        } catch (Exception exception) {
            NLog.e(exception);
            FirebaseCrashlytics.getInstance().recordException(exception);
            FirebaseCrashlytics.getInstance().log("首次登录="+ Log.getStackTraceString(exception));
        }
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();

        ImmersionBar.with(this).fullScreen(true).init();
        SystemBarUtils.hideStableStatusBar(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate, as the AndroidX splash screen API requires.
        SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLogicProcess() {
        if (SystemConfig.getInstance().getConfig().isOpenAd()){
            RxTimerUtil.interval("load-open-ad", tickMillis,
                    TimeUnit.MILLISECONDS, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(Long number) {
                    // Elapsed time is taken as tickMillis times the tick count; with openAppTime
                    // 3000, count 30 gives exactly 3000, which is not greater, so the jump first
                    // fires at count 31.
                    if (tickMillis * number > openAppTime) {
                        clickJump(null);
                    }
                }
            });
        }else {
            clickJump(null);
        }
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void onDestroy() {
        // Stops polling if the activity is destroyed before the jump happens.
        RxTimerUtil.cancel("load-open-ad");
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }
}
