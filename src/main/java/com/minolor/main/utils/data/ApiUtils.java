/*
 * Finds explore sections by title in the engine's explore groups, fetches and caches section and
 * genre listings, and passes book detail, chapter and chapter content requests to the book engine.
 * Request methods check an in-memory cache first, keyed by request plus current language plus
 * source base URL. They call the network only on a miss or an empty cached list, and fetch
 * callbacks then fill that same cache and pass results to the caller's observer. The three caches
 * are created lazily by the request methods, and clear drops only the third-source cache. It also
 * converts Chinese text between scripts and classifies URLs.
 */
package com.minolor.main.utils.data;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.belrora.chinese.ChineseUtils;
import com.norbevik.BookEngineApi;
import com.norbevik.data.entities.Chapter;
import com.norbevik.data.entities.ChapterContent;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.Group;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsGenre;
import com.norbevik.data.model.TsSearchBook;
import com.norbevik.data.rule.ThirdSource;
import com.minolor.main.application.App;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.utils.DataCache;
import com.minolor.main.utils.DataCacheCategory;
import com.minolor.main.utils.DataCacheOne;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.zqc.opencc.android.lib.ChineseConverter;

import java.util.List;

import app.config.ThirdSourceConfig;

import com.zqc.opencc.android.lib.ConversionType;

import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

public enum ApiUtils {
    INSTANCE;
    /**
     * Cache for main-source section listings; created by the first requestShopList call and filled
     * by getExplore.
     */
    private DataCache dataCache;
    private DataCacheCategory dataCacheCategory;
    /**
     * Cache for third-source listings; public, set to null by clear and recreated by the next
     * third-source requestShopList call.
     */
    public DataCacheOne dataCacheOne;


    public Element get2DData() {
        return getShopTypeData(ApiName.INSTANCE.twoDimension());
    }

    /**
     * Clears and releases only the third-source cache; the main and genre caches keep their
     * entries.
     */
    public void clear() {

        if (dataCacheOne != null) {
            dataCacheOne.clear();
            dataCacheOne = null;
        }
    }

    public Element getIPData() {
        return getShopTypeData(ApiName.INSTANCE.ipZone());
    }

    public Element getReputationgData(String type) {
        return getShopTypeData(ApiName.INSTANCE.reputationgName(type));
    }

    public Element getCountData(String type) {
        return getShopTypeData(ApiName.INSTANCE.countRankingName(type));
    }

    public Element getBestsellerData(String type) {
        return getShopTypeData(ApiName.INSTANCE.bestsellerRankingName(type));
    }

    public Element getGodData(String type) {
        return getShopTypeData(ApiName.INSTANCE.godRankingName(type));
    }

    public Element getHotData(String type) {
        return getShopTypeData(ApiName.INSTANCE.hotRankingName(type));
    }

