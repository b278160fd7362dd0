/*
 * Bootstraps the whole app process and then keeps remote configuration, ads and theme in step with
 * the app's foreground and background state. At class load it sets global pull-to-refresh texts
 * and creators; onCreate then starts the ad SDK, utilities, database, page-state views, MMKV,
 * theme, dialogs, the RxJava error handler and the content source, and fires an async fetch of the
 * base64 JSON config. A successful fetch stores the config and calls configTimedRequest, whose
 * timer calls configNetUpdate, which fetches again and then runs versionUpdate. Process ON_PAUSE
 * cancels that timer and ON_START restarts it, possibly refreshing config and showing an app-open
 * ad. Static fields hold the application, database, source, ad manager and main handler.
 */
package com.minolor.main.application;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.ads.AdSettings;
import com.kingja.loadsir.core.LoadSir;
import com.norbevik.BookEngineApi;
import com.norbevik.data.rule.ThirdSource;
import com.norbevik.utils.OkHttpUtils;
import com.minolor.main.data.AppDataBase;
import com.minolor.main.data.bean.SystemSettingBean;
import com.minolor.main.event.ConfigUpdateInterface;
import com.minolor.main.event.ListenAdEvent;
import com.minolor.main.ui.start.BookLikeActivity;
import com.minolor.main.ui.start.NewStartActivity;
import com.minolor.main.utils.AnalyticsUtils;
import com.minolor.main.utils.DateUtils;
import com.minolor.main.utils.DialogUtils;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.LogUtils;
import com.minolor.main.utils.MVUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxTimerUtil;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.SharedPreUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.Utils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.loadsir.callback.CustomCallback;
import com.minolor.main.utils.base.common.loadsir.callback.EmptyCallback;
import com.minolor.main.utils.base.common.loadsir.callback.EmptyShelfCallback;
import com.minolor.main.utils.base.common.loadsir.callback.ErrorCallback;
import com.minolor.main.utils.base.common.loadsir.callback.LoadingCallback;
import com.minolor.main.utils.base.common.loadsir.callback.TimeoutCallback;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.DataUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import ads.AdsInitializer;
import ads.AppOpenAdManager;

import app.config.AdConfig;
import app.config.ApiRepository;
import app.config.BookSettings;
import app.config.SystemConfig;
import app.config.ThirdSourceConfig;

import io.reactivex.Observable;

