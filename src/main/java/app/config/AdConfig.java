/*
 * Resolves the app's ad and feature settings from comma-separated config strings held in
 * SystemSettingBean. Each getter returns the value at a slot index, or a built-in default when the
 * string is empty or too short. getAdUnit reads slot 6 of the apc string; when it is "1", it asks
 * SystemConfig to decrypt the is string and takes an ad unit from it, otherwise it falls back to
 * getDefaultAdUnit. The interstitial cap combines a "date,count" record in SPUtils with slot 3 of
 * the id string, and every lookup re-reads the config through SystemConfig.
 */
package app.config;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minolor.main.data.bean.SystemSettingBean;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.data.DataUtils;

public enum AdConfig {

    INSTANCE;


    /**
     * Fixed ad unit ids that getDefaultAdUnit returns by index when no decrypted unit is
     * available.
     */
    public final String rewardAdUnitA = "YOUR_AD_UNIT_ID_1";

    public final String rewardAdUnitB = "YOUR_AD_UNIT_ID_2";
    public final String bannerAdUnitA = "YOUR_AD_UNIT_ID_3";
    public final String bannerAdUnitB = "YOUR_AD_UNIT_ID_4";
    public final String interstitialAdUnitA = "YOUR_AD_UNIT_ID_5";
    public final String interstitialAdUnitB = "YOUR_AD_UNIT_ID_6";
    public final String nativeAdUnitA = "YOUR_AD_UNIT_ID_7";


    public String appOpenAdPath="/6499/example/app-open";
    public String testAppOpenAdUnit = "ca-app-pub-3940256099942544/5224354917";
    public String nativeAdPath="/6499/example/native";
    public String testInterstitialAdUnit = "ca-app-pub-3940256099942544/6300978111";
    public String testBannerAdUnit = "ca-app-pub-3940256099942544/5354046379";
    public String testRewardAdUnit = "ca-app-pub-3940256099942544/5354046379";
    public String testNativeAdUnit = "ca-app-pub-3940256099942544/5354046379";

