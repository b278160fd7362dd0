/*
 * Wraps the AppsFlyer SDK as a lazily created singleton. The constructor only fetches the SDK
 * instance. init(devkey, context) must then be called to set debug logging and preinstall
 * attribution from the device maker and installer package, register conversionListener, and start
 * tracking. The getters read identifiers back from that same SDK instance using the application
 * context.
 */
package com.minolor.main.utils;

import android.os.Build;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.minolor.main.application.App;

import java.util.Map;

public class AnalyticsUtils {
    public static AnalyticsUtils utils;
    public        AppsFlyerLib   appsFlyerLib;

    public AnalyticsUtils() {
        init();
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing on every call, and the
     * locked check keeps two threads from each creating an instance.
     */
    public static AnalyticsUtils getInstance() {
        if (utils == null) {
            synchronized (AnalyticsUtils.class) {
                if (utils == null) {
                    utils = new AnalyticsUtils();
                }
            }
        }

        return utils;
    }

    public String getAppsFlyerUID() {
        // A null ID from the SDK is returned as an empty string, so callers get a non-null value
        // here.
        if (appsFlyerLib.getAppsFlyerUID(App.getApplication()) == null) {
            return "";
        }else{
            return appsFlyerLib.getAppsFlyerUID(App.getApplication());
        }
    }

    public String getAttributionId() {
        return appsFlyerLib.getAttributionId(App.getApplication());
    }

    /** 获取安装来源渠道（安装器的包名） */
    public String getObtainTheCurrentChannel() {
        // Returns the installer's package name, or null when the system has no installer recorded,
        // as with a sideloaded APK.
        return App.getApplication().getPackageManager().getInstallerPackageName(
                App.getApplication().getPackageName()
        );
    }

    public void viewItem(String productId, String productType, String productPrice) {
    }

    public void watchSelect(String productId, String productType, boolean isISBN) {
    }

    public void kLineSee() {
    }

    public void login(String customerId) {
    }

    public void register(String userId) {
    }

    // 设置AppsFlyer调试日志开关
    public void setDebugLog(boolean isDebug) {
        appsFlyerLib.setDebugLog(isDebug);
    }

    // 自定义一个初始化方法
    public void init(String devkey, App context) {
        // 如需调试，可开启日志
        setDebugLog(false);

        // 预装归因：厂商、安装来源渠道
        appsFlyerLib.setPreinstallAttribution(
                Build.MANUFACTURER,
                getObtainTheCurrentChannel(), "123112312312312323");

        // Debug and preinstall settings are applied before init and start; start uses
        // App.getApplication() rather than the context passed in.
        appsFlyerLib.init(devkey, conversionListener, context);

        appsFlyerLib.start(App.getApplication());
    }

    private void init() {
        appsFlyerLib = AppsFlyerLib.getInstance();
    }

    private AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

        @Override
        public void onConversionDataSuccess(Map<String, Object> map) {
            for (String attrName : map.keySet()) {
            }
        }

        @Override
        public void onConversionDataFail(String s) {
            // Both failure callbacks only log the SDK's message through NLog.
            NLog.e("appsFlyerLib=== 转换数据失败时error getting conversion data: " + s);
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> map) {
            for (String attrName : map.keySet()) {
            }
        }

        @Override
        public void onAttributionFailure(String s) {
            NLog.e("appsFlyerLib=== 转换归因失误error onAttributionFailure : " + s);
        }
    };
}
