/*
 * Chooses, stores and applies the app language, limited to the two codes from initLanguageData,
 * "zh" and "zh-TW". changeLanguage takes the code from the saved "language" preference or, on
 * first run, from the system locale, and then applies a Locale through LanguageUtils. saveLanguage
 * writes that preference, sets the reader's Chinese conversion mode in BookSettings, and switches
 * App.api between the first two third-party sources. Any failure in changeLanguage falls back to
 * "zh-TW".
 */
package com.minolor.main.utils;

import android.util.Log;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norbevik.BookEngineApi;
import com.norbevik.data.rule.ThirdSource;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.LanguageBean;
import com.minolor.main.data.enums.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import settings.ReadSettings;

import app.config.BookSettings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LangUtils {

    //加载自动保存的本地语言或者自动获取默认语言
    public static String changeLanguage() {
        String myLang = "zh-TW";//默认繁体字
        Locale myLocale;//保存的语言适配语言
        try {
            // Locale.getLanguage gives only the language part, so a Chinese system yields "zh"
            // here, and only that code can match isLanguage; "zh-TW" comes from the country check
            // below.
            String lang = Locale.getDefault().getLanguage();
            String zone = App.getApplication().getResources().getConfiguration().locale.getCountry();
            NLog.e("\u7cfb\u7edf\u8bed\u8a00" + lang+"--"+zone+"--\u672c\u5730\u8bed\u8a00"+LangUtils.getLanguage());
            //如果是初始进来（没有保存本地语言） 自动检测手机语言
            if (com.blankj.utilcode.util.StringUtils.isEmpty(SPUtils.getInstance().getString("language", ""))) {
                if (LangUtils.isLanguage(lang)) {
                    myLang = lang;
                    myLocale = new Locale(myLang);
                    if (LangUtils.isChinese(myLang)) {
                        String server = App.getApplication().getResources().getConfiguration().locale.getCountry();
                        // Every country except "CN" takes this branch.
                        if (!"CN".equalsIgnoreCase(server)){
                            myLocale = Locale.TAIWAN;
                            NLog.e("\u4e2d\u56fd\u7e41\u4f53\u5b57\u5730\u533a"+server);
                            myLang = "zh-TW";

                        }
                    }

                    // Example: system "zh" with country "HK" saves "zh-TW" with Locale.TAIWAN,
                    // while country "CN" saves "zh" with a plain "zh" locale.
                    LangUtils.saveLanguage(myLang);//保存当前适配的语言在本地
                } else {//不支持的语言
                    // Unsupported system languages store "zh-TW" directly and return early, so the
                    // reader settings and source switch in saveLanguage do not run and no locale
                    // is applied on this call.
                    myLang = "zh-TW";//繁体字
                    SPUtils.getInstance().put("language", myLang);
                    return myLang;
                }
            } else {//获取本地保存的语言
                myLang = LangUtils.getLanguage();
                myLocale = new Locale(LangUtils.getLanguage());
            }
            // The stored-code path builds new Locale("zh-TW"), which is not the Taiwan locale;
            // this step replaces it with Locale.TAIWAN for any Chinese code other than "zh".
            if (LangUtils.isChinese(myLang)) {
                if (isTraditionalChinese(myLang)) {
                    myLocale = Locale.TAIWAN;
                }
            }
            NLog.e("\u83b7\u53d6\u672c\u5730\u4fdd\u5b58\u7684\u8bed\u8a00=" + myLang);
            LanguageUtils.applyLanguage(myLocale);//调用适配方法
        } catch (Exception e) {
            NLog.e("\u8bed\u8a00\u52a0\u8f7d\u5931\u8d25"+Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log("\u8bed\u8a00\u52a0\u8f7d\u5931\u8d25"+Log.getStackTraceString(e));
            myLang = "zh-TW";//默认繁体字
        }
        return myLang;
    }

    public static String getLanguage() {
        return SPUtils.getInstance().getString("language", "zh-TW");//默认繁体字
    }

    public static List<LanguageBean> initLanguageData() {
        List<LanguageBean> list = new ArrayList<>();
        list.add(new LanguageBean("zh", "\u7b80\u4f53\u4e2d\u6587", false));
        list.add(new LanguageBean("zh-TW", "\u7e41\u9ad4\u4e2d\u6587", false));
        return list;
    }

    public static boolean isChinese(String lang) {
        if (lang.contains("zh")) {
            return true;
        }
        return false;
    }

    //是否支持的语言下的
    public static boolean isLanguage(String lang) {
        boolean has = false;
        List<LanguageBean> list = initLanguageData();
        for (LanguageBean l : list) {
            if (lang.equals(l.getCode())) {//与支持的语言一致
                has = true;
            }
        }

        return has;
    }

    public static boolean isTraditionalChinese(String lang) {
        // Only an exact "zh" or "ZH" counts as simplified; every other string, non-Chinese ones
        // included, returns true, so callers check isChinese first.
        if (lang.equals("zh") || lang.equals("ZH") ) {
            return false;
        } else {
            return true;
        }
    }

    public static String getLanguageName(String lang) {
        String name = "";
        List<LanguageBean> list = initLanguageData();
        for (LanguageBean l : list) {
            if (lang.equals(l.getCode())) {//创建的有的语言
                name = l.getDesc();
                return name;
            }
        }

        // An unknown code gives an empty name.
        return name;
    }

    public static void saveLanguage(String lang) {
        SPUtils.getInstance().put("language", lang);
        Language l = Language.normal;
        if (isChinese(lang)) {
            if (isTraditionalChinese(lang)) {
                l = Language.traditional;
            } else {
                l = Language.simplified;
            }
        } else {
            l = Language.normal;//非中文不做转换
        }
        ReadSettings readSettings =   BookSettings.getSettings();
        readSettings.setLanguage(l);
        BookSettings.saveSettings(readSettings);

        // Source index 1 serves "zh-TW", and index 0 serves every other code, including "zh".
        if (lang.equals("zh-TW")){
            App.api = (ThirdSource) BookEngineApi.getThirdSource().get(1);
        }else {
            App.api = (ThirdSource) BookEngineApi.getThirdSource().get(0);
        }
    }
}
