/*
 * Lazily created singleton that starts the Mobile Ads SDK, applies a request configuration with a
 * test device list, and supplies pixel widths for ad layouts.
 */
package ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.gms.ads.MobileAds;
import com.minolor.main.utils.ScreenUtils;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.Collections;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsInitializer {


    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile  AdsInitializer instance;

    public static AdsInitializer getInstance() {
        if (instance == null) {
            synchronized (AdsInitializer.class){
                if (instance == null){
                    instance = new AdsInitializer();
                }
            }
        }
        return instance ;
    }

    public void initialize(Context context, @NonNull OnInitializationCompleteListener onInitializationCompleteListener) {
        MobileAds.initialize(context, onInitializationCompleteListener);

        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("YOUR_TEST_DEVICE_ID")).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    /**
     * 获取广告size
     */
    public int getAdWidth(String area) {
        // Ignores area and returns 350 dp in pixels, e.g. 1050 px at a density of 3.
        return SizeUtils.dp2px(350);
    }


    public int getContentWidth(String area) {
        // Screen width minus 56 dp; e.g. a 1080 px screen at density 3 gives 1080 - 168 = 912 px.
        int adWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56);
        return adWidth;
    }

}