import settings.ReadSettings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Registered both for per-activity callbacks (to track the current activity and trigger config
 * refresh on resume) and as a process lifecycle observer (to detect whole-app foreground and
 * background for the timer and app-open ads).
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Private and only read by initDialogX to set the DialogX debug mode.
     */
    private static boolean debug = false;
    public static int testNum = 0;

    static {
        //自定义Header样式
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以重繪";
        // These global label strings are assigned in the static initializer, so they are in place
        // before any header or footer is built.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在努力加載中...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在努力加載中...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "釋放立即重繪";
        ClassicsHeader.REFRESH_HEADER_FINISH = "加載完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "加載失敗";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "'Last update' M-d HH:mm";

        //自定义Footer样式
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加載更多";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "釋放立即加載";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在重繪...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加載...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加載完成.";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加載失敗，請重試!";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已加載全部數據.";


        // The default creators are global to SmartRefreshLayout, so every refresh layout in the
        // app that has no header or footer of its own gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                // Sets the header's primary (background) color and accent (text) color from
                // resources.
                refreshLayout.setPrimaryColorsId(com.minolor.main.R.color.color_323dc5, com.minolor.main.R.color.white);
                return new ClassicsHeader(context).setTextSizeTitle(14).setTextSizeTime(10);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // A finish duration of 0 means the footer shows no pause after loading completes.
                return new ClassicsFooter(context).setDrawableSize(18).setFinishDuration(0).setTextSizeTitle(12);
            }
        });


    }

    /**
     * Adds each value the config timer passes in; in the shown code it only appears in log output.
     */
    public long number2 = 0;
    /**
     * Set by process ON_PAUSE and cleared in ON_START; while true, configTimedRequest refuses to
     * start the periodic config timer.
     */
    private boolean isBackground = false;
    /**
     * Chosen asynchronously by initLanguage on singleThreadExecutor, so it can still be null right
     * after onCreate returns.
     */
    public static ThirdSource api;
    /**
     * A one-thread pool created in onCreate; initLanguage queues work on it, so it must exist
     * before initLanguage is called.
     */
    public ExecutorService singleThreadExecutor;
    /**
     * Sized to the CPU count; newThread replaces it with a fresh pool if submitting fails, for
     * example after shutdownThreadPool.
     */
    private ExecutorService mFixedThreadPool;

    private static AppDataBase db;
    /**
     * The no-argument Handler binds to the looper of the thread that loads this class, which for
     * the Application class is the main thread; runOnUiThread relies on this.
     */
    private static final Handler handler = new Handler();



    /**
     * Assigned at the start of onCreate, so getApplication and getmContext return null before that
     * point.
     */
    private static App application;

    /**
     * Created in initAdmob; onActivityStarted checks it for null and for an ad already showing.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * The last started activity, recorded only while no app-open ad is showing; onStart hands it
     * to showAd through a weak reference.
     */
    private Activity currentActivity;


    /**
     * Every 60 seconds the tick value is turned into elapsed seconds as (number + 1) * 60 and
     * compared with the configured listen reward time. With a reward time of 300, number 4 gives
     * 300 (not greater, nothing cleared) and number 5 gives 360, which resets listen_open_time to
     * 0. A ListenAdEvent is posted on every tick, whether or not the time was reset.
     */
    public static void startListenTimed() {
        RxTimerUtil.interval("listening_time", 60, TimeUnit.SECONDS, (RxTimerUtil.IRxNext) new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(Long number) {
                NLog.e("听书定时器时间=" + number);
                if ((number + 1) * 60 > SystemConfig.getInstance().getConfig().getListenRewardTime()) {
                    SharedPreUtils.getInstance().putLong("listen_open_time", 0);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new ListenAdEvent());
            }
        });
    }

    /**
     * Zeroes the stored ad timestamps; onCreate calls this on every process start. Because
     * opne_ad_time becomes 0, onStart cannot show an app-open ad until onStop has recorded a real
     * time.
     */
    public void clearAdTime(){
        SharedPreUtils.getInstance().putLong("last_watch_rewared_time", 0);
        SharedPreUtils.getInstance().putLong("show_banner_time", 0);
        SharedPreUtils.getInstance().putLong("opne_ad_time",0);
        SharedPreUtils.getInstance().putLong("listen_open_time", 0);
    }

    /**
     * The order matters: application is set first so the static accessors work; MMKV.initialize
     * runs before MVUtils is instantiated; singleThreadExecutor exists before initLanguage queues
     * on it; and initNightTheme sets the DialogX theme before initDialogX runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        application = this;
        initAdmob();
        Utils.init(this);
        com.blankj.utilcode.util.Utils.init(this);
        // Release builds read the log switch from preferences; debug builds leave isNlog at its
        // initial false.
        if (!AppUtils.isAppDebug()) {
            isNlog = SPUtils.getInstance().getBoolean("log_switch", false);
        }

        db = AppDataBase.getInstance(this);

        // Registers the error, empty, loading, timeout, custom and empty-shelf page states once
        // for the whole process, before any screen uses LoadSir.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())//错误
                .addCallback(new EmptyCallback())//空
                .addCallback(new LoadingCallback())//加载
                .addCallback(new TimeoutCallback())//超时
                .addCallback(new CustomCallback())//自定义
                .addCallback(new EmptyShelfCallback())
                .commit();
        MMKV.initialize(this);
        MVUtils.getInstance();
        mFixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

        initNightTheme();
        initDialogX();


        //加入异常统一处理
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            // Global RxJava error sink: UndeliverableException is unwrapped to its cause, I/O and
            // interrupt errors are dropped, and null-pointer, illegal-argument and illegal-state
            // errors go to the current thread's uncaught handler. Any other type is swallowed
            // after printing its stack trace.
            LogUtils.d("RxJavaPlugins error handle...1...");
            throwable.printStackTrace();
            if (throwable instanceof io.reactivex.exceptions.UndeliverableException) {
                throwable = throwable.getCause();
            }
            // I/O and interrupt errors usually come from network or blocking work whose subscriber
            // is already disposed, so they are ignored and do not crash the app.
            if (throwable instanceof IOException) {
                return;
            }
            if (throwable instanceof InterruptedException) {
                return;
            }
            // These types are passed to the thread's uncaught-exception handler, which normally
            // ends the process.
            if (throwable instanceof NullPointerException || throwable instanceof IllegalArgumentException) {
                // 异常可导致程序崩溃
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            } else if (throwable instanceof IllegalStateException) {
                // 异常可导致程序崩溃
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        });


        singleThreadExecutor = Executors.newFixedThreadPool(1);
        initLanguage();
        initCrashHandler();

        //系统初始化配置
        requestSystemSetting(0, null);

        //清理广告时间
        clearAdTime();

        // requestSystemSetting just above is asynchronous, so the clearAdTime, initUserId and
        // configTimedRequest calls that follow see whatever config SystemConfig held before the
        // fetch. The fetch's onNext calls configTimedRequest again with the new values.
        initUserId();
        //定期请求
        configTimedRequest();

        // This also reads the pre-fetch config; when the switch is off, the test-device and
        // analytics setup below is skipped.
        if (!SystemConfig.getInstance().getConfig().isNewFunctionSwitch()) {
            return;
        }
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        AnalyticsUtils.getInstance().init("YOUR_ANALYTICS_APP_KEY", this);

    }

    /**
     * Reads the advertising ID and stores it as user_id. If the lookup throws, nothing is emitted
     * and any previously stored user_id stays as it was.
     */
    private void initUserId() {
        Observable.<String>create(emitter -> {
            try {
                com.google.android.gms.ads.identifier.AdvertisingIdClient.Info sets = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this);
                NLog.e("账户3=" + sets.toString());
                emitter.onNext(sets.getId());
                emitter.onComplete();
            } catch (Exception e) {
                NLog.e(e);
            }
        }).compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onNext(String user_id) {
                        com.blankj.utilcode.util.SPUtils.getInstance().put("user_id", user_id);
                    }
                });
    }


    public static App getApplication() {
        return application;
    }


    /**
     * 初始化admob广告
     */
    private void initAdmob() {
        // The ad manager is created before SDK initialization, and the completion listener does
        // nothing, so startup does not wait for the SDK to finish.
        appOpenAdManager = new AppOpenAdManager();
        AdsInitializer.getInstance().initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {

            }
        });
    }


    public ExecutorService getmFixedThreadPool() {
        return mFixedThreadPool;
    }

    /**
     * After shutdownNow, execute on this pool throws; newThread catches that and builds a new
     * pool.
     */
    public void shutdownThreadPool() {
        mFixedThreadPool.shutdownNow();
    }

    /**
     * Runs the task on the shared pool. If execute throws, for example because the pool was shut
     * down, a new CPU-sized pool replaces the old one and the task is submitted there instead.
     */
    public void newThread(Runnable runnable) {
        try {
            mFixedThreadPool.execute(runnable);
        } catch (Exception e) {
            mFixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
            mFixedThreadPool.execute(runnable);
        }

    }


    /**
     * 初始化dialog
     */
    private void initDialogX() {
        // DialogX.globalTheme has already been set by initNightTheme before this init call runs.
        com.kongzue.dialogx.DialogX.init(this);
        com.kongzue.dialogx.DialogX.DEBUGMODE = debug;

        com.kongzue.dialogx.DialogX.globalStyle = com.kongzue.dialogx.style.MaterialStyle.style();
    }


    private void initCrashHandler() {
    }


    public static AppDataBase getDb() {
        return db;
    }


    public static Handler getHandler() {
        return handler;
    }

    public static boolean isNlog = false;


    /**
     * 异常情况下，捕捉错误日志
     */
    private static void onUncaughtException(Thread thread, Throwable throwable) {
        // A null throwable is ignored; otherwise it is logged as a breadcrumb and recorded to
        // Crashlytics, then written to the local log.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().log("全局监控崩溃信息");
            FirebaseCrashlytics.getInstance().recordException(throwable);
            NLog.e(throwable);
        }
    }


    /**
     * 用户交互需要在UI线程执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // Always posts to the main looper, even when called on the main thread, so the runnable
        // runs after the current message finishes rather than immediately.
        handler.post(runnable);
    }


    /*
    初始化语言
     */
    public void initLanguage() {
        // Picks the content source on the single-thread executor, so api is set some time after
        // this call returns.
        singleThreadExecutor.execute(() -> {
            //执行初始化
            api = BookEngineApi.getThirdSource().get(1);
            // A language result of "zh" selects source 0 and every other result selects source 1;
            // the list must hold at least two entries.
            if (LangUtils.changeLanguage().equals("zh")) {
                api = BookEngineApi.getThirdSource().get(0);
            } else {
                api = BookEngineApi.getThirdSource().get(1);
            }
        });
    }



    /**
     * Following the system takes priority over the stored day/night choice; otherwise the stored
     * choice selects forced dark or forced light. Both AppCompat and DialogX are switched
     * together, and any exception is logged, leaving the previous mode in place.
     */
    public void initNightTheme() {
        try {
            NLog.e("自动跟随--->" + isNightFS());
            if (isNightFS()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                com.kongzue.dialogx.DialogX.globalTheme = com.kongzue.dialogx.DialogX.THEME.AUTO;
            } else {
                if (isNightTheme()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    com.kongzue.dialogx.DialogX.globalTheme = com.kongzue.dialogx.DialogX.THEME.DARK;
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    com.kongzue.dialogx.DialogX.globalTheme = com.kongzue.dialogx.DialogX.THEME.LIGHT;
                }
            }

        } catch (Exception e) {
            NLog.e(e);
        }
    }


    public boolean isNightFS() {
        return SPUtils.getInstance().getBoolean("system_theme_follow_system", false);
    }

    /**
     * Any failure reading the book settings counts as day style, so the app falls back to the
     * light theme.
     */
    public boolean isNightTheme() {
        try {
            return !BookSettings.getSettings().isDayStyle();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Always turns off system following while setting the given theme.
     */
    public void setNightTheme(boolean theme) {
        setNightTheme(theme, false);
    }


    /**
     * Both values are saved before initNightTheme runs, because initNightTheme reads the follow
     * flag and the day-style setting back from storage.
     */
    public void setNightTheme(boolean theme, boolean follow) {
        SPUtils.getInstance().put("system_theme_follow_system", follow);
        saveSettingDayStyle(theme);
        initNightTheme();
    }


    /**
     * The argument means night mode, so it is stored inverted: true saves dayStyle as false.
     */
    public void saveSettingDayStyle(boolean isChecked) {
        ReadSettings bookSettings = BookSettings.getSettings();
        bookSettings.setDayStyle(!isChecked);
        BookSettings.saveSettings(bookSettings);
    }
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }


    /**
     * Runs when the app as a whole comes to the foreground. After a background period it may
     * refresh config and restarts the timer. An app-open ad then shows only when ads are enabled,
     * onStop has recorded a time, and the time away exceeds the configured seconds. For example,
     * with openAppTime 30 and a return 45 s after onStop, 45000 > 30000 and the ad shows.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (isBackground) {
            if (SystemConfig.getInstance().getConfig().getConfigUpdateBackground()) {
                //从后台返回前台
                NLog.e("定期请求 从后台返回 更新");
                configNetUpdate();
            }
            isBackground = false;
            configTimedRequest();
        }
        NLog.e("应用  ON_START");
        if (SystemConfig.getInstance().getConfig().isOpenAd()) {

            long openAppTime = SystemConfig.getInstance().getConfig().getOpenAppTimeAgain().longValue();
            long adTime = SharedPreUtils.getInstance().getLong("opne_ad_time", 0);
            if (adTime != 0 && (DateUtils.getNowMills() - adTime) > openAppTime * 1000) {

                NLog.e("应用 显示开屏广告 时间=" + (DateUtils.getNowMills() - adTime) + " =时间差" + (openAppTime * 1000));
                // Only a weak reference is passed, so the ad manager does not keep the activity
                // alive.
                WeakReference mActivityRef = new WeakReference<>(currentActivity);
                appOpenAdManager.showAd(AdConfig.INSTANCE.getAdUnit(1), mActivityRef, null);

            } else {
                NLog.e("应用 不显示开屏广告时间" + " 原因:本地记录时间:" + adTime + " 时间差=" + (DateUtils.getNowMills() - adTime) + " =" + (openAppTime * 1000));
            }

        }

    }


    public void startAdTimeDiffListener() {
        SharedPreUtils.getInstance().putLong("last_watch_rewared_time", DateUtils.getNowMills());
    }

    public void inRewardAdTimeDiffListener() {
        SharedPreUtils.getInstance().putLong("last_watch_inrewared_time", DateUtils.getNowMills());
    }

    /**
     * Records when the app left the foreground; onStart measures the away time from this value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        NLog.e("应用 ON_STOP");
        SharedPreUtils.getInstance().putLong("opne_ad_time", TimeUtils.getNowMills());
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        NLog.e("应用 ON_RESUME");
    }

    /**
     * Marking the app as in the background and cancelling the timer means no periodic config
     * request runs until ON_START calls configTimedRequest again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        isBackground = true;
        //停止请求系统配置
        NLog.e("定期请求 关闭2");
        RxTimerUtil.cancel("config_timed_request");
        NLog.e("应用 ON_PAUSE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        NLog.e("应用 ON_DESTROY");
    }


    /**
     * Refreshes config only when SystemConfig reports a refresh as due. The callback makes a
     * successful fetch run versionUpdate, instead of the forced-update-only check used at startup.
     * Called from the timer, from onStart after a return from the background, and from
     * onActivityResumed.
     */
    public void configNetUpdate() {
        if (SystemConfig.getInstance().isConfigUpdateDue()) {
            NLog.e("定期请求时间范围内");
            requestSystemSetting(1, new ConfigUpdateInterface() {
                @Override
                public void onSucess() {
                    versionUpdate();
                }
            });
        }
    }


    /**
     * When the config enables it, starts the named interval timer with the configured period in
     * seconds; each tick may refresh config and updates VIP time. When disabled, cancels the
     * timer. It is also called after every successful config fetch, so a changed switch or period
     * takes effect there.
     */
    public void configTimedRequest() {
        SystemSettingBean bean = SystemConfig.getInstance().getConfig();
        if (bean.getConfigTimedRequest()) {
            // The timer is never started while in the background; ON_PAUSE cancels it, and the
            // return to the foreground restarts it.
            if (isBackground) {
                return;
            }
            RxTimerUtil.interval("config_timed_request", bean.getConfigTimedRequestDiff(), TimeUnit.SECONDS, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(Long number) {
                    number2 += number;
                    NLog.e("定期请求 开启" + number2);
                    configNetUpdate();
                    DataUtils.INSTANCE.updateVIPTime();
                }
            });
        } else {
            NLog.e("定期请求 关闭");
            RxTimerUtil.cancel("config_timed_request");
        }
    }


    /*
    请求系统配置
     */
    public void requestSystemSetting(int version, ConfigUpdateInterface configUpdateInterface) {
        // The version argument only appears in log output. config_update_time is stamped before
        // the download, so it is written whether or not the fetch succeeds.
        Observable.<SystemSettingBean>create(emitter -> {

            try {
                SharedPreUtils.getInstance().putLong("config_update_time", TimeUtils.getNowMills());
                NLog.e("版本code=" + version + "json请求地址=" + ThirdSourceConfig.getConfigUrl());
                String json = OkHttpUtils.getHtml(ThirdSourceConfig.getConfigUrl());
                // On an empty body, or any exception in this block, nothing is emitted, so the
                // subscriber's onNext never runs and the current config stays in effect.
                if (StringUtils.isNotEmpty(json)) {
                    // The response body is base64 text; the decoded JSON is parsed, saved as raw
                    // JSON, and then passed through mergeConfig. The bean emitted is the merged
                    // result, not the raw parse.
                    json = new String(EncodeUtils.base64Decode(json));
                    NLog.e("版本code=" + version + " json=" + json);

                    SystemSettingBean setting = DataUtils.INSTANCE.getData(json, SystemSettingBean.class);
                    SystemConfig.getInstance().saveConfigJson(json);
                    setting = SystemConfig.getInstance().mergeConfig(setting);

                    // When the update flag is off, the reminder date is reset to 0. The next time
                    // the flag turns on, versionUpdate sees date 0 and allows a prompt right away.
                    if (!setting.isVersionUpdate()) {
                        SharedPreUtils.getInstance().putLong("version_update_date", 0);
                    }
                    emitter.onNext(setting);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                NLog.e(e);
            }


        }).compose(RxUtils::toSimpleSingle).subscribe(new MyObserver<SystemSettingBean>() {
            @Override
            public void onError(Throwable e) {
                NLog.e(e);
            }

            @Override
            public void onNext(SystemSettingBean systemSettingBean) {
                try {
                    // The new config is stored before configTimedRequest so the timer switch and
                    // period come from the fresh values.
                    SystemConfig.getInstance().setConfig(systemSettingBean);

                    // 定期请求配置的开关
                    configTimedRequest();

                    // With a callback (from configNetUpdate) the callback decides what follows.
                    // Without one (the startup fetch), an update dialog appears only for a forced
                    // update and only when at least one activity exists.
                    if (configUpdateInterface != null) {
                        configUpdateInterface.onSucess();
                    } else {
                        if (ActivityUtils.getActivityList() != null && ActivityUtils.getActivityList().size() > 0) {
                            if (systemSettingBean.isForceUpdates()) {
                                versionUpdate();
                            }
                        }

                    }
                } catch (Exception e) {
                    // An exception while applying the config is only logged through onError.
                    onError(e);
                }

            }


        });


    }


    /**
     * Shows the update dialog unless the top activity is the start or book-like screen, compared
     * by simple class name. A normal prompt needs the update flag on, no prompt recorded today,
     * and the days since version_update_date to be a Fibonacci number (or that date to be 0).
     * Forced updates skip the date checks. If the top activity is not a FragmentActivity, the cast
     * throws and the outer catch only logs it.
     */
    public void versionUpdate() {
        try {
            if (ActivityUtils.getTopActivity() != null) {
                if (ActivityUtils.getTopActivity().getClass().getSimpleName().equals(NewStartActivity.class.getSimpleName())) {
                    return;
                }
                if (ActivityUtils.getTopActivity().getClass().getSimpleName().equals(BookLikeActivity.class.getSimpleName())) {
                    return;
                }

                SystemSettingBean bean = SystemConfig.getInstance().getConfig();
                boolean isUpdate = false;
                if (bean.isVersionUpdate()
                        &&
                        !TimeUtils.isToday(SharedPreUtils.getInstance().getLong("VERSION_UPDATE_TODAY", 0))
                ) {
                    isUpdate = true;
                }
                NLog.e("版本更新 " + isUpdate + " 今天:" + TimeUtils.millis2String(TimeUtils.getNowMills()) + " 上一次更新时间: " + TimeUtils.millis2String(SharedPreUtils.getInstance().getLong("VERSION_UPDATE_TODAY", 0)));

                long date = SharedPreUtils.getInstance().getLong("version_update_date", 0);
                // The whole-day distance between now and the stored date, made absolute and
                // truncated to int. For example, 5 days gives 5 (Fibonacci, prompt), while 4 days
                // gives 4 (no prompt).
                int diff = (int) Math.abs(TimeUtils.getTimeSpanByNow(date, TimeConstants.DAY));

                // 按间隔天数为斐波那契数时提示更新
                if (isUpdate) {
                    if (date == 0 || DataUtils.INSTANCE.isFibonacci(diff)) {
                        isUpdate = true;
                    } else {
                        isUpdate = false;
                    }
                }

                NLog.e("版本更新 " + isUpdate + " 获取天数" + (date == 0 ? "0" : diff) + " 斐波那契=" + (date == 0 ? true : DataUtils.INSTANCE.isFibonacci(diff)));
                if (bean.isForceUpdates()) {
                    isUpdate = true;
                }


                if (isUpdate) {
                    if (ActivityUtils.getTopActivity() != null) {
                        if (((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager() != null) {
                            DialogUtils.INSTANCE.showUpdateAppDialog(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                        }
                    }

                }
            }


        } catch (Exception e) {
            NLog.e(e);
        }

    }


    /**
     * Keywords "lg", "p" and "x" are each reported only when their config switch is on; any other
     * keyword is always reported. The success and failure results are ignored.
     */
    public void requestNoteEveryThing(String keyword, String user_id) {
        if (!SystemConfig.getInstance().getConfig().isLoginBuriedPointSwitch() && keyword.equals("lg")) return;
        if (!SystemConfig.getInstance().getConfig().isPayBuriedPointSwitch() && keyword.equals("p")) return;
        if (!SystemConfig.getInstance().getConfig().isXBookBuriedPointSwitch() && keyword.equals("x")) return;


        ApiRepository.getInstance().reportStatistic(keyword, user_id, new IBaseModelListener<String>() {
            @Override
            public void onComplete(String data, PagingResult... other) {

            }

            @Override
            public void onFail(String data, PagingResult... other) {

            }
        });

    }



    /**
     * Returns 0 if the package info cannot be read.
     */
    public static int getVersionCode() {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = App.getApplication().getPackageManager()
                    .getPackageInfo(App.getApplication().getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    public static void checkVersionUpdate(AppCompatActivity mActivity, boolean isClick) {

        App.getApplication().newThread(() -> {
            LogUtils.d("checkVersionUpdate");
        });


    }

    /**
     * Splits the integer version code into digits. For example, 123 becomes v1.2.3 and 1045
     * becomes v10.4.5, since everything above the tens digit goes to the first part.
     */
    public static String getVersionName() {
        int localVersion = getVersionCode();
        LogUtils.d("当前版本versionCode=" + localVersion);
        String suggest_versionName = "v" + localVersion / 100 + "." + (localVersion / 10) % 10 + "." + (localVersion % 10);
        LogUtils.d("当前版本versionName=" + suggest_versionName);
        return suggest_versionName;
    }
    public static Context getmContext() {
        return application;
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    /**
     * While an app-open ad is showing, the recorded activity stays unchanged, so onStart keeps
     * targeting the activity that was current before the ad.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        try {
            AppOpenAdManager appOpenAdManager = App.appOpenAdManager;
            // 开屏广告未展示时记录当前页面，用于展示开屏广告
            if (appOpenAdManager != null && !appOpenAdManager.isShowingAd) {
                currentActivity = activity;
                NLog.e("获取 activity=" + currentActivity.getClass().getName());
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * When the stage-update switch is on, every activity resume asks for a config refresh, still
     * limited by isConfigUpdateDue inside configNetUpdate.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (SystemConfig.getInstance().getConfig().getConfigUpdateStage()) {
            configNetUpdate();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
