/*
 * Provides app-wide helpers for a reading app: it reads JSON assets and parses them with Gson,
 * keeps the signed-in user as one JSON record under the "user_bean" preference key, refreshes VIP
 * state from an order query, and copies fields between network, database, history and search book
 * and chapter types. The user-state savers all follow the same read, parse, modify and write cycle
 * on "user_bean". setUserBean creates that record at sign-in and empties it at sign-out, and
 * getUserBean and isLogin treat an empty record as signed out. updateVIPTime checks the pay
 * switch, a stored user and an email before calling requestUserOrderQuery. That query's response
 * writes the VIP flags and the "user_vip_time" and "user_vip_is_buy" keys, which
 * getVipPayActivityData later reads to build the purchase list. The asynchronous helpers report
 * back through small listener interfaces.
 */
package com.minolor.main.utils.data;

import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.reflect.TypeToken;
import com.norbevik.data.entities.Chapter;
import com.norbevik.data.entities.ChapterContent;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.CheckBean;
import com.minolor.main.data.bean.SortBean;
import com.minolor.main.data.bean.SortStatusBean;
import com.minolor.main.data.bean.SystemSettingBean;
import com.minolor.main.data.bean.UserBean;
import com.minolor.main.data.bean.UserOrder;
import com.minolor.main.data.bean.VipPaySettingBean;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.BrowserHistory;
import com.minolor.main.data.entities.ChapterContentVo;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.utils.DateUtils;
import com.minolor.main.utils.FileCacheUtils;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.config.ApiRepository;

import app.config.SystemConfig;
import com.solvolix.main.R;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

/**
 * Single-constant enum, so every caller reaches these helpers through DataUtils.INSTANCE and
 * shares the public fields below.
 */
public enum DataUtils {
    INSTANCE;
    /**
     * Public mutable lists shared by every caller, so an add or remove made by one screen is seen
     * by all others.
     */
    public ArrayList<String> listRankingMale = new ArrayList<>( Arrays.asList("男频热度榜", "男频封神榜单", "男频留存榜", "男频字数榜", "男频风云榜"));
    public ArrayList<String> listRankingFeMale = new ArrayList<>( Arrays.asList("女频热度榜", "女频封神榜单", "女频留存榜", "女频字数榜", "女频风云榜"));
    /**
     * The language is read once, when the enum is initialised. "zh-TW" gives the
     * traditional-character labels and any other language gives the simplified ones. A language
     * switch later in the same process does not rebuild this list.
     */
    public ArrayList<String> listRankingTitle = new ArrayList<>(LangUtils.getLanguage().equals("zh-TW")?Arrays.asList("熱度榜","封神榜","口碑榜","字數榜","風雲榜"):Arrays.asList("热度榜","封神榜","口碑榜","字数榜","风云榜"));



    /**
     * Section labels are plain public non-final fields, so any caller can reassign them for
     * everyone.
     */
    public String MALE_WEEK_HOT_READING = "男频本周热读";
    public String FEMALE_WEEK_HOT_READING = "女频本周热读";
    public String MALE_HOT_READING = "男频热门";
    public String FEMALE_HOT_READING = "女频热门";
    public String MALE_SELECTED = "男频精选";
    public String FEMALE_SELECTED = "女频精选";
    public String POPULAR = "热门";
    public String SELECTED = "精选";
    public String COMPLETE_THE_BOOK = "完本";
    public String EIGHEEN = "18+";
    public String MALE_COMPLETE_BOOK = "书城男频完本";
    public String FEMALE_COMPLETE_BOOK = "书城女频完本";


    /**
     * Queries orders for the given id under the "mail" type; callers in this class pass the stored
     * email. Disposables and failures are forwarded unchanged, while a completed response is
     * parsed and turned into stored VIP state before the listener is told.
     */
    public void requestUserOrderQuery(String userId, IBaseModelListener<String> listener) {
        ApiRepository.getInstance().queryOrderAsync("mail", userId, new IBaseModelListener<String>() {
            @Override
            public void onDisposable(Disposable disposable) {
                if (listener != null) {
                    listener.onDisposable(disposable);
                }
            }

            @Override
            public void onFail(String msg, PagingResult... result) {
                if (listener != null) {
                    listener.onFail(msg, result);
                }
            }

            @Override
            public void onComplete(String msg, PagingResult... result) {
                // A null body counts as "never bought": defaults are written and the method
                // returns without calling listener.onComplete.
                if (msg == null) {
                    setDefault();
                    return;
                }
                UserOrder userOrder = GsonUtil.strToJavaBean(msg, UserOrder.class);
                // No order data also resets to defaults, and again the listener receives no
                // completion.
                if (userOrder.getData() == null) {//没购买
                    setDefault();
                    return;
                }
                // Only code 200 updates the VIP state and notifies the listener; any other code
                // leaves the stored state untouched and returns silently.
                if (userOrder.getCode() == 200) {
                    if (userOrder.getData() == null) {//返回null时
                        return;
                    }
                    // The expiry is compared in epoch milliseconds against the device clock, so a
                    // wrong device clock shifts the result.
                    long userVipTime = userOrder.getData().getVipTime();
                    long nowTime = System.currentTimeMillis();
                    // While the membership is still running, the user is marked as a past buyer
                    // and as VIP. The expiry is stored as the first 10 characters of
                    // millis2String, which is the date part under that library's default
                    // "yyyy-MM-dd HH:mm:ss" pattern.
                    if (userVipTime > nowTime) {
                        DataUtils.INSTANCE.saveUserFirstPay(true);//购买过会员
                        DataUtils.INSTANCE.saveUserIsVip(true);//保存用户VIP状态
                        SPUtils.getInstance().put("user_vip_time", TimeUtils.millis2String(userVipTime).substring(0, 10));//保存会员到期时间

                        // 259200000 ms is 3 × 24 × 3600 × 1000, or 72 hours. With the expiry 48 h
                        // away (172800000 ms), "user_vip_is_buy" becomes true. With it 10 days
                        // away, the flag becomes false, and getVipPayActivityData then passes
                        // false for the renewal items.
                        if ((userVipTime - nowTime) <= 259200000L) {//72小时
                            SPUtils.getInstance().put("user_vip_is_buy", true);//设置用户是否购买
                        } else {
                            SPUtils.getInstance().put("user_vip_is_buy", false);//设置用户是否购买
                        }

                    } else if (userVipTime < nowTime) {//会员到期
                        DataUtils.INSTANCE.saveUserIsVip(false);//保存用户VIP状态
                    } else {//等于当前时间
                        DataUtils.INSTANCE.saveUserIsVip(false);//保存用户VIP状态
                    }
                    // Notification comes after all preference writes, so a listener that reads the
                    // VIP keys in onComplete sees the new values.
                    if (listener != null) {
                        listener.onComplete(msg, result);
                    }
                }
            }
        });
    }

