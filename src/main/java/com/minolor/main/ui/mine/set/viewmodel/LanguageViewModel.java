/*
 * Holds the settings screen's language list and male/female reading-preference list as LiveData,
 * both filled when the view model is constructed. Each list marks as selected the entry matching a
 * saved value: the code from LangUtils.getLanguage() for languages, the "book_like" preference for
 * reading. changeLanguage ignores empty or unchanged codes. For a new code it swaps the shared
 * App.api source on a background executor, applies the locale and saves the code.
 * selectLanguageItem only updates selection flags inside a list the caller passes.
 */
package com.minolor.main.ui.mine.set.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.norbevik.BookEngineApi;
import com.norbevik.data.rule.ThirdSource;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.LanguageBean;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.solvolix.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("CheckResult")
public class LanguageViewModel extends BaseViewModel {
    public MutableLiveData<List<LanguageBean>> languageList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<LanguageBean>> genderList = new MutableLiveData<>(new ArrayList<>());

    /**
     * Building the reading list reads strings through ActivityUtils.getTopActivity(), so an
     * activity must be on top when this view model is created.
     */
    public LanguageViewModel() {
        loadLanguageList();
        loadGenderList();
    }

    /**
     * "zh-TW" selects third source index 1 and every other code selects index 0, so the source
     * list must hold at least two entries.
     */
    public static void setApiByLanguage(String language) {
        App.api = (ThirdSource) BookEngineApi.getThirdSource().get(1);
        if (language.equals("zh-TW")) {
            App.api = (ThirdSource) BookEngineApi.getThirdSource().get(1);
        } else {
            App.api = (ThirdSource) BookEngineApi.getThirdSource().get(0);
        }
    }

    public void loadLanguageList() {
        String language = LangUtils.getLanguage();
        List<LanguageBean> languageBeans = LangUtils.initLanguageData();
        for (int i = 0; i < languageBeans.size(); i++) {
            // Items are marked by exact code equality; a saved code that matches no item leaves
            // nothing marked by this loop.
            if (languageBeans.get(i).getCode().equals(language)) {
                languageBeans.get(i).setSelect(true);
            }
        }
        languageList.setValue(languageBeans);
    }

    public void loadGenderList() {
        List<LanguageBean> res = new ArrayList<>();

        String like = SPUtils.getInstance().getString("book_like", "");
        // Each entry is selected when "book_like" equals its code; the empty default selects
        // neither entry.
        LanguageBean languageMale = new LanguageBean("male", ActivityUtils.getTopActivity().getString(R.string.res_male_read), "male".equals(like));
        LanguageBean languageFemale = new LanguageBean("female", ActivityUtils.getTopActivity().getString(R.string.res_female_read), "female".equals(like));
        res.add(languageMale);
        res.add(languageFemale);
        genderList.setValue(res);
    }

    public void changeLanguage(String language) {
        if (StringUtils.isEmpty(language) || language.equals(LangUtils.getLanguage())) {
            return;
        }
        // The source swap runs on the single-thread executor, so it may finish after the locale
        // below has already been applied.
        App.getApplication().singleThreadExecutor.execute(() -> {
            setApiByLanguage(language);
        });
        // new Locale("zh-TW") would treat the whole string as a language code with no region, so
        // Taiwan is mapped to Locale.TAIWAN explicitly.
        LanguageUtils.applyLanguage(language.equals("zh-TW") ? Locale.TAIWAN : new Locale(language), false);
        LangUtils.saveLanguage(language);
    }

    /**
     * Exactly the item at position ends up selected; an out-of-range position clears all of them.
     * The list is changed in place and no LiveData is posted.
     */
    public void selectLanguageItem(List<LanguageBean> languageBeans, int position) {
        for (int i = 0; i < languageBeans.size(); i++) {
            languageBeans.get(i).setSelect(i == position);
        }
    }

}
