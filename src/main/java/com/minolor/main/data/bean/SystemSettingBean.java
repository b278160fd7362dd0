/*
 * Wraps a remote settings record whose fields are mostly compact strings (per-character flag
 * strings or delimited slot lists) and turns them into typed switches, durations, limits and texts
 * for ads, listening, reward chapters, reading, updates and config refresh. Slot lists are read
 * through AdConfig.INSTANCE helpers, and most getters fall back to a fixed default when a slot is
 * empty. Ad decisions chain several checks: VIP status and a quiet window after a rewarded watch,
 * a per-slot character in as, an id-based grace window and a dd-based listening window, with
 * timestamps read from SharedPreUtils and SPUtils. Two methods do more than read:
 * isNativeRequestMax can rewrite its stored counter, and isNewSwitch clears ApiUtils data when
 * off.
 */
package com.minolor.main.data.bean;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minolor.main.utils.ConvertUtils;
import com.minolor.main.utils.DateUtils;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.SharedPreUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;

import java.math.BigDecimal;
import java.util.List;

import app.config.AdConfig;
import app.config.SystemConfig;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 系统设置字段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SystemSettingBean {

    // 插页奖励广告配置
    @ParameterOrder(value = 1)
    private String id;

    // 广告总开关
    @ParameterOrder(value = 2)
    private String as;

    // 广告功能配置
    @ParameterOrder(value = 3)
    private String ac;

    // 远程配置请求开关
    @ParameterOrder(value = 4)
    private String rlc;

    // 首页提示等功能配置
    @ParameterOrder(value = 5)
    private String apc;

    // 阅读功能配置
    @ParameterOrder(value = 6)
    private String rc;

    // 更新功能配置
    @ParameterOrder(value = 7)
    private String uc;

    // 奖励章节与聆听配置
    @ParameterOrder(value = 8)
    private String dd;

    // 文本替换
    @ParameterOrder(value = 9)
    private List<ReplaceInfoBean> r;

    // 其它配置
    @ParameterOrder(value = 10)
    private String is;

    /**
     * 是否开启广告
     */
    public boolean isAdAll() {
        // VIP users get no ads from any gate that goes through here, before any timing or switch
        // is looked at.
        if (isVip()) return false;
        long lastTimeStamp = SharedPreUtils.getInstance().getLong("last_watch_rewared_time");
        // Ads stay off until getRewardTime seconds have passed since the stored last rewarded
        // watch. Example: a reward time of 1800 gives a 1,800,000 ms quiet window, and only after
        // it does as slot 0 act as the master switch.
        if (DateUtils.getNowMills() - lastTimeStamp > getRewardTime().longValue() * 1000) {
            return getAdTypeSwitch(0);
        } else return false;
    }

    /**
     * 返回奖励广告时长配置
     *
     * @return
     */
    public BigDecimal getRewardTime() {
        // ac slot 2, in seconds; an empty slot gives 1800, and non-numeric text makes the
        // BigDecimal constructor throw.
        return StringUtils.isEmpty(AdConfig.INSTANCE.getAcValue(getAc(), 2)) ? new BigDecimal(1800) : new BigDecimal(AdConfig.INSTANCE.getAcValue(getAc(), 2));
    }

    /**
     * 是否Vip
     */
    public boolean isVip() {
        return DataUtils.INSTANCE.getUserIsVip();
    }

    /**
     * 是否开启原生广告
     */
    public boolean isNativeAd() {
        // The log call evaluates isListenTypeAd(1) on every call, even when the checks below would
        // stop early.
        NLog.e("原生广告展示" + isListenTypeAd(1));
        // Checks run left to right and stop at the first false, so the stored native counter is
        // only read (and possibly reset) once the master gate and as slot 1 pass. Type 1 is used
        // for both the id grace mask and the listening mask.
        return (isAdAll() && getAdTypeSwitch(1) && !isNativeRequestMax() && isInRewardAdAll(1) && isListenTypeAd(1));
    }

    /**
     * 是否开启Banner广告
     * // 阅读中横幅广告
     */
    public boolean isBannerAd() {
        // Banner uses as slot 5, then type 2 in both the id mask and the listening mask; as slot
        // numbers and mask type numbers are independent of each other.
        if (isAdAll()) {
            //检测是否开启banner广告
            if (!getAdTypeSwitch(5)) {
                return false;
            }
            if (!isInRewardAdAll(2)) {
                return false;
            }
            return isListenTypeAd(2);
        }
        return false;
    }


    /**
     * 是否开启奖励广告
     * // 阅读中奖励广告
     */
    public boolean isRewardAd() {
        // Rewarded ad: as slot 3, then type 4 in both masks.
        if (isAdAll()) {
            //检测是否开启奖励广告
            if (!getAdTypeSwitch(3)) {
                return false;
            }
            if (!isInRewardAdAll(4)) {
                return false;
            }
            return isListenTypeAd(4);
        }
        return false;
    }

    /**
     * 是否开启开屏广告
     * // 开屏广告
     */
    public boolean isOpenAd() {
        // Open ad: as slot 2, then type 3 in both masks.
        if (isAdAll()) {
            //检测是否开启开屏广告
            if (!getAdTypeSwitch(2)) {
                return false;
            }
            if (!isInRewardAdAll(3)) {
                return false;
            }
            return isListenTypeAd(3);
        }
        return false;
    }

    /**
     * Interstitial uses as slot 4 and listening type 5 but has no id grace check; instead it asks
     * AdConfig whether its interstitial limit is reached.
     */
    public boolean isInsertAd() {
        if (isAdAll()) {
            //检测是否开启插屏广告
            if (!getAdTypeSwitch(4)) {
                return false;
            }
            if (!isListenTypeAd(5)) {
                return false;
            }
            return !AdConfig.INSTANCE.isInterstitialLimitReached();
        }
        return false;
    }

    /**
     * Returns false only while inside the listening window, that is, a start time is stored and
     * fewer than dd[6] seconds have passed since it. Example: dd[6]=3600 and a start 10 minutes
     * ago gives 600,000 < 3,600,000, so false. No stored start, fewer than seven dd fields or a
     * parse error all give true.
     */
    public boolean isListenStop() {
        try {
            long listenOpenTime = SharedPreUtils.getInstance().getLong("listen_open_time", 0L);
            if (listenOpenTime == 0) {
                return true;
            }
            String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
            if (ddList.length > 6) {
                if (DateUtils.getNowMills() - listenOpenTime < new BigDecimal(ddList[6]).longValue() * 1000) {
                    return false;
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return true;
    }


    /**
     * 是否开启奖励章节广告
     */
    public boolean isDorewardAd() {
        // Reward chapter ad: master gate, then as slot 7 only, with no grace or listening mask.
        if (isAdAll()) {
            //检测是否开启奖励章节广告
            return getAdTypeSwitch(7);
        }
        return false;
    }


    /**
     * 是否开启聆听广告
     */
    public boolean isListenAd() {
        // Listen ad: master gate, then as slot 8 only.
        if (isAdAll()) {
            //检测是否开启聆听广告
            return getAdTypeSwitch(8);
        }
        return false;
    }

    /**
     * 返回广告功能的配置
     *
     * @return
     */
    public String getAc() {
        return this.ac;
    }


    /**
     * 返回阅读功能的配置
     *
     * @return
     */
    public String getRc() {
        return this.rc;
    }


    /**
     * 返回远程配置
     *
     * @return
     */
    public String getRlc() {
        return this.rlc;
    }

    /**
     * 返回更新配置
     *
     * @return
     */
    public String getUc() {
        return this.uc;
    }


    /**
     * 返回奖励章节配置
     *
     * @return
     */
    public String getDd() {
        return this.dd;
    }


    /**
     * 返回首页提示等功能配置
     *
     * @return
     */
    public String getApc() {
        return this.apc;
    }


    /**
     * 返回广告总开关
     *
     * @return
     */
    public String getAs() {
        return this.as;
    }

    /**
     * 返回指定位置的广告开关, 未配置时默认开启
     *
     * @return
     */
    public boolean getAdTypeSwitch(int index) {
        // Each character of as is one switch, indexed from the left. An empty as, a string too
        // short for the index or any error leaves the switch on. Example: with as "1011", index 1
        // gives false, index 3 gives true and index 6 gives true because it lies past the end.
        if (StringUtils.isEmpty(getAs())) {
            return true;
        }
        try {
            if (StringUtils.isNotEmpty(getAs()) && getAs().length() >= index + 1) {
                return (getAs().charAt(index) == '1');
            }
        } catch (Exception e) {
            NLog.e(e);
            return true;
        }
        return true;
    }


    /**
     * 聆听期间是否允许该类型广告
     *
     * @param type 来源类型
     */
    public boolean isListenTypeAd(int type) {
        //是否停止过监听
        if (isListenStop()) {
            // Outside an active listening window every type is allowed; inside it the dd mask
            // decides.
            return true;
        }
        return isListenTypeAdSwitch(type);
    }

    /**
     * 聆听配置中该类型广告是否开启
     */
    public boolean isListenTypeAdSwitch(int type) {
        try {
            //开关关闭就默认都打开
            if (!isListenOpen()) {
                return true;
            }
            String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
            // Mask characters count from the right: type 1 is the last character. Example: dd[10]
            // "10110" gives false for type 1 (index 4 is '0') and true for type 2 (index 3 is
            // '1'). Fewer than eleven dd fields, or a type larger than the mask length, throws and
            // is caught below, leaving the type allowed.
            String open = ddList[10];
            if (open.charAt(open.length() - type) == '1') {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            NLog.e(e);
            return true;
        }
    }

    public boolean isListenOpen() {
        try {
            // dd slot 5 must equal "1" exactly; a missing slot or any error counts as on, and the
            // error is not logged.
            String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
            if (ddList.length > 5) {
                return ddList[5].equals("1");
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Counterpart of isListenStop with a strict greater-than, so at exactly dd[6] seconds this
     * gives false while isListenStop gives true. With no stored start (0) the elapsed time equals
     * the current time, so any ordinary dd[6] makes this true. Fewer than seven dd fields or an
     * error gives false, unlike isListenStop.
     */
    public boolean isListenTimeEnd() {
        try {
            long listenOpenTime = SharedPreUtils.getInstance().getLong("listen_open_time", 0L);
            String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
            if (ddList.length > 6) {
                if (DateUtils.getNowMills() - listenOpenTime > new BigDecimal(ddList[6]).longValue() * 1000) {
                    //超过停止监听
                    return true;
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return false;
    }

    /**
     * 返回奖励章节开关
     *
     * @return
     */
    public boolean isDorewardOpen() {
        try {
            // dd slot 4 must be exactly "1"; missing or failing means on. It gates
            // getDorewardType(int).
            String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
            if (ddList.length > 4) {
                return ddList[4].equals("1");
            }
        } catch (Exception e) {
        }
        return true;
    }


    /**
     * 插页奖励期间是否允许该类型广告
     */
    public boolean isInRewardAd(int type) {
        try {
            //开关关闭就默认都打开
            if (!isInrewardSwitch()) {
                return true;
            }
            // id slot 2 is a mask read from the right as in isListenTypeAdSwitch, so type 1 is its
            // last character. A short mask or missing slot throws and is caught, allowing the
            // type.
            String open = AdConfig.INSTANCE.splitIdConfig(getId())[2];
            if (open.charAt(open.length() - type) == '1') {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            NLog.e(e);
            return true;
        }
    }

    public boolean isInRewardAdAll(int type) {
        long lastTimeStamp = SharedPreUtils.getInstance().getLong("last_watch_inrewared_time");
        // Outside the grace window every type is allowed; inside it isInRewardAd decides. The
        // window is id slot 1 in minutes: the default 10 gives 600,000 ms after the stored last
        // watch.
        if (DateUtils.getNowMills() - lastTimeStamp > getInrewardTimed().longValue() * 60 * 1000) {
            return true;
        } else {
            return isInRewardAd(type);
        }
    }

    /**
     * 获取插页奖励广告生效时长(分钟)
     */
    public BigDecimal getInrewardTimed() {
        // id slot 1, in minutes; 10 when the slot is absent.
        String[] ddList = AdConfig.INSTANCE.splitIdConfig(getId());
        BigDecimal result = new BigDecimal(10);
        if (ddList.length > 1) {
            result = new BigDecimal(ddList[1]);
        }
        return result;
    }

    public boolean isInrewardSwitch() {
        // id slot 0 must be exactly "1"; when the split yields no fields the switch counts as on.
        String[] ddList = AdConfig.INSTANCE.splitIdConfig(getId());
        if (ddList.length > 0) {
            return ddList[0].equals("1");
        }
        return true;
    }

    /**
     * 返回奖励章节类型配置, 解析失败时返回默认值
     *
     * @return
     */
    public String[] getDorewardType() {
        try {
            // split("") yields one single-character string per character of dd slot 1, left to
            // right; on any error the fixed four-entry array is returned instead.
            return AdConfig.INSTANCE.splitDdConfig(getDd())[1].split("");
        } catch (Exception e) {
            NLog.e(e);
            return new String[]{"0", "0", "1", "1"};
        }
    }

    /**
     * 返回奖励章节
     *
     * @param type 第几个位置
     * @return
     */
    public boolean getDorewardType(int type) {
        try {
            // This gate reads the dd reward-chapter switch. When that switch is off, every position
            // reports true.
            if (!isDorewardOpen()) {
                return true;
            }
            String list = AdConfig.INSTANCE.splitDdConfig(getDd())[1];
            // Same right-to-left indexing as the other masks: type 1 reads the last character of
            // dd slot 1, and an out-of-range type is caught and counts as on.
            return list.charAt(list.length() - type) == '1';
        } catch (Exception e) {
            NLog.e(e);
        }
        return true;
    }

    /**
     * 聆听奖励时长(秒)
     */
    public long getListenRewardTime() {
        // dd slot 6 in seconds, 3600 when absent; the same slot bounds the window tested by
        // isListenStop and isListenTimeEnd.
        String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
        if (ddList.length > 6) {
            return new BigDecimal(ddList[6]).longValue();
        } else {
            return new BigDecimal(3600).longValue();
        }

    }

    /**
     * 获取聆听开启时间
     */
    public BigDecimal getListenOpenTime() {
        // dd slot 7, 5 when absent.
        String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
        BigDecimal result = new BigDecimal(5);
        if (ddList.length > 7) {
            result = new BigDecimal(ddList[7]);
        }
        return result;
    }

    /**
     * dd slot 2, 5 when absent.
     */
    public BigDecimal getDorewardOpenTime() {
        String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
        BigDecimal result = new BigDecimal(5);
        if (ddList.length > 2) {
            result = new BigDecimal(ddList[2]);
        }
        return result;
    }

    /**
     * dd slot 3, 5 when absent.
     */
    public BigDecimal getDorewardWaitTime() {
        String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
        BigDecimal result = new BigDecimal(5);
        if (ddList.length > 3) {
            result = new BigDecimal(ddList[3]);
        }
        return result;
    }

    /**
     * 获取聆听等待时间
     *
     * @return
     */
    public BigDecimal getListenWaitTime() {

        // dd slot 8, 5 when absent.
        String[] ddList = AdConfig.INSTANCE.splitDdConfig(getDd());
        BigDecimal result = new BigDecimal(5);
        if (ddList.length > 8) {
            result = new BigDecimal(ddList[8]);
        }
        return result;
    }

    /**
     * 是否开启常驻原生广告
     */
    public Boolean getRemainNativeAd() {
        // as slot 6 read without the isAdAll gate, so VIP status and the reward quiet window do
        // not affect it.
        return getAdTypeSwitch(6);
    }

    /**
     * 常驻原生广告请求间隔
     */
    public BigDecimal getRemainNativeAdTime() {
        // ac slot 5, 3 when empty.
        return (StringUtils.isEmpty(AdConfig.INSTANCE.getAcValue(getAc(), 5)) ? new BigDecimal(3) : new BigDecimal(AdConfig.INSTANCE.getAcValue(getAc(), 5)));
    }

    /**
     * 常驻原生广告表达式
     */
    public String getRemainExp() {
        // ac slot 6 as raw expression text, "Inc(3)" when empty.
        return (StringUtils.isEmpty(AdConfig.INSTANCE.getAcValue(getAc(), 6)) ? "Inc(3)" : AdConfig.INSTANCE.getAcValue(getAc(), 6));
    }

    /**
     * 0 关闭, 其它开启
     */
    public boolean isFSwitch() {
        // apc slot 0: empty or any value other than "0" counts as on, unlike the switches below
        // that require exactly "1".
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 0))) {
            return true;
        }
        if (AdConfig.INSTANCE.getApcValue(getApc(), 0).equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取开屏广告时间
     *
     * @return
     */
    public BigDecimal getOpenAppTime() {
        // apc slot 2, 200 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 2))) {
            return new BigDecimal(200);
        }
        return new BigDecimal(AdConfig.INSTANCE.getApcValue(getApc(), 2));
    }

    /**
     * 获取再次打开时间
     *
     * @return
     */
    public BigDecimal getOpenAppTimeAgain() {
        // Read from ac slot 3, not from apc; 3600 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getAcValue(getAc(), 3))) {
            return new BigDecimal(3600);
        }
        return new BigDecimal(AdConfig.INSTANCE.getAcValue(getAc(), 3));
    }

    /**
     * 获取多久打开原生
     *
     * @return
     */
    public BigDecimal getNativePage() {
        // ac slot 7, 7 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getAcValue(getAc(), 7))) {
            return new BigDecimal(7);
        }

        return new BigDecimal(AdConfig.INSTANCE.getAcValue(getAc(), 7));
    }

    /**
     * 获取搜索栏轮播时长
     *
     * @return
     */
    public BigDecimal getSearchRotationTime() {
        // apc slot 15, 8000 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 15))) {
            return new BigDecimal(8000);
        }
        return new BigDecimal(AdConfig.INSTANCE.getApcValue(getApc(), 15));
    }

    /**
     * 获取多久打开插屏广告
     *
     * @return
     */
    public BigDecimal getInsertTimedDiff() {
        // ac slot 4, 15 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getAcValue(getAc(), 4))) {
            return new BigDecimal(15);
        }
        return new BigDecimal(AdConfig.INSTANCE.getAcValue(getAc(), 4));
    }

    /**
     * 判断阅读功能
     * 0 不允许, 其它允许
     *
     * @return
     */
    public boolean isReadingChaptersSwitch() {
        // rc slot 1: only "0" turns it off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRcValue(getRc(), 1))) {
            return true;
        }
        if (AdConfig.INSTANCE.getRcValue(getRc(), 1).equals("0")) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 判断是否强制更新
     * 0 不更新 1 更新
     *
     * @return
     */
    public boolean isForceUpdates() {
        // uc slot 0: unlike most switches here, an empty slot means off; any value other than "0"
        // means on.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getUcValue(getUc(), 0))) {
            return false;
        }
        if (AdConfig.INSTANCE.getUcValue(getUc(), 0).equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断更新功能
     * 0 不更新 1 更新
     *
     * @return
     */
    public boolean isVersionUpdate() {
        // uc slot 1, same rule as the forced-update flag: empty means off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getUcValue(getUc(), 1))) {
            return false;
        }
        if (AdConfig.INSTANCE.getUcValue(getUc(), 1).equals("0")) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 判断更新功能
     * 更新文本
     *
     * @return
     */
    public String getUpdateContent() {
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getUcValue(getUc(), 2))) {
            // An empty slot yields a two-space string, not an empty one.
            return "  ";
        }
        return AdConfig.INSTANCE.getUcValue(getUc(), 2);
    }

    /**
     * 新版本名称, 未配置时为当前版本
     *
     * @return
     */
    public String getNewVersionName() {
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getUcValue(getUc(), 3))) {
            // Falls back to the installed version name from AppUtils.
            return AppUtils.getAppVersionName();
        }
        return AdConfig.INSTANCE.getUcValue(getUc(), 3);
    }


    /**
     * 阅读页请求配置
     * 0 关闭, 其它开启
     *
     * @return
     */
    public Boolean getReadPageRequestConfig() {
        // rc slot 2: only "0" turns it off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRcValue(getRc(), 2))) {
            return true;
        }
        if (AdConfig.INSTANCE.getRcValue(getRc(), 2).equals("0")) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 配置请求总开关, 每一个都是独立功能,没有联动关系
     * 0 关闭 1开启
     *
     * @return
     */
    public Boolean getConfigTimedRequest() {
        // rlc slot 0: only "0" turns it off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRlcValue(getRlc(), 0))) {
            return true;
        }
        if (AdConfig.INSTANCE.getRlcValue(getRlc(), 0).equals("0")) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 配置定时请求时间间隔
     * 秒
     *
     * @return
     */
    public BigDecimal getConfigTimedRequestDiff() {
        // rlc slot 1, 60 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRlcValue(getRlc(), 1))) {
            return new BigDecimal(60);
        }
        return new BigDecimal(AdConfig.INSTANCE.getRlcValue(getRlc(), 1));
    }

    /**
     * 配置更新开关
     *
     * @return
     */
    public Boolean getConfigUpdate() {
        // rlc slot 2: only "0" turns it off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRlcValue(getRlc(), 2))) {
            return true;
        }
        if (AdConfig.INSTANCE.getRlcValue(getRlc(), 2).equals("0")) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * rlc slot 3: empty or any value other than "0" counts as on.
     */
    public Boolean getConfigUpdateBackground() {
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRlcValue(getRlc(), 3))) {
            return true;
        }
        if (AdConfig.INSTANCE.getRlcValue(getRlc(), 3).equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 更新时间定时器
     *
     * @return
     */
    public BigDecimal getConfigUpdateTime() {
        // rlc slot 5, 900 when empty; slot 4 belongs to getConfigUpdateStage.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRlcValue(getRlc(), 5))) {
            return new BigDecimal(900);
        }
        return new BigDecimal(AdConfig.INSTANCE.getRlcValue(getRlc(), 5));
    }

    /**
     * 配置更新阶段开关
     * 0 关闭 1开启
     *
     * @return
     */
    public Boolean getConfigUpdateStage() {

        // rlc slot 4: only "0" turns it off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRlcValue(getRlc(), 4))) {
            return true;
        }
        if (AdConfig.INSTANCE.getRlcValue(getRlc(), 4).equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断
     * 0 关闭 1开启
     *
     * @return
     */
    public boolean isEndChapterSwitch() {

        // apc slot 8: empty means on, otherwise only exactly "1" is on, so a value such as "2" is
        // off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 8))) {
            return true;
        }
        return AdConfig.INSTANCE.getApcValue(getApc(), 8).equals("1");
    }

    /**
     * 新功能开关
     * 0 关闭 1 开启
     *
     * @return
     */
    public boolean isNewFunctionSwitch() {
        // apc slot 7, same exact-"1" rule.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 7))) {
            return true;
        }
        return AdConfig.INSTANCE.getApcValue(getApc(), 7).equals("1");
    }

    /**
     * 0 关闭, 其它开启
     *
     * @return
     */
    public boolean isSSwitch() {
        // apc slot 1: only "0" turns it off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 1))) {
            return true;
        }
        if (AdConfig.INSTANCE.getApcValue(getApc(), 1).equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 付费配置开关
     * 0 关闭 1 开启
     *
     * @return
     */
    public boolean isPaySwitch() {
        // apc slot 9, exact-"1" rule.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 9))) {
            return true;
        }
        return AdConfig.INSTANCE.getApcValue(getApc(), 9).equals("1");
    }

    /**
     * 登录打点开关
     *
     * @return
     */
    public boolean isLoginBuriedPointSwitch() {
        // apc slot 10, exact-"1" rule.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 10))) {
            return true;
        }
        return AdConfig.INSTANCE.getApcValue(getApc(), 10).equals("1");
    }

    /**
     * 付费打点开关
     *
     * @return
     */
    public boolean isPayBuriedPointSwitch() {
        // apc slot 11, exact-"1" rule.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 11))) {
            return true;
        }
        return AdConfig.INSTANCE.getApcValue(getApc(), 11).equals("1");
    }


    /**
     * 书籍打点开关
     *
     * @return
     */
    public boolean isXBookBuriedPointSwitch() {
        // apc slot 17, exact-"1" rule.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 17))) {
            return true;
        }
        return AdConfig.INSTANCE.getApcValue(getApc(), 17).equals("1");
    }

    /**
     * 是否开启新配置, 关闭时清理接口数据
     *
     * @return
     */
    public boolean isNewSwitch() {
        boolean result = true;
        // apc slot 16: empty or "1" means on, anything else off.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 16))) {
            result = true;
        } else if (AdConfig.INSTANCE.getApcValue(getApc(), 16).equals("1")) {
            result = true;
        } else {
            result = false;
        }
        // Runs on every call that finds the switch off, so each query clears ApiUtils data again;
        // callers should not treat this as a plain read.
        if (!result) {
            ApiUtils.INSTANCE.clear();
        }
        return result;
    }

    /**
     * 是否显示喇叭
     *
     * @return
     */
    public boolean isHornSwitch() {
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 12))) {
            return true;
        }
        return AdConfig.INSTANCE.getApcValue(getApc(), 12).equals("1");
    }

    /**
     * 获取喇叭文本
     *
     * @return
     */
    public String getHornContent() {
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 13))) {
            // apc slot 13; an empty slot uses the DataUtils default text whatever the language.
            return DataUtils.INSTANCE.getDefaultHornContent();
        }
        // Only when LangUtils reports "zh" is the configured text returned unchanged; any other
        // language passes it through ApiUtils.INSTANCE.s2tw.
        return LangUtils.getLanguage().equals("zh") ? AdConfig.INSTANCE.getApcValue(getApc(), 13) : ApiUtils.INSTANCE.s2tw(AdConfig.INSTANCE.getApcValue(getApc(), 13));
    }

    /**
     * 获取喇叭续留时间
     *
     * @return
     */
    public BigDecimal getHornTime() {
        // apc slot 14, 5000 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getApcValue(getApc(), 14))) {
            return new BigDecimal(5000);
        }
        return new BigDecimal(AdConfig.INSTANCE.getApcValue(getApc(), 14));
    }

    /**
     * 获取书架更新时间
     *
     * @return
     */
    public BigDecimal getBookShelfUpdateTime() {
        // rc slot 0, 28800 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRcValue(getRc(), 0))) {
            return new BigDecimal(28800);
        }
        return new BigDecimal(AdConfig.INSTANCE.getRcValue(getRc(), 0));
    }


    /**
     * 获取横幅广告最大数量
     *
     * @return
     */
    public BigDecimal getBannerMaxCount() {
        // ac slot 0, 500 when empty.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getAcValue(getAc(), 0))) {
            return new BigDecimal(500);
        }
        return new BigDecimal(AdConfig.INSTANCE.getAcValue(getAc(), 0));
    }

    /**
     * 获取原生广告最大数量
     *
     * @return
     */
    public BigDecimal getNativeMaxCount() {
        // ac slot 1, 500 when empty; isNativeRequestMax compares against this value taken from
        // SystemConfig's config object.
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getAcValue(getAc(), 1))) {
            return new BigDecimal(500);
        }
        return new BigDecimal(AdConfig.INSTANCE.getAcValue(getAc(), 1));
    }

    /**
     * 获取阅读进度比例
     *
     * @return
     */
    public BigDecimal getReadPercentage() {
        if (StringUtils.isEmpty(AdConfig.INSTANCE.getRcValue(getRc(), 3))) {
            // rc slot 3, 0.5 when empty; 0.5 is exact as a double, so the BigDecimal is exactly
            // 0.5.
            return new BigDecimal(0.5);
        }
        return new BigDecimal(AdConfig.INSTANCE.getRcValue(getRc(), 3));
    }

    /**
     * 原生广告今天是否达到最大请求数
     *
     * @return
     */
    public boolean isNativeRequestMax() {

        try {
            // The stored value has the form "<epoch millis>,<count>"; an absent or empty entry
            // means the limit is not reached.
            String top_banner_max_count = SPUtils.getInstance().getString("native_max_count", "");
            if (StringUtils.isNotEmpty(top_banner_max_count)) {
                NLog.e("admobNative maxCount = " + top_banner_max_count);
                String[] count = top_banner_max_count.split(",");
                // Fewer than two comma parts also counts as not reached.
                if (count.length >= 2) {
                    boolean isToday = TimeUtils.isToday(Long.parseLong(count[0]));
                    if (isToday) {
                        //是同一天判断是否已经达到最大值
                        int maxCount = ConvertUtils.string2int(count[1]);
                        // Strictly greater: with a limit of 500 a stored count of 500 still passes
                        // and 501 blocks. The limit comes from
                        // SystemConfig.getInstance().getConfig(), not necessarily from this
                        // object.
                        if (maxCount > SystemConfig.getInstance().getConfig().getNativeMaxCount().intValue()) {
                            NLog.e("admobNative 已达到最大请求 max= " + maxCount + " ");
                            return true;
                        } else {
                            NLog.e("admobNative 今天已请求 maxCount= " + count[1] + " ");
                        }
                    } else {
                        // An entry from an earlier day counts as not reached and is left as it is
                        // here.
                        NLog.e("admobNative 缓存日期非今天, 初始化maxCount=0 ");
                    }
                }
            }
        } catch (Exception e) {
            // Any parse failure, such as a non-numeric timestamp, overwrites the entry with the
            // current time and a count of 0, and the method then returns false.
            String reset = TimeUtils.getNowMills() + ",0";
            NLog.e("admobNative maxCount 重置= " + reset);
            SPUtils.getInstance().put("native_max_count", reset);
            NLog.e(e);
        }
        return false;
    }
}
