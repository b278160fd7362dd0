/*
 * Looks up book categories from the book engine's explore groups and fetches book lists through
 * ApiUtils. Groups are matched by name in the given form or its traditional or simplified Chinese
 * conversion, and elements inside a group are matched by title the same way. The combined category
 * list from the two channel groups is cached in the singleton's categoryList and built on first
 * use by getClassificationAll. getExplore wraps the caller's observer so each book description
 * passes through StringUtils.formatHtmlClear before the caller sees it.
 */
package com.minolor.main.utils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.belrora.chinese.ChineseUtils;
import com.norbevik.BookEngineApi;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.Group;
import com.norbevik.data.model.TsExplore;
import com.minolor.main.application.App;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;

import java.util.List;

import app.config.SystemConfig;
import app.config.ThirdSourceConfig;

import io.reactivex.disposables.Disposable;

public enum PublicNetworkRequest {

    INSTANCE;
    /**
     * Cache shared by getCategoryList and getClassificationAll; setCategoryList can replace it
     * from outside.
     */
    public List<Element> categoryList;

    public List<Element> getCategoryList() {
        if (StringUtils.isEmpty(categoryList)) {
            categoryList = getClassificationAll();
        }
        return categoryList;
    }

    public List<Element> getCategoryNewList(String value, String type) {
        // The third-party source is used only when the config's new switch is on and
        // ApiUtils.isUrlNew accepts type; otherwise App.api is read.
        List<Group> exploreGroup = BookEngineApi.getExploreGroup(SystemConfig.getInstance().getConfig().isNewSwitch() && ApiUtils.INSTANCE.isUrlNew(type) ? ThirdSourceConfig.getThirdSource() : App.api);
        for (Group group : exploreGroup) {
            if (value.equals(group.getGroup()) || group.getGroup().equals(ChineseUtils.toTraditional(value)) || group.getGroup().equals(ChineseUtils.toSimplified(value))) {
                return group.getList();
            }
        }
        // null when no group name matches, which getClassificationAll relies on to fall back.
        return null;
    }

    public Element getChildCategoryList(List<Element> elementList, String value) {
        for (Element element : elementList) {
            // Element titles must be non-null, since equals is called on them.
            if (value.equals(element.getTitle()) || element.getTitle().equals(ChineseUtils.toTraditional(value)) || element.getTitle().equals(ChineseUtils.toSimplified(value))) {
                return element;
            }
        }
        return null;
    }

    public List<Element> getClassificationAll() {
        String language = SPUtils.getInstance().getString("language", "");
        // Under language zh the group names stay simplified; any other setting converts them with
        // s2tw.
        String nvpin = language.equals("zh") ? "女频" : ApiUtils.INSTANCE.s2tw("女频");
        String nanpin = language.equals("zh") ? "男频" : ApiUtils.INSTANCE.s2tw("男频");
        if (StringUtils.isEmpty(categoryList)) {
            categoryList = getCategoryNewList(nanpin, "xbookcn");
            List<Element> nvlist = getCategoryNewList(nvpin, "xbookcn");
            // If the first group is missing, the second list alone is used; if both are missing,
            // the cache stays null and is rebuilt on the next call.
            if (categoryList == null) {
                categoryList = nvlist;
            } else if (nvlist != null) {
                // Appends into the list object returned for the first group; no copy is made.
                categoryList.addAll(nvlist);
            }
            setCategoryList(categoryList);
        }
        return categoryList;
    }

    public Element getCompleteBookData() {
        try {
            String booklike = SPUtils.getInstance().getString("book_like", "");
            // Searches group index 2 for the complete-books element matching the saved book_like
            // preference (female or otherwise) and the language setting.
            List<Element> categoryList = getCategoryList(2);
            for (Element element : categoryList) {
                String language = SPUtils.getInstance().getString("language", "");
                String name = language.equals("zh") ? "书城女频完本" : "書城女頻完本";
                String name1 = language.equals("zh") ? "书城男频完本" : "書城男頻完本";
                String key = booklike.equals("female") ? name : name1;
                if (element.getTitle().equals(key)) {
                    return element;
                }
            }
            // Falls back to the eighth element of that group; an index out of range or any other
            // exception is logged and yields null.
            return getCategoryList(2).get(7);
        } catch (Exception e) {
            NLog.e(e);
            return null;
        }
    }

    public void getExplore(String type, int page, MyObserver<List<TsExplore>> listMyObserver) {
        ApiUtils.INSTANCE.requestShopList(type, page, new MyObserver<List<TsExplore>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                listMyObserver.onSubscribe(d);
            }

            @Override
            public void onNext(List<TsExplore> tsExplores) {
                NLog.e("获取书籍列表 数据" + tsExplores.size());
                // Each description is cleaned in place before the list is handed to the caller;
                // the other events are forwarded after the base observer handles them.
                for (int i = 0; i < tsExplores.size(); i++) {
                    tsExplores.get(i).setDesc(StringUtils.formatHtmlClear(tsExplores.get(i).getDesc()));
                }

                listMyObserver.onNext(tsExplores);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listMyObserver.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                listMyObserver.onComplete();
            }


        });
    }

    public void requestBookList(String type, int page, MyObserver<List<TsExplore>> listMyObserver) {
        getExplore(type, page, listMyObserver);
    }

    public void setCategoryList(List<Element> categoryList) {
        this.categoryList = categoryList;
    }

    public List<Element> getCategoryList(String key) {
        // Unlike getCategoryNewList, this always reads App.api and ignores the new-source switch.
        List<Group> exploreGroup = BookEngineApi.getExploreGroup(App.api);
        for (Group group : exploreGroup) {
            if (key.equals(group.getGroup()) || group.getGroup().equals(ChineseUtils.toTraditional(key)) || group.getGroup().equals(ChineseUtils.toSimplified(key))) {
                return group.getList();
            }
        }
        return null;
    }

    @Nullable
    public Element getChildCategoryList(String key, String title) {
        List<Element> categoryList = getCategoryList(key);
        if (categoryList == null) {
            return null;
        }
        for (Element element : categoryList) {
            if (title.equals(element.getTitle()) || element.getTitle().equals(ChineseUtils.toTraditional(title)) || element.getTitle().equals(ChineseUtils.toSimplified(title))) {
                return element;
            }
        }
        return null;
    }


    //获取某个分类频道下的全部子分类
    public List<Element> getCategoryList(int position) {
        // position indexes the explore groups directly, and List.get throws if it is out of range.
        List<Group> exploreGroup = BookEngineApi.getExploreGroup(App.api);
        Group group = exploreGroup.get(position);
        return group.getList();
    }
}