    /**
     * Slot i of the ac string, with eight defaults; for example value "10,20" gives "20" for i 1
     * and the default "15" for i 4. Because String.split drops trailing empty strings, "1,2,," has
     * only two slots, so slots 2 and 3 fall back to defaults, while an inner empty slot as in
     * "1,,3" comes back as "".
     */
    public String getAcValue(String value, int i) {
        String[] array = new String[]{"500", "500", "1800", "3600", "15","3","Inc(3)","7"};
        if (StringUtils.isEmpty(value)) {
            return array[i];
        } else {
            try {
                String[] split = value.split(",");
                if (i >= 0 && i < split.length) {
                    return split[i];
                }
            } catch (Exception e) {
                NLog.e(e);
            }
            return array[i];
        }
    }
    /**
     * Returns the decrypted ad unit at index i when apc slot 6 is "1" and that entry is non-empty,
     * otherwise the default unit for i; any exception on the way is logged and also ends at the
     * default. An empty decrypt result splits into one empty entry, so it too reaches the default.
     */
    public String getAdUnit(int i) {
        try {
            SystemSettingBean config = SystemConfig.getInstance().getConfig();
            String acValue = getFieldValue(config.getApc(), 6);
            // When apc[6] is "1" the ad units come from the encrypted "is" config
            if (acValue.equals("1")) {
                String extraConfig = config.getIs();
                String decrypt = SystemConfig.getInstance().decrypt(extraConfig);
                String[] strings = decrypt.split(",");
                // Only entries before the last comma slot qualify: with a decrypted list of four
                // entries, i can be 0 to 2.
                if(i<strings.length -1 && StringUtils.isNotEmpty(strings[i])){
                    NLog.e("获取index="+i +" 广告="+strings[i]);
                    return strings[i];
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return getDefaultAdUnit(i);
    }

    /**
     * Slot i of an apc-style string with eighteen defaults, slot 13 taken from DataUtils. Unlike
     * getAcValue, any exception is caught here and gives "", including an i outside the defaults
     * when the string is empty or too short.
     */
    public String getFieldValue(String value, int i) {
        try {
            String[] array = new String[]{"1", "1", "200", "1", "1","1","0","1","1","1","1","1","1", DataUtils.INSTANCE.getDefaultHornContent(),"5000","8000","1","1"};
            if (StringUtils.isEmpty(value)) {
                return array[i];
            } else {
                String[] split = value.split(",");
                if (i >= 0 && i < split.length) {
                    return split[i];
                } else {
                    return array[i];
                }
            }
        } catch (Exception e) {
            NLog.e(e);
            return "";
        }
    }

    /**
     * The i-th comma slot of the apc config, or its default; getFieldValue under the name the
     * SystemSettingBean switches use.
     */
    public String getApcValue(String apcConfig, int i) {
        return getFieldValue(apcConfig, i);
    }

    /**
     * Parses slot 3 of the id string, where splitIdConfig supplies "10" when the string is empty;
     * a short array, an empty slot or a non-number gives 10.
     */
    public int getInterstitialDailyLimit(){
        try {
            String[] strings = splitIdConfig(SystemConfig.getInstance().getConfig().getId());
            if(strings.length>3 && StringUtils.isNotEmpty(strings[3])){
                return Integer.parseInt(strings[3]);
            }
        }catch (Exception e){
            NLog.e(e);
        }
        return 10;
    }


    /**
     * Maps index 0 to 6 onto the fixed units: 0 banner A, 1 reward A, 2 reward B, 3 interstitial
     * A, 4 banner B, 5 interstitial B, 6 native A. Any other index yields "".
     */
    public String getDefaultAdUnit(int i) {
        NLog.e("默认广告"+i);
        switch (i) {
            case 0:
                return bannerAdUnitA;
            case 1:
                return rewardAdUnitA;
            case 2:
                return rewardAdUnitB;
            case 3:
                return interstitialAdUnitA;
            case 4:
                return bannerAdUnitB;
            case 5:
                return interstitialAdUnitB;
            case 6:
                return nativeAdUnitA;
            default:
                return "";
        }
    }

    /**
     * Returns the raw split or an eleven-slot default with no per-slot fallback, so callers must
     * check the length of a short config themselves.
     */
    public String[] splitDdConfig(String ddConfig){
        return StringUtils.isNotEmpty(ddConfig)? ddConfig.split(",") :
                new String[]{"1", "0000011", "5","5","1","1","3600","5","5","1","01110"};
    }

    public String[] splitIdConfig(String ddConfig){
        return StringUtils.isNotEmpty(ddConfig)? ddConfig.split(",") :
                new String[]{"1", "10","00001110", "10"};
    }

    /**
     * Slot i of rc with four defaults, using the same split and fallback rules as getAcValue; i
     * must be 0 to 3 whenever the default is needed.
     */
    public String getRcValue(String rcConfig, int i) {
        String[] array = new String[]{"28800", "1", "1","0.5"};
        if (StringUtils.isEmpty(rcConfig)) {
            return array[i];
        } else {
            String[] split = rcConfig.split(",");
            if (i >= 0 && i < split.length) {
                return split[i];
            } else {
                return array[i];
            }
        }

    }

    /**
     * Slot i of rlc with six defaults; i must be 0 to 5 whenever the default is needed.
     */
    public String getRlcValue(String rlcConfig, int i) {
        String[] array = new String[]{"1", "60", "1","1","1","900"};
        if (StringUtils.isEmpty(rlcConfig)) {
            return array[i];
        } else {
            String[] split = rlcConfig.split(",");
            if (i >= 0 && i < split.length) {
                return split[i];
            } else {
                return array[i];
            }
        }

    }

    /**
     * Slot i of a uc string with four defaults; a missing slot 3 reports the running app version
     * name from AppUtils.
     */
    public String getUcValue(String configValue, int i) {
        String[] array = new String[]{"0", "0", "  ",AppUtils.getAppVersionName()};
        if (StringUtils.isEmpty(configValue)) {
            return array[i];
        } else {
            String[] split = configValue.split(",");
            if (i >= 0 && i < split.length) {
                return split[i];
            } else {
                return array[i];
            }
        }

    }
    private static final String SP_KEY_INTERSTITIAL_REWARDED_CODE = "inreward_code";

    // The stored value is "date,count" for today's interstitial impressions
    public boolean isInterstitialLimitReached() {
        String configValue = SPUtils.getInstance().getString(SP_KEY_INTERSTITIAL_REWARDED_CODE, "");
        if (StringUtils.isNotEmpty(configValue)) {
            String[] split = configValue.split(",");
            if(split.length>1){
                String saveData = split[0];
                // A count stored on an earlier day is ignored, so the cap resets once the stored
                // date is no longer today. For example, a count of 12 dated today against a limit
                // of 10 returns true, and a count of 9 returns false.
                if (StringUtils.isNotEmpty(saveData) && TimeUtils.isToday(saveData)) {
                    int realCode = Integer.parseInt(split[1]);
                    int limit = getInterstitialDailyLimit();
                    if (realCode >= limit) {
                        NLog.e("插页今日上限: true "+realCode);
                        return true;
                    }
                }
            }
        }
        NLog.e("插页今日上限: false "+ configValue);
        return false;
    }
}