    /**
     * 根据字符串类型来生成对应的对象
     *
     * @param jsonStr
     * @param cls     数据类型
     */
    public <T> T getData(String jsonStr, Class<T> cls) {
        // Returns null for an empty string or a parse failure. A null jsonStr throws at isEmpty,
        // which the catch turns into a logged null.
        T t = null;
        try {
            if (!jsonStr.isEmpty()) {
                t = GsonUtil.fromJson(jsonStr, cls);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return t;
    }

    /**
     * 获取分类二级
     */
    public List<String> getTwoSortList(String str) {
        // Passes str through ApiUtils.tw2s so it can match the titles in subclassification.json.
        // It then returns the item list of the first entry, across all groups, whose title equals
        // it. A missing asset reads as "", so getListData returns null and the loop throws; the
        // catch logs this and the method returns null, the same result as no match.
        try {
            str = ApiUtils.INSTANCE.tw2s(str);
            List<SortBean> sortBeans = DataUtils.INSTANCE.getListData(DataUtils.INSTANCE.getFileJson("subclassification.json"), SortBean.class);
            for (SortBean sort : sortBeans) {
                for (SortBean.SortItemBean bean : sort.getList()) {
                    if (str.equals(bean.getTitle())) {
                        return bean.getItem();
                    }
                }
            }
        }catch(Exception e){
            NLog.e("分类"+ Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * Returns null both when the asset is missing (getListData gives null for "") and when parsing
     * throws, so callers must handle null rather than an empty list.
     */
    public List<SortStatusBean> getSortStatusList(){
        try {
            List<SortStatusBean> sortBeans = DataUtils.INSTANCE.getListData(DataUtils.INSTANCE.getFileJson("subclassification_status.json"), SortStatusBean.class);
            return sortBeans;
        }catch (Exception e){
            NLog.e("分类"+ Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * Same contract as getSortStatusList, reading subclassification_num.json instead.
     */
    public List<SortStatusBean> getSortNumList(){
        try {
            List<SortStatusBean> sortBeans = DataUtils.INSTANCE.getListData(DataUtils.INSTANCE.getFileJson("subclassification_num.json"), SortStatusBean.class);
            return sortBeans;
        }catch (Exception e){
            NLog.e("分类"+ Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * 获取assets文件内json数据
     */
    public String getFileJson(String fileName) {
        // Concatenates the asset's lines with their terminators dropped, which leaves JSON
        // parseable. On an IOException it returns whatever was read so far, or "" if the open
        // failed, and never throws.
        AssetManager assetManager = App.getApplication().getAssets();
        InputStream inputStream = null;
        BufferedReader reader = null;
        StringBuilder buffer = new StringBuilder();
        try {
            inputStream = assetManager.open(fileName);
            reader = new BufferedReader(new InputStreamReader(inputStream));

            String line = null;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the wrapped stream, so the stream is closed
            // directly only when the reader was never created.
            try {
                if (reader != null) {
                    reader.close();
                } else if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer.toString();
    }

    public List<SystemSettingBean> getTestList() {
        // Unlike getListConfig, there is no try here, so a malformed female.json throws to the
        // caller.
        String jsonStr = getFileJson("female.json");
        List<SystemSettingBean> list = (List<SystemSettingBean>) GsonUtil.fromJson(jsonStr, new TypeToken<List<SystemSettingBean>>() {
        }.getType());
        return list;
    }

    public List<SystemSettingBean> getListConfig(String jsonStr) {

        // Has three outcomes: the parsed list, an empty list for "", and null when parsing throws
        // or jsonStr is null.
        List<SystemSettingBean> list;
        try {
            if (!jsonStr.isEmpty()) {
                list = (List<SystemSettingBean>) GsonUtil.fromJson(jsonStr, new TypeToken<List<SystemSettingBean>>() {
                }.getType());
                return list;
            } else {
                list = new ArrayList<>();
            }
            return list;
        } catch (Exception e) {
            NLog.e(e);
        }
        return null;
    }


    // 集合类数据（封装类一般用这个就可以了)
    public <T> List<T> getListData(String jsonStr, Class<T> cls) {
        List<T> list = null;
        try {
            if (!jsonStr.isEmpty()) {
                // Builds List<cls> at runtime because the generic type is erased. Without it, Gson
                // would fill the list with maps instead of cls instances.
                Type type = TypeToken.getParameterized(List.class, cls).getType();
                list = (List<T>) GsonUtil.fromJson(jsonStr, type);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return list;
    }


    /**
     * 用户信息
     */
    public UserBean getUserBean() {
        // Null when the key is absent or holds "", which is what setUserBean writes at sign-out.
        // isLogin relies on this.
        String json = SPUtils.getInstance().getString("user_bean", "");

        if (TextUtils.isEmpty(json)) {
            return null;
        }
        UserBean userBean = GsonUtil.strToJavaBean(json, UserBean.class);
        return userBean;

    }

    /**
     * 用户首次购买
     */
    public Boolean getUserFirstPay() {
        // False when no record exists; otherwise returns the stored flag as written by
        // saveUserFirstPay.
        String json = SPUtils.getInstance().getString("user_bean", "");

        if (TextUtils.isEmpty(json)) {
            return false;
        }
        UserBean userBean = GsonUtil.strToJavaBean(json, UserBean.class);

        return userBean.getUserIsFirstPay();

    }

    /**
     * Returns "" when signed out, so image loaders get an empty URL instead of null.
     */
    public String getUserPhotoUrl() {
        String json = SPUtils.getInstance().getString("user_bean", "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        UserBean userBean = GsonUtil.strToJavaBean(json, UserBean.class);
        return userBean.getUserPhotoUrl();
    }

    /**
     * 用户是否VIP
     */
    public boolean getUserIsVip() {
        // False when no record exists. When a record exists, the result is the flag last written
        // by saveUserIsVip, usually from requestUserOrderQuery.
        String json = SPUtils.getInstance().getString("user_bean", "");

        if (TextUtils.isEmpty(json)) {
            return false;
        }
        UserBean userBean = GsonUtil.strToJavaBean(json, UserBean.class);

        return userBean.getUserIsVip();

    }


    /**
     * 获取邮箱
     */
    public String getUserEmail() {
        // Without a record this returns the non-empty "No display email". updateVIPTime's
        // emptiness check alone would not stop on it, which is why updateVIPTime checks
        // getUserBean first.
        String json = SPUtils.getInstance().getString("user_bean", "");
        if (TextUtils.isEmpty(json)) {
            return "No display email";
        }
        UserBean userBean = GsonUtil.strToJavaBean(json, UserBean.class);
        return userBean.getUserEmail();
    }


    /**
     * 获取姓名
     */
    public String getUserName() {
        // The fallback name is a fixed string, unlike the random name getEmptyName creates for a
        // user without a display name.
        String json = SPUtils.getInstance().getString("user_bean", "");
        if (TextUtils.isEmpty(json.trim())) {
            return "書友123456";
        }
        UserBean userBean = GsonUtil.strToJavaBean(json, UserBean.class);
        return userBean.getUserName();
    }

    /**
     * 修改姓名
     */
    public void saveUserName(String userName) {
        // If no record exists, a new UserBean is created and written. Calling this while signed
        // out therefore makes getUserBean non-null and isLogin true.
        String json = SPUtils.getInstance().getString("user_bean", "");
        UserBean userBean = null;
        if (TextUtils.isEmpty(json)) {
            userBean = new UserBean();
        } else {
            userBean = GsonUtil.strToJavaBean(json, UserBean.class);
        }
        userBean.setUserName(userName);
        String js = GsonUtil.toJsonString(userBean);
        SPUtils.getInstance().put("user_bean", js);
    }

    /**
     * 修改用户首次购买
     */
    public void saveUserFirstPay(boolean userIsFirstPay) {
        // Same read, modify and write cycle as saveUserName, with the same side effect of creating
        // a record when none exists.
        String json = SPUtils.getInstance().getString("user_bean", "");
        UserBean userBean = null;
        if (TextUtils.isEmpty(json)) {
            userBean = new UserBean();
        } else {
            userBean = GsonUtil.strToJavaBean(json, UserBean.class);
        }
        userBean.setUserIsFirstPay(userIsFirstPay);
        String js = GsonUtil.toJsonString(userBean);
        SPUtils.getInstance().put("user_bean", js);
    }

    /**
     * 修改用户VIP状态
     */
    public void saveUserIsVip(boolean userIsVip) {
        // Also creates a record when none exists. setDefault calls this, so setDefault alone
        // leaves a non-empty "user_bean".
        String json = SPUtils.getInstance().getString("user_bean", "");

        UserBean userBean = null;
        if (TextUtils.isEmpty(json)) {
            userBean = new UserBean();
        } else {
            userBean = GsonUtil.strToJavaBean(json, UserBean.class);
        }
        userBean.setUserIsVip(userIsVip);
        String js = GsonUtil.toJsonString(userBean);
        SPUtils.getInstance().put("user_bean", js);
    }


    /**
     * 保存用户信息
     */
    public void setUserBean(FirebaseUser user, IdpResponse response) {
        try {
            // A missing Firebase user or sign-in response is treated as sign-out.
            if (user == null || response == null) {
                setDefault();
                // This must come after setDefault, because setDefault's two saves create a fresh
                // record. Swapping the lines would leave a non-empty record, and isLogin would
                // report the user as signed in.
                SPUtils.getInstance().put("user_bean", "");
                return;
            }
            String userPhotoUrl = "";
            // The photo URL is kept only when it exists and its string form is non-empty;
            // otherwise "" is stored.
            if (user.getPhotoUrl() != null && !TextUtils.isEmpty(user.getPhotoUrl().toString())) {
                userPhotoUrl = user.getPhotoUrl().toString();
            }
            // A blank display name gets a random name such as "書友" plus six digits, from
            // getEmptyName.
            String userName = TextUtils.isEmpty(user.getDisplayName()) ? DataUtils.INSTANCE.getEmptyName() : user.getDisplayName();

            String signInProvider = response.getProviderType();
            // Prefers the email from the sign-in response and falls back to the account's email
            // when that is empty.
            String userEmail = response.getEmail();
            if (TextUtils.isEmpty(userEmail)) {
                userEmail = user.getEmail();
            }
            String userId = user.getUid();

            boolean userIsNewUser = response.isNewUser();
            // The whole record is replaced, so first-pay and VIP flags written before sign-in are
            // not carried over from any earlier record.
            UserBean userBean = new UserBean(userPhotoUrl, userName, signInProvider, userEmail, userIsNewUser, userId);
            String js = GsonUtil.toJsonString(userBean);
            SPUtils.getInstance().put("user_bean", js);
        }catch (Exception e){
            NLog.e("setUserBean"+e);
        }

    }


    /**
     * 增加插页广告计数
     */
    public void saveInrewardNum() {
        // Keeps a daily counter in "inreward_code" as "time,count". If the stored time is today,
        // only the count goes up. Otherwise, and also for a missing, malformed or unparseable
        // value, the counter restarts at the current time with count 1.
        String inreward_code = SPUtils.getInstance().getString("inreward_code", "");

        try {
            if (StringUtils.isNotEmpty(inreward_code)) {
                String[] strings = inreward_code.split(",");

                if (strings.length > 1) {
                    String times = strings[0];//时间
                    String num = strings[1];//个数
                    // TimeUtils.isToday parses the time with the same default pattern getNowString
                    // used to write it, so the two must stay paired.
                    if (StringUtils.isNotEmpty(times) && TimeUtils.isToday(times)) {
                        int anInt = Integer.parseInt(num);
                        // For example, "<today's time>,3" is written back as "<the same time>,4";
                        // the first timestamp of the day is kept.
                        int year = anInt + 1;
                        String responseDataPerStr = times + "," + year;
                        SPUtils.getInstance().put("inreward_code", responseDataPerStr);
                        NLog.e("插页 今日累计" + year);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        NLog.e("插页 今日新增:1");
        String responseDataPerStr = TimeUtils.getNowString() + "," + 1;
        SPUtils.getInstance().put("inreward_code", responseDataPerStr);

    }

    /**
     * Callback through which getBrowseList hands back the converted books.
     */
    public interface BrowserListener {
        void getBrowseList(List<Book> books);
    }

    /**
     * 获取浏览历史
     */
    public void getBrowseList(List<BrowserHistory> browserHistories, BrowserListener listener) {
        // Converts each history entry with getBook inside an Observable, doing one repository
        // lookup per entry. onShelf is 1 when the repository finds the book id and 0 otherwise.
        Observable.<List<Book>>create(emitter -> {
            List<Book> books = new ArrayList<>();
            for (BrowserHistory browserHistory : browserHistories) {
                Book book = getBook(browserHistory, BookRepository.getInstance().findBookByBookId(browserHistory.getBookId()) == null ? 0 : 1);
                books.add(book);
            }
            emitter.onNext(books);
            emitter.onComplete();
        }).compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<List<Book>>() {
                    @Override
                    public void onError(Throwable e) {
                        NLog.e(e);
                    }

                    @Override
                    public void onNext(List<Book> books) {
                        listener.getBrowseList(books);
                    }
                });
    }

    public interface CacheListener {
        void getCacheSize(String size);
    }

    /**
     * 按每个缓存章节1KB估算缓存大小
     */
    public void getBookContentSize(CacheListener listener){
        BookRepository.getInstance().findContentAll(new IBaseModelListener<List<ChapterContentVo>>() {
            @Override
            public void onFail(String msg, PagingResult... result) {
                // A failed lookup reports "0 KB", the same text as an empty cache.
                listener.getCacheSize("0 KB");
            }

            @Override
            public void onComplete(List<ChapterContentVo> data, PagingResult... result) {
                if(data.size()>0){
                    long size = new BigDecimal(data.size()).multiply(new BigDecimal(1024)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                    listener.getCacheSize(FileCacheUtils.getFormatSize(size));
                }else {
                    listener.getCacheSize("0 KB");
                }
            }

            @Override
            public void onDisposable(Disposable d) {
                // Forwards to the interface's default handling, so the disposable is not kept
                // here.
                IBaseModelListener.super.onDisposable(d);
            }
        });
    }

    @NonNull
    public String getProductId(int type) {
        if(type==1){
            return "10001";
        }else if(type==2){
            return "10003";
        }else if(type==3){
            return "10002";
        }else if(type==4){
            return "10005";
        }
        return "10001";
    }

    /**
     * 随机生成6位数字
     */
    public static String generateRandomNumber() {
        // Each of the six digits is 0 to 9 independently, and leading zeros are kept because the
        // result is a string, so "004217" is possible.
        StringBuilder code = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    /**
     * 随机账号
     */
    public String getEmptyName() {

        return "書友" + generateRandomNumber();
    }

    /**
     * Resets purchase state: not a past buyer, not VIP, no expiry date, and both "user_vip_is_buy"
     * and "user_vip_is_tip_buy" set to true. For a signed-in non-VIP user, this makes
     * getVipPayActivityData offer item 1 again. It also writes a user record through the two
     * saves.
     */
    public void setDefault() {
        DataUtils.INSTANCE.saveUserFirstPay(false);
        DataUtils.INSTANCE.saveUserIsVip(false);
        SPUtils.getInstance().put("user_vip_is_buy", true);
        SPUtils.getInstance().put("user_vip_time", "");
        SPUtils.getInstance().put("user_vip_is_tip_buy", true);
    }

    /**
     * 获取会员支付的列表
     */
    @NonNull
    public List<VipPaySettingBean> getVipPayActivityData() {
        // Builds the offer list from three states. Signed out always gives items 1, 3 and 4.
        // Signed in without VIP gives item 1 only for a user who never bought, and item 2 only for
        // a past buyer; in both cases "user_vip_is_buy" must also be true, and items 3 and 4 are
        // always added with true. Labels come from the top activity's resources.
        List<VipPaySettingBean> list = new ArrayList<>();
        if (DataUtils.INSTANCE.getUserBean() == null) {//未登录
            list.add(new VipPaySettingBean(1, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.first_charge_special_offer), "3.99$", true));
            list.add(new VipPaySettingBean(3, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.single_month_privileges), "5.99$", true));
            list.add(new VipPaySettingBean(4, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.package_season_month_privileges), "11.99$", true));

        } else if (DataUtils.INSTANCE.getUserBean() != null && !DataUtils.INSTANCE.getUserIsVip()) {//登录未VIP
            NLog.e("数据" + DataUtils.INSTANCE.getUserFirstPay() + "==" + SPUtils.getInstance().getBoolean("user_vip_is_buy", true));

            // A missing "user_vip_is_buy" key counts as true here and in each later read.
            if (!DataUtils.INSTANCE.getUserFirstPay() && SPUtils.getInstance().getBoolean("user_vip_is_buy", true)) {//用户从未购买过,并且可以购买
                list.add(new VipPaySettingBean(1, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.first_charge_special_offer), "3.99$", true));
            }
            if (DataUtils.INSTANCE.getUserFirstPay() && SPUtils.getInstance().getBoolean("user_vip_is_buy", true)) {//用户购买过,并且可以购买
                list.add(new VipPaySettingBean(2, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.sontinuous_monthly_subscription), "4.99$", true));
            }
            list.add(new VipPaySettingBean(3, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.single_month_privileges), "5.99$", true));
            list.add(new VipPaySettingBean(4, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.package_season_month_privileges), "11.99$", true));
        } else {
            //已经登录并充值的会员
            if (!DataUtils.INSTANCE.getUserFirstPay() && SPUtils.getInstance().getBoolean("user_vip_is_buy", true)) {//用户从未购买过,并且可以购买
                list.add(new VipPaySettingBean(1, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.first_charge_special_offer), "3.99$", true));
            }
            if (DataUtils.INSTANCE.getUserFirstPay()) {//已经购买
                list.add(new VipPaySettingBean(2, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.sontinuous_monthly_subscription), "4.99$", SPUtils.getInstance().getBoolean("user_vip_is_buy", true)));
            }
            list.add(new VipPaySettingBean(3, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.single_month_privileges), "5.99$", SPUtils.getInstance().getBoolean("user_vip_is_buy", true)));
            list.add(new VipPaySettingBean(4, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.package_season_month_privileges), "11.99$", SPUtils.getInstance().getBoolean("user_vip_is_buy", true)));


        }
        return list;
    }

    /**
     * Copies the detail fields into a new history row. If a setter throws partway, the fields
     * already set stay, and the name and id are set again only when both are non-empty.
     */
    public BrowserHistory getBrowserHistory(TsBookDetail element) {
        BrowserHistory dbBook = new BrowserHistory();
        try {
            dbBook.setBookName(element.getBookName());
            dbBook.setBookId(element.getBookId());
            dbBook.setAuthor(element.getAuthor());
            dbBook.setCategory(element.getCategory());
           dbBook.setCharset(element.getCharset());
            dbBook.setChapterCount(element.getChapterCount());
            dbBook.setChapterUrl(element.getChapterUrl());
            dbBook.setCoverImage(element.getCoverImage());
            dbBook.setDesc(element.getDesc());

            dbBook.setLastUpdateChapter(element.getLastUpdateChapter());
            dbBook.setLastUpdateTime(element.getLastUpdateTime());
            dbBook.setSerialStatus(element.getSerialStatus());
            dbBook.setScore(element.getScore());

            dbBook.setSecondCategory(element.getSecondCategory());
            dbBook.setWordCount(element.getWordCount());
            dbBook.setUrl(element.getUrl());

        } catch (Exception e) {
            NLog.e(e);
            if( StringUtils.isNotEmpty(element.getBookName()) && StringUtils.isNotEmpty(element.getBookId())){
                dbBook.setBookName( element.getBookName());
                dbBook.setBookId(  element.getBookId());
            }
        }
        return dbBook;
    }

    /**
     * Builds a shelf Book from a detail and resets read progress to index 0 with an empty chapter
     * name. A non-numeric chapter count throws NumberFormatException, which leaves only the fields
     * set before it, plus the name and id when both are non-empty.
     */
    public Book getBook(TsBookDetail element,int onShelf) {
        Book dbBook = new Book();
        try {
            dbBook.setBookName(element.getBookName());
            dbBook.setBookId(element.getBookId());
            dbBook.setAuthor(element.getAuthor());
            dbBook.setCategory(element.getCategory());
            dbBook.setCharset(element.getCharset());
            dbBook.setChapterCount(StringUtils.isNotEmpty(element.getChapterCount()) ? Integer.parseInt(element.getChapterCount()) : 0);
            dbBook.setChapterUrl(element.getChapterUrl());
            dbBook.setCoverImage(element.getCoverImage());
            dbBook.setDesc(element.getDesc());

            dbBook.setGroup("");
            dbBook.setIsCloseUpdate(false);
            // The last check time is derived from the update-time string with TimeUtils' default
            // pattern, or 0 when that string is empty.
            dbBook.setLastCheckTime(StringUtils.isNotEmpty(element.getLastUpdateTime()) ? TimeUtils.string2Millis(element.getLastUpdateTime()) : 0);
            dbBook.setLastUpdateChapter(element.getLastUpdateChapter());
            dbBook.setLastUpdateTime(element.getLastUpdateTime());
            dbBook.setNowReadIndex(0);
            dbBook.setNowReadChapter("");
            dbBook.setOnBookShelf(onShelf);
            dbBook.setSerialStatus(element.getSerialStatus());
            dbBook.setScore(element.getScore());

            dbBook.setSecondCategory(element.getSecondCategory());
            // Tags are joined with commas; getBookDetail and getDbBook2SearchBook split them back
            // on commas, so a tag containing a comma does not survive the round trip.
            dbBook.setTags(element.getTags()!=null? String.join(",", element.getTags()):"");
            dbBook.setWordCount(element.getWordCount());
            dbBook.setUrl(element.getUrl());
            // The order value is the current time in milliseconds, so books converted later get
            // larger values.
            dbBook.setOrder(DateUtils.getNowMills());
        } catch (Exception e) {
            NLog.e(e);
            if( StringUtils.isNotEmpty(element.getBookName()) && StringUtils.isNotEmpty(element.getBookId())){
                dbBook.setBookName( element.getBookName());
                dbBook.setBookId(  element.getBookId());
            }
        }
        return dbBook;
    }

    /**
     * Same conversion from a history row, except that tags and order are not set here. Books built
     * from history therefore keep the Book defaults for those two fields.
     */
    public Book getBook(BrowserHistory element,int onShelf) {
        Book dbBook = new Book();
        try {
            dbBook.setBookName(element.getBookName());
            dbBook.setBookId(element.getBookId());
            dbBook.setAuthor(element.getAuthor());
            dbBook.setCategory(element.getCategory());
            dbBook.setCharset(element.getCharset());
            dbBook.setChapterCount(StringUtils.isNotEmpty(element.getChapterCount()) ? Integer.parseInt(element.getChapterCount()) : 0);
            dbBook.setChapterUrl(element.getChapterUrl());
            dbBook.setCoverImage(element.getCoverImage());
            dbBook.setDesc(element.getDesc());

            dbBook.setGroup("");
            dbBook.setIsCloseUpdate(false);
            dbBook.setLastCheckTime(StringUtils.isNotEmpty(element.getLastUpdateTime()) ? TimeUtils.string2Millis(element.getLastUpdateTime()) : 0);
            dbBook.setLastUpdateChapter(element.getLastUpdateChapter());
            dbBook.setLastUpdateTime(element.getLastUpdateTime());
            dbBook.setNowReadIndex(0);
            dbBook.setNowReadChapter("");
            dbBook.setOnBookShelf(onShelf);
            dbBook.setSerialStatus(element.getSerialStatus());
            dbBook.setScore(element.getScore());

            dbBook.setSecondCategory(element.getSecondCategory());
            dbBook.setWordCount(element.getWordCount());
            dbBook.setUrl(element.getUrl());

        } catch (Exception e) {
            NLog.e(e);
            if( StringUtils.isNotEmpty(element.getBookName()) && StringUtils.isNotEmpty(element.getBookId())){
                dbBook.setBookName( element.getBookName());
                dbBook.setBookId(  element.getBookId());
            }
        }
        return dbBook;
    }

    /**
     * Reverses getBook. The int chapter count becomes a string, for example 120 becomes "120". The
     * tags string is split back into a list, giving an empty list when there are no tags.
     */
    public TsBookDetail getBookDetail(Book element) {
        TsBookDetail dbBook = new TsBookDetail();
        try {
            dbBook.setBookName(element.getBookName());
            dbBook.setBookId(element.getBookId());
            dbBook.setAuthor(element.getAuthor());
            dbBook.setCategory(element.getCategory());
            dbBook.setCharset(element.getCharset());
            dbBook.setChapterCount("" + element.getChapterCount());
            dbBook.setChapterUrl(element.getChapterUrl());
            dbBook.setCoverImage(element.getCoverImage());
            dbBook.setDesc(element.getDesc());

            dbBook.setLastUpdateChapter(element.getLastUpdateChapter());
            dbBook.setLastUpdateTime(element.getLastUpdateTime());
            dbBook.setSerialStatus(element.getSerialStatus());
            dbBook.setScore(element.getScore());

            dbBook.setSecondCategory(element.getSecondCategory());
            // Arrays.asList returns a fixed-size list, so code that later adds tags to this detail
            // would get UnsupportedOperationException.
            dbBook.setTags(StringUtils.isNotEmpty(element.getTags())?Arrays.asList(element.getTags().split(",")):new ArrayList<>());
            dbBook.setWordCount(element.getWordCount());
            dbBook.setUrl(element.getUrl());

        } catch (Exception e) {
            NLog.e(e);
            if( StringUtils.isNotEmpty(element.getBookName()) && StringUtils.isNotEmpty(element.getBookId())){
                dbBook.setBookName( element.getBookName());
                dbBook.setBookId(  element.getBookId());
            }
        }
        return dbBook;
    }

    /**
     * Builds a search item from a shelf Book. The source name fills both bookSouce and
     * thirdSourceName, the source is App.api, and the match score is fixed at 1 with zero source
     * id and count. An on-shelf value of 1 becomes shelf status "1". Unlike the other converters,
     * a failure here has no name and id fallback.
     */
    public TsSearchBook getDbBook2SearchBook(Book element) {
        TsSearchBook dbBook = new TsSearchBook();
        try {
            dbBook.setId(element.getId());
            dbBook.setBookName(element.getBookName());
            dbBook.setBookId(element.getBookId());
            dbBook.setAuthor(element.getAuthor());
            dbBook.setDesc(element.getDesc());

            dbBook.setCoverImage(element.getCoverImage());
            dbBook.setSerialStatus(element.getSerialStatus());
            dbBook.setScore(element.getScore());
            dbBook.setLastUpdateChapter(element.getLastUpdateChapter());
            dbBook.setLastUpdateTime(element.getLastUpdateTime());
            dbBook.setWordCount(element.getWordCount());
            dbBook.setChapterCount("" + element.getChapterCount());
            dbBook.setBookSouce(element.getThirdSourceName());
            dbBook.setCategory(element.getCategory());
            dbBook.setTags(StringUtils.isNotEmpty(element.getTags())?Arrays.asList(element.getTags().split(",")):new ArrayList<>());
            dbBook.setCharset(element.getCharset());
            dbBook.setShelfStatus(element.getOnBookShelf() + "");
            dbBook.setThirdSourceId( 0L);
            dbBook.setThirdSourceName(element.getThirdSourceName());
            dbBook.setIsSameThirdSource( false);
            dbBook.setThirdSource( App.api);
            dbBook.setMatchScore( 1);
            dbBook.setSourceCount(0);

            dbBook.setUrl(element.getUrl() );
        } catch (Exception e) {
            NLog.e(e);
        }
        return dbBook;
    }

    //章节 转换到数据库章节
    public com.minolor.main.data.entities.Chapter getChater(Chapter dbChapter) {
        com.minolor.main.data.entities.Chapter chapter = new com.minolor.main.data.entities.Chapter();
        chapter.setChapterId(dbChapter.getChapterId());
        chapter.setBookId(dbChapter.getBookId());
        chapter.setSerialNumber(dbChapter.getSerialNumber());

        chapter.setOriSerialNumber(dbChapter.getOriSerialNumber());
        chapter.setName(dbChapter.getName());
        chapter.setUrl(dbChapter.getUrl());
        chapter.setEncoding(dbChapter.getEncoding());

        chapter.setVip(dbChapter.isVip());
        chapter.setPay(dbChapter.isPay());
        chapter.setWordCount(dbChapter.getWordCount());
        chapter.setUpdateTime(dbChapter.getUpdateTime());

        chapter.setContent(dbChapter.getContent());
        chapter.setFinger(dbChapter.getFinger());
        chapter.setRead(dbChapter.isRead());
        chapter.setCache(dbChapter.isCache());

        return chapter;
    }

    //复制章节
    public Chapter getNewChater(Chapter dbChapter) {

        Chapter chapter = new Chapter();
        chapter.setChapterId(dbChapter.getChapterId());
        chapter.setBookId(dbChapter.getBookId());
        chapter.setSerialNumber(dbChapter.getSerialNumber());

        chapter.setOriSerialNumber(dbChapter.getOriSerialNumber());
        chapter.setName(dbChapter.getName());
        chapter.setUrl(dbChapter.getUrl());
        chapter.setEncoding(dbChapter.getEncoding());

        chapter.setVip(dbChapter.isVip());
        chapter.setPay(dbChapter.isPay());
        chapter.setWordCount(dbChapter.getWordCount());
        chapter.setUpdateTime(dbChapter.getUpdateTime());

        chapter.setContent(dbChapter.getContent());
        chapter.setFinger(dbChapter.getFinger());
        chapter.setRead(dbChapter.isRead());
        chapter.setCache(dbChapter.isCache());


        return chapter;
    }


    /**
     * Reverse of getChater, covering the same fields.
     */
    public Chapter dbChapterToNetChapter(com.minolor.main.data.entities.Chapter dbChapter) {

        Chapter chapter = new Chapter();
        chapter.setChapterId(dbChapter.getChapterId());
        chapter.setBookId(dbChapter.getBookId());
        chapter.setSerialNumber(dbChapter.getSerialNumber());

        chapter.setOriSerialNumber(dbChapter.getOriSerialNumber());
        chapter.setName(dbChapter.getName());
        chapter.setUrl(dbChapter.getUrl());
        chapter.setEncoding(dbChapter.getEncoding());

        chapter.setVip(dbChapter.isVip());
        chapter.setPay(dbChapter.isPay());
        chapter.setWordCount(dbChapter.getWordCount());
        chapter.setUpdateTime(dbChapter.getUpdateTime());

        chapter.setContent(dbChapter.getContent());
        chapter.setFinger(dbChapter.getFinger());
        chapter.setRead(dbChapter.isRead());
        chapter.setCache(dbChapter.isCache());


        return chapter;
    }
    //引擎 转换到数据库章节
    public List<com.minolor.main.data.entities.Chapter> getEngine2Chapter(List<com.norbevik.data.entities.Chapter> engineChapter) {
        List<com.minolor.main.data.entities.Chapter> chapters = new ArrayList<>();
        for (int i = 0; i < engineChapter.size(); i++) {
            com.norbevik.data.entities.Chapter chapter = engineChapter.get(i);
            chapter.setSerialNumber(i);//生成序号
            chapter.setOriSerialNumber(i);//生成序号

            com.minolor.main.data.entities.Chapter dbChapter = getChater(chapter);
            chapters.add(dbChapter);
        }


        return chapters;

    }

    /**
     * Only the book URL is carried over; all other search fields keep their defaults.
     */
    public TsSearchBook getExploreToBook(@NonNull TsExplore book) {
        TsSearchBook rpbook = new TsSearchBook();
        rpbook.setUrl(book.getBookUrl());
        return rpbook;
    }
    /**
     * Copies only ids, serial number, name and content; the other content-row fields keep their
     * defaults.
     */
    public ChapterContentVo netChapterContentToDb(ChapterContent chapter) {

        ChapterContentVo dbChapter = new ChapterContentVo();
        dbChapter.setChapterId(chapter.getChapterId());
        dbChapter.setBookId(chapter.getBookId());
        dbChapter.setSerialNumber(chapter.getSerialNumber());
        dbChapter.setName(chapter.getName());

        dbChapter.setContent(chapter.getContent());


        return dbChapter;
    }


    /**
     * Returns null when the intent is null or the extra is missing or empty. Otherwise it defers
     * to the string overload, which also returns null on a parse failure.
     */
    public <T> T getData(Intent intent, String key, Class<T> cls) {

        T t = null;
        if (intent != null && !StringUtils.isEmpty(intent.getStringExtra(key))) {
            t = getData(intent.getStringExtra(key), cls);
        }
        return t;
    }

    /**
     * A missing intent or an empty "type" extra gives an empty Element. Malformed JSON is not
     * caught here and throws to the caller.
     */
    public Element getTwoCategoryData(Intent intent) {
        if (intent == null || !StringUtils.isNotEmpty(intent.getStringExtra("type"))) {
            return new Element();
        }
        return GsonUtil.fromJson(intent.getStringExtra("type"), Element.class);
    }

    // 切换选中项,其余取消选中
    public <T extends CheckBean> List<T> setSelectStatus(List<T> list, int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(i == position && !list.get(i).isCheck());
        }
        return list;
    }

    // 只选中指定项
    public <T extends CheckBean> List<T> setStatus2Select(List<T> list, int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(i == position);
        }
        return list;
    }



    /**
     * Walks Fibonacci sums upward from 0 and 1 until one reaches or passes N. For N = 8 the sums
     * run 1, 2, 3, 5, 8, giving true. For N = 4 they run 1, 2, 3, 5, and 5 > 4 gives false. A
     * negative N gives false at the first sum, 1.
     */
    public boolean isFibonacci(int N) {
        if (N == 0 || N == 1) {
            return true;
        }
        return isFibonacciHelper(N, 0, 1);
    }

    /**
     * Tail recursion, one frame per Fibonacci term, so the depth grows with the position of N in
     * the sequence.
     */
    private boolean isFibonacciHelper(int N, int a, int b) {
        int c = a + b;
        if (c == N) {
            return true;
        } else if (c > N) {
            return false;
        } else {
            return isFibonacciHelper(N, b, c);
        }
    }

    /**
     * True exactly when getUserBean finds a non-empty record, which the save* methods can create
     * even without a sign-in.
     */
    public Boolean isLogin(){
       boolean login=  DataUtils.INSTANCE.getUserBean()!=null;

        return login;
    }

    /**
     * Placeholder detail shown before real data arrives. The empty book id lets callers tell it
     * apart from a loaded book.
     */
    public TsBookDetail initBookData() {
        TsBookDetail dbBook = new TsBookDetail();
        dbBook.setBookName( "loading...");
        dbBook.setBookId( "");
        dbBook.setAuthor( "loading...");
        dbBook.setCategory( "loading...");
        dbBook.setDesc( "loading...");
        dbBook.setLastUpdateChapter("loading...");
        dbBook.setLastUpdateTime( "loading...");

        return dbBook;
    }

    /**
     * Only the exact language "zh" keeps the simplified text. Every other language, "zh-TW" and
     * non-Chinese ones included, gets the ApiUtils.s2tw version.
     */
    public String getDefaultHornContent() {
        if (!LangUtils.getLanguage().equals("zh")) {

            return ApiUtils.INSTANCE.s2tw("免广告VIP特权上线啦！，如遇问题可以通过意见反馈联系我们！，今日好书推荐:《神医小术士》《嫡女毒妃》");
        } else {
            return "免广告VIP特权上线啦！，如遇问题可以通过意见反馈联系我们！，今日好书推荐:《神医小术士》《嫡女毒妃》";
        }
    }

    /**
     * 分类图标
     *
     * @param str
     */
    public int getCategoryImage(String str) {
        // Several categories are matched in both simplified and traditional spellings; anything
        // unmatched gets the default icon. str must not be null, because a switch on a null String
        // throws NullPointerException.
        switch (str) {
            case "游戏":
            case "遊戲":
                return R.drawable.ic_c_youxi;
            case "短文":
                return R.drawable.ic_c_duanwen;
            case "短篇":
                return R.drawable.ic_c_duanpian;
            case "都市":
                return R.drawable.ic_c_dushi;
            case "二次元":
                return R.drawable.ic_c_erciyuan;
            case "古代言情":
                return R.drawable.ic_c_gudaiyanqing;
            case "科幻":
                return R.drawable.ic_c_kehuan;
            case "軍事":
            case "军事":
                return R.drawable.ic_c_junshi;
            case "歷史":
            case "历史":
                return R.drawable.ic_c_lishi;
            case "奇幻":
                return R.drawable.ic_c_qihuan;
            case "現實":
            case "现实":
                return R.drawable.ic_c_xianshi;
            case "現代言情":
            case "现代言情":
                return R.drawable.ic_c_xiandaiyanqing;
            case "武俠":
            case "武侠":
                return R.drawable.ic_c_wuxia;
            case "仙俠":
            case "仙侠":
                return R.drawable.ic_c_xianxia;
            case "體育":
            case "体育":
                return R.drawable.ic_c_tiyu;
            case "靈異":
            case "灵异":
                return R.drawable.ic_c_lingyi;
            case "玄幻":
                return R.drawable.ic_c_xuanhuan;
            case "懸疑靈異":
            case "悬疑灵异":
                return R.drawable.ic_c_xuanyilingyi;
            case "科幻空間":
            case "科幻空间":
                return R.drawable.ic_c_kehuankongjian;
            case "浪漫青春":
                return R.drawable.ic_c_langmanqingchun;
            case "游戏竞技":
            case "遊戲競技":
                return R.drawable.ic_c_youxijingji;
            case "玄幻言情":
                return R.drawable.ic_c_xuanhuanyanqing;
            case "N次元":
                return R.drawable.ic_c_nciyuan;
            case "18+":
                return 2131689473;

            default:
                return R.drawable.ic_c_xianxiaqiyuan;
        }
    }

    /**
     * Matches full names including the "小说" suffix and returns 0 when nothing matches, so callers
     * must treat 0 as "no background".
     */
    public int getCateGoryBg(String str) {
        NLog.e("getCateGoryBg="+str);
        switch (str) {
            case "玄幻小说":
                return R.drawable.ic_book_fantasy;
            case "悬疑小说":
                return R.drawable.ic_book_horror;
            case "游戏小说":
                return R.drawable.ic_book_ability;
            case "都市小说":
                return R.drawable.ic_book_urban;
            case "仙侠小说":
                return R.drawable.ic_book_xianxia;

            case "科幻小说":
                return R.drawable.ic_book_science;

            default:
                return 0;
        }
    }

    /**
     * 分类名称
     *
     * @param str
     */
    public String getCateGoryName(String str) {
        // Strips "小说" and breaks the name after its first two characters. "科幻空间" becomes "科幻\n空间",
        // and "玄幻小说" becomes "玄幻\n" with an empty second line.
        str = str.replaceAll("小说", "");
        String str1 = str.substring(0, 2);
        String str2 = "";
        if (str.length() > 1) {
            String str3 = str.substring(2);
            str2 = "\n" + str3;
        }
        return str1 + str2;
    }

    /**
     * Does nothing unless payments are switched on, a user record exists and the stored email is
     * non-empty. On those early returns the listener is never called. The getUserBean check must
     * stay before the email check, because getUserEmail returns a non-empty placeholder when no
     * record exists.
     */
    public void updateVIPTime(com.minolor.main.utils.base.common.base.model.IBaseModelListener<String> listener) {
        if (!SystemConfig.getInstance().getConfig().isPaySwitch()) {
            return;
        }
        if (DataUtils.INSTANCE.getUserBean() == null) {
            return;
        }
        if (TextUtils.isEmpty(DataUtils.INSTANCE.getUserEmail())) {
            return;
        }

        DataUtils.INSTANCE.requestUserOrderQuery(DataUtils.INSTANCE.getUserEmail(),listener);

    }

    /**
     * Same guards as the listener overload, passing a null listener, which requestUserOrderQuery
     * checks before each callback.
     */
    public void updateVIPTime() {
        if (!SystemConfig.getInstance().getConfig().isPaySwitch()) {
            return;
        }
        if (DataUtils.INSTANCE.getUserBean() == null) {
            return;
        }
        if (TextUtils.isEmpty(DataUtils.INSTANCE.getUserEmail())) {
            return;
        }

        DataUtils.INSTANCE.requestUserOrderQuery(DataUtils.INSTANCE.getUserEmail(),null);

    }
}