    /**
     * Returns the first shop-group entry whose title equals typeName exactly, or null. If the shop
     * group is missing, getShopData returns null, iterating it throws, and the catch turns that
     * into a logged null result as well.
     */
    public Element getShopTypeData(String typeName) {
        try {
            for (Element element : getShopData()) {
                if (element.getTitle().equals(typeName)) {
                    return element;
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return null;
    }

    public List<Element> getShopData() {
        // The group title comes from the stored "language" preference, not LangUtils, so "zh"
        // gives the simplified title and anything else, including an unset value, gives the
        // traditional one.
        String group = SPUtils.getInstance().getString("language", "").equals("zh") ? "书城" : "書城";
        return getGroupList(group);
    }

    /**
     * Asks the engine for the explore groups of App.api on every call and returns the list of the
     * first group named type, or null when none matches.
     */
    public List<Element> getGroupList(String type) {
        List<Group> listGroup = BookEngineApi.getExploreGroup(App.api);
        for (Group item : listGroup) {
            if (type.equals(item.getGroup())) {
                return item.getList();
            }
        }
        return null;
    }

    /**
     * 按组名查找分类列表，简体和繁体组名都可匹配
     *
     * @param groupName 组名
     */
    public List<Element> getCategoryList(String groupName) {
        try {
            List<Group> listGroup = BookEngineApi.getExploreGroup(App.api);
            for (Group item : listGroup) {
                // Checks run in order: as given, then traditional, then simplified, and the first
                // matching group wins. Any exception from the engine or the conversion is logged
                // and yields null.
                if (groupName.equals(item.getGroup())
                        || item.getGroup().equals(ChineseUtils.toTraditional(groupName))
                        || item.getGroup().equals(ChineseUtils.toSimplified(groupName))) {
                    return item.getList();
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return null;
    }

    /**
     * 在组内按标题查找子分类，简体和繁体标题都可匹配
     *
     * @param groupName 组名
     * @param titleName 子名
     */
    public Element getChildCategoryList(String groupName, String titleName) {

        // A null list from getCategoryList makes the loop throw inside the try, so a missing group
        // also ends in a logged null.
        List<Element> list = getCategoryList(groupName);
        try {
            for (Element item : list) {
                if (titleName.equals(item.getTitle())
                        || item.getTitle().equals(ChineseUtils.toTraditional(titleName))
                        || item.getTitle().equals(ChineseUtils.toSimplified(titleName))) {
                    return item;
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return null;
    }


    /**
     * 请求接口
     */
    public void getExplore(String url, int code, MyObserver<List<TsExplore>> netData) {
        // Strips HTML from each item's description, then stores the cleaned list in dataCache
        // before handing it to netData; dataCache is set up by requestShopList, the only shown
        // caller.
        BookEngineApi.getExplore(url, code, App.api).compose(RxUtils::toSimpleSingle).subscribe(new MyObserver<List<TsExplore>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (netData != null) netData.onSubscribe(d);
            }

            @Override
            public void onNext(List<TsExplore> tsExplore) {
                for (int i = 0; i < tsExplore.size(); i++) {
                    tsExplore.get(i).setDesc(StringUtils.formatHtmlClear(tsExplore.get(i).getDesc()));
                }

                // The key is the one requestShopList checks: url, language and base URL joined,
                // e.g. "u" + "zh" + "b" gives "uzhb".
                dataCache.put(url + LangUtils.getLanguage() + App.api.getBaseUrl(), tsExplore);


                if (netData != null) netData.onNext(tsExplore);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (netData != null) netData.onError(e);
            }
        });
    }

    /**
     * 请求接口
     */
    public void getExplore(String url, int code, ThirdSource thirdSource, MyObserver<List<TsExplore>> netData) {
        // Same flow as the main-source getExplore, but it also rewrites covers and stores into
        // dataCacheOne, skipping the store when that cache is null.
        BookEngineApi.getExplore(url, code, thirdSource).compose(RxUtils::toSimpleSingle).subscribe(new MyObserver<List<TsExplore>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (netData != null) netData.onSubscribe(d);
            }

            @Override
            public void onNext(List<TsExplore> tsExplore) {
                for (int i = 0; i < tsExplore.size(); i++) {
                    tsExplore.get(i).setDesc(StringUtils.formatHtmlClear(tsExplore.get(i).getDesc()));


                    // The source list is fetched again for each item. With more than three sources
                    // the fourth is used, and items in the DataUtils.INSTANCE.EIGHEEN category get
                    // their cover URL set to its base URL.
                    List<ThirdSource> list1 = BookEngineApi.getThirdSource();
                    ThirdSource thirdSource = null;
                    if (StringUtils.isNotEmpty(list1) && list1.size() > 3) {
                        thirdSource = list1.get(3);
                    }
                    if (thirdSource != null) {
                        String b = thirdSource.getBaseUrl();
                        if (tsExplore.get(i).getCategory().equals(DataUtils.INSTANCE.EIGHEEN))
                            tsExplore.get(i).setCoverUrl(b);
                    }

                }

                // The loop's local thirdSource is out of scope here, so the key uses the method's
                // thirdSource parameter, matching the key requestShopList builds.
                if (dataCacheOne != null) {
                    dataCacheOne.put(url + LangUtils.getLanguage() + thirdSource.getBaseUrl(), tsExplore);
                }


                if (netData != null) netData.onNext(tsExplore);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (netData != null) netData.onError(e);
            }
        });
    }

    /**
     * Serves a cached list when the key is present and the list is non-empty; an absent key or an
     * empty cached list starts a fresh fetch. On a hit only onNext is called, so netData gets no
     * onSubscribe or onError on that path.
     */
    public void requestShopList(String url, int code, MyObserver<List<TsExplore>> netData) {
        if (dataCache == null)
            dataCache = new DataCache();

        if (dataCache != null && dataCache.containsKey(url + LangUtils.getLanguage() + App.api.getBaseUrl())) {
            List<TsExplore> list = dataCache.get(url + LangUtils.getLanguage() + App.api.getBaseUrl());
            if (StringUtils.isEmpty(list)) {
                getExplore(url, code, netData);
                return;
            }
            if (netData != null)
                netData.onNext(list);

        } else {
            getExplore(url, code, netData);
        }
    }

    /**
     * Third-source counterpart keyed by thirdSource's base URL, so listings from different sources
     * do not share entries; thirdSource must be non-null.
     */
    public void requestShopList(String url, int code, ThirdSource thirdSource, MyObserver<List<TsExplore>> netData) {
        if (dataCacheOne == null)
            dataCacheOne = new DataCacheOne();

        if (dataCacheOne != null && dataCacheOne.containsKey(url + LangUtils.getLanguage() + thirdSource.getBaseUrl())) {
            List<TsExplore> list = dataCacheOne.get(url + LangUtils.getLanguage() + thirdSource.getBaseUrl());
            if (StringUtils.isEmpty(list)) {
                getExplore(url, code, thirdSource, netData);
                return;
            }
            if (netData != null) netData.onNext(list);
        } else {
            getExplore(url, code, thirdSource, netData);
        }
    }

    /**
     * Keys the genre cache on the JSON form of item plus language and base URL, so two genres with
     * the same fields share one cache entry.
     */
    public void getGenreList(TsGenre item, MyObserver<List<TsSearchBook>> listener) throws Exception {
        if (dataCacheCategory == null)
            dataCacheCategory = new DataCacheCategory();

        if (dataCacheCategory != null && dataCacheCategory.containsKey(GsonUtil.toJsonString(item) + LangUtils.getLanguage() + App.api.getBaseUrl())) {
            List<TsSearchBook> list = dataCacheCategory.get(GsonUtil.toJsonString(item) + LangUtils.getLanguage() + App.api.getBaseUrl());
            if (StringUtils.isEmpty(list)) {
                getTsSearchBook(item, listener);
                return;
            }
            if (listener != null)
                listener.onNext(list);

        } else {
            getTsSearchBook(item, listener);
        }
    }

    /**
     * Fetches genre results from App.api, logs the query and the first book name, and stores the
     * list under the key getGenreList checks; dataCacheCategory is created by getGenreList, the
     * only shown caller.
     */
    public void getTsSearchBook(TsGenre data, MyObserver<List<TsSearchBook>> listener) throws Exception {

        BookEngineApi.genre(data, App.api)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<List<TsSearchBook>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (listener != null) listener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<TsSearchBook> shopData) {
                        NLog.e("分类结果" + GsonUtil.toJsonString(data) + " size=" + shopData.size() + "书名"
                                + (shopData.isEmpty() ? "" : shopData.get(0).getBookName()));

                        dataCacheCategory.put(GsonUtil.toJsonString(data) + LangUtils.getLanguage() + App.api.getBaseUrl(), shopData);


                        if (listener != null) listener.onNext(shopData);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) listener.onError(e);
                    }
                });
    }

    /**
     * Fixes the request code at 9999 and the source from ThirdSourceConfig, then forwards each
     * callback, including onComplete, to listener; results pass through the third-source cache.
     */
    public void getNewExplore9999(String url, MyObserver<List<TsExplore>> listener) {
        requestShopList(url, 9999, ThirdSourceConfig.getThirdSource(), new MyObserver<List<TsExplore>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (listener != null) listener.onSubscribe(d);
            }

            @Override
            public void onNext(List<TsExplore> tsExplore) {
                if (listener != null) listener.onNext(tsExplore);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null) listener.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (listener != null) listener.onComplete();
            }
        });
    }

    /**
     * Not cached: results go straight to listener. Exceptions thrown while building the request
     * are logged and rethrown unchecked.
     */
    public void getNewGenre(TsGenre data, MyObserver<List<TsSearchBook>> listener) {
        ThirdSource thirdSource = ThirdSourceConfig.getThirdSource();
        try {
            BookEngineApi.genre(data, thirdSource)
                    .compose(RxUtils::toSimpleSingle)
                    .subscribe(listener);
        } catch (Exception e) {
            NLog.e("分类错误日志" + e);
            throw new RuntimeException(e);
        }
    }

    public void getNewBookDetail(TsSearchBook item, MyObserver<TsBookDetail> listener) {
        List<ThirdSource> list = BookEngineApi.getThirdSource();

        // Uses the fourth registered source, so fewer than four sources makes get throw before any
        // request starts.
        ThirdSource thirdSource = list.get(3);
        BookEngineApi.getBookDetail(item, thirdSource)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(listener);
    }

    public void getNewChapters(TsBookDetail item, MyObserver<List<Chapter>> listener) {
        List<ThirdSource> list = BookEngineApi.getThirdSource();
        ThirdSource thirdSource = list.get(3);
        BookEngineApi.getChapters(item, thirdSource)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(listener);
    }

    /**
     * The caller's function is applied to the fetched content through flatMap before the threading
     * transform, and listener1 receives what that function emits.
     */
    public void getNewChapterContent(TsBookDetail book, Chapter item, Function<ChapterContent, ObservableSource<ChapterContent>> listener, MyObserver<Object> listener1) {
        List<ThirdSource> list = BookEngineApi.getThirdSource();
        ThirdSource thirdSource = list.get(3);
        BookEngineApi.getChapterContent(book, item, thirdSource)
                .flatMap(listener)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(listener1);
    }

    /**
     * True when the local repository returns a non-empty chapter list for bookid.
     */
    public boolean isNewDataBase(String bookid) {
        return StringUtils.isNotEmpty(BookRepository.getInstance().findAllChapterForBook(bookid));
    }

    /**
     * Converts simplified text to Taiwan-traditional text with OpenCC; on a conversion error it
     * logs and returns an empty string instead of the input.
     */
    public String s2tw(String str) {
        String l = "";
        try {
            l = ChineseConverter.convert(str, ConversionType.S2TW, App.getApplication());
        } catch (Exception e) {
            NLog.e("转换" + Log.getStackTraceString(e));
        }

        return l;
    }

    public String tw2s(String str) {
        String l = "";
        try {
            l = ChineseConverter.convert(str, ConversionType.TW2S, App.getApplication());
        } catch (Exception e) {
            NLog.e("转换" + Log.getStackTraceString(e));
        }

        return l;
    }

    /**
     * True for any URL that does not contain the fixed legacy host string; isUrlSpecial also
     * requires "xbookcn".
     */
    public boolean isUrlNew(String url) {
        return !url.contains("legacy-books.example");

    }

    public boolean isUrlSpecial(String url) {
        return !url.contains("legacy-books.example") && url.contains("xbookcn");

    }
}
