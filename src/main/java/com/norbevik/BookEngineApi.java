/*
 * Turns a ThirdSource rule set into RxJava Observables for explore, genre, search, book detail,
 * chapter list and chapter content. Each public call first checks the rule section it needs; if
 * that section is absent, it emits one empty result and completes instead of raising an error.
 * Otherwise it builds a UrlOption and a StrResponse that carries the request context inside a lazy
 * Observable.create, then hands them to a BaseXpathParser method through flatMap. Request URLs
 * come from the homePage helpers, which evaluate a rule string against an empty Doc with the
 * source's base URL as the url data object. Chapters and content repeat fetch-and-parse through a
 * self-recursive flatMap until a response holds no next URL.
 */
package com.norbevik;

import com.norbevik.core.BaseParser;
import com.norbevik.core.BaseXpathParser;
import com.norbevik.core.Doc;
import com.norbevik.core.StrResponse;
import com.norbevik.data.entities.Chapter;
import com.norbevik.data.entities.ChapterContent;
import com.norbevik.data.model.Group;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsGenre;
import com.norbevik.data.model.TsSearchBook;
import com.norbevik.data.model.UrlOption;
import com.norbevik.data.rule.ThirdSource;
import com.minolor.main.utils.JsonHelper;
import com.norbevik.utils.SourcesConfig;
import com.minolor.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.jetbrains.annotations.NotNull;

import org.apache.commons.lang3.ObjectUtils;

@SuppressWarnings("ALL")
public class BookEngineApi {

    //获取全部的第三方数据源
    public static List<ThirdSource> getThirdSource() {
        List<ThirdSource> thirdSources = new ArrayList<>();
        // Each ThirdSource comes from the JSON text held in SourcesConfig.value.
        thirdSources = JsonHelper.jsonToList(SourcesConfig.value, ThirdSource.class);
        return thirdSources;
    }

    //获取发现分组
    public static List<Group> getExploreGroup(ThirdSource thirdSource) {
        // The explore URLs field holds JSON text that is read as a list of Group.
        return JsonHelper.jsonToList(thirdSource.getExploreUrls(), Group.class);
    }

    //发现 explore
    public static Observable<List<TsExplore>> getExplore(
            String ruleFindUrl, int page, ThirdSource thirdSource) {
        // Nothing is requested for an empty rule, a page below 1, or a source without explore
        // settings; subscribers get one empty list, so page 0 yields [].
        if (StringUtils.isEmpty(ruleFindUrl) || page < 1 ||
                thirdSource.getExplore() == null || StringUtils.isEmpty(thirdSource.getExploreUrls()))
            return Observable.create(emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            });
        // One parser is shared by the create lambda and the flatMap, so the data objects added
        // inside the lambda are the ones getExploreFromStrResponse sees.
        BaseXpathParser analyzeParser = BaseXpathParser.build();
        String url = homePageExplore(thirdSource, ruleFindUrl, page);
        // homePageExplore returns an empty string when a page above 1 resolves to the same URL as
        // page 1, so paging past a rule that ignores the page ends with an empty list.
        if (StringUtils.isEmpty(url)) {
            return Observable.create(emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            });
        }
        //noinspection Convert2MethodRef
        return Observable
                .<StrResponse>create(emitter -> {
                    UrlOption urlOption = UrlOption.builder(url,
                            thirdSource.getReqCharset(),
                            thirdSource.getRespCharset());
                    urlOption.addHeaders(thirdSource.getHeader());
                    urlOption.build();
                    // The parser gets the URL read after build() plus the page number for
                    // evaluating the source's explore rules.
                    analyzeParser.addDataObject("url", urlOption.getUrl());
                    analyzeParser.addDataObject("page", page);

                    StrResponse strResponse = new StrResponse();
                    strResponse.setUrlOption(urlOption);
                    strResponse.setThirdSource(thirdSource);
                    emitter.onNext(strResponse);
                    emitter.onComplete();
                }).flatMap(analyzeParser::getExploreFromStrResponse);
    }

    //领域的操作
    public static Observable<List<TsSearchBook>> genre(
            TsGenre genre,
            ThirdSource thirdSource) throws Exception {
        // Genre lookups are gated on the search rule, not a genre rule, plus a non-empty genre
        // URL.
        if(thirdSource.getSearch()==null||
                StringUtils.isEmpty(thirdSource.getGenreUrl())){
            return Observable.create(emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            });
        }
        BaseXpathParser analyzeParser = BaseXpathParser.build();
        //noinspection Convert2MethodRef
        return Observable
                .<StrResponse>create(emitter -> {
                    // The genre URL is resolved at subscription time inside the lambda, not when
                    // genre is called.
                    String strUrl = homePageGenre(thirdSource);
                    UrlOption builder = UrlOption.builder(strUrl,
                            thirdSource.getReqCharset(),
                            thirdSource.getRespCharset());
                    builder.addHeaders(thirdSource.getHeader());
                    // Each genre field is registered under its placeholder with addEncodeData and
                    // is also stored below as parser data under the bare name.
                    builder.addEncodeData("{{genre}}", genre.getGenre());
                    builder.addEncodeData("{{subGenre}}", genre.getSubGenre());
                    builder.addEncodeData("{{attribute}}", genre.getAttribute());
                    builder.addEncodeData("{{wordRange}}", genre.getWordRange());
                    builder.build();

                    analyzeParser.addDataObject("url", builder.getUrl());
                    analyzeParser.addDataObject("genre", genre.getGenre());
                    analyzeParser.addDataObject("subGenre", genre.getSubGenre());
                    analyzeParser.addDataObject("attribute", genre.getAttribute());
                    analyzeParser.addDataObject("wordRange", genre.getWordRange());

                    StrResponse strResponse = new StrResponse();
                    strResponse.setUrlOption(builder);
                    strResponse.setGenre(genre);
                    strResponse.setThirdSource(thirdSource);
                    emitter.onNext(strResponse);
                    emitter.onComplete();
                })
                .flatMap(analyzeParser::getBooksFromGenre);

    }

    //搜索操作
    public static Observable<List<TsSearchBook>> search(
            String key,
            ThirdSource thirdSource) throws Exception {

        // Same guard as genre: no search rule or no search URL gives one empty list.
        if (thirdSource.getSearch() == null ||
                StringUtils.isEmpty(thirdSource.getSearchUrl())) {
            return Observable.create(emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            });
        }

        BaseXpathParser analyzeParser = BaseXpathParser.build();

        //noinspection Convert2MethodRef
        return Observable
                .<StrResponse>create(emitter -> {
                    String strUrl = homePageSearch(thirdSource);
                    UrlOption builder = UrlOption.builder(strUrl,
                            thirdSource.getReqCharset(),
                            thirdSource.getRespCharset());
                    builder.addHeaders(thirdSource.getHeader());
                    // The keyword goes to the {{key}} placeholder and is also kept as parser data
                    // and on the StrResponse.
                    builder.addEncodeData("{{key}}", key);
                    builder.build();

                    analyzeParser.addDataObject("url", builder.getUrl());
                    analyzeParser.addDataObject("key", key);

                    StrResponse strResponse = new StrResponse();
                    strResponse.setUrlOption(builder);
                    strResponse.setKeyword(key);
                    strResponse.setThirdSource(thirdSource);
                    emitter.onNext(strResponse);
                    emitter.onComplete();
                })
                .flatMap(analyzeParser::getBooksFromStrResponse);
    }

    //获取书籍详情
    public static Observable<TsBookDetail> getBookDetail(
            TsSearchBook searchBook,
            ThirdSource thirdSource) {
        // Without a detail rule the subscriber gets a new, empty TsBookDetail rather than an
        // error.
        if(thirdSource.getDetail()==null){
            return Observable.create(emitter->{
                emitter.onNext(new TsBookDetail());
                emitter.onComplete();
            });
        }

        BaseXpathParser analyzeParser = BaseXpathParser.build();
        //noinspection Convert2MethodRef
        return Observable
                .<StrResponse>create(emitter -> {
                    // The detail page URL is taken as-is from the search result; no rule is
                    // evaluated for it.
                    String strUrl = searchBook.getUrl();


                    UrlOption builder = UrlOption.builder(strUrl,
                            thirdSource.getReqCharset(),
                            thirdSource.getRespCharset());
                    builder.addHeaders(thirdSource.getHeader());
                    builder.build();

                    analyzeParser.addDataObject("url", builder.getUrl());

                    StrResponse strResponse = new StrResponse();
                    strResponse.setUrlOption(builder);
                    strResponse.setThirdSource(thirdSource);
                    strResponse.setSearchBook(searchBook);
                    emitter.onNext(strResponse);
                    emitter.onComplete();
                })
                .flatMap(analyzeParser::getBookDetailFromStrResponse);
    }

    //章节list
    public static Observable<List<Chapter>> getChapters(
            TsBookDetail bookDetail,
            ThirdSource bookSource) {
        // A source without a list rule yields one empty chapter list.
        if (bookSource.getList() == null) {
            return Observable.create(emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            });
        }

        return Observable.<StrResponse>create(emitter -> {
            StrResponse strResponse = new StrResponse();
            // The chapter URL seeds getNextChapters; an empty one skips fetching altogether.
            strResponse.setUrl(bookDetail.getChapterUrl());
            strResponse.setThirdSource(bookSource);
            strResponse.setBook(bookDetail);
            // A chapter list already held by the detail is passed on only when it is not empty.
            // Otherwise the list starts from whatever StrResponse holds.
            if (ObjectUtils.isNotEmpty(bookDetail.getChapterList())) {
                strResponse.setChapterList(bookDetail.getChapterList());
            }
            emitter.onNext(strResponse);
            emitter.onComplete();
        }).flatMap(BookEngineApi::getNextChapters)
                .map(StrResponse::getChapterList);
    }

    //获取章节内容
    public static Observable<ChapterContent> getChapterContent(
            TsBookDetail book,
            Chapter chapter,
            ThirdSource thirdSource) {
        // Without a content rule a new, empty ChapterContent is emitted.
        if (thirdSource.getContent() == null) {
            return Observable.create(emitter -> {
                emitter.onNext(new ChapterContent());
                emitter.onComplete();
            });
        }
        return Observable.<StrResponse>create(emitter -> {
            StrResponse strResponse = new StrResponse();
            strResponse.setThirdSource(thirdSource);
            strResponse.setBook(book);
            strResponse.setChapter(chapter);
            // The chapter URL is the first page fetched, and getNextChapterContent follows further
            // pages from there.
            strResponse.setUrl(chapter.getUrl());
            emitter.onNext(strResponse);
            emitter.onComplete();
        }).flatMap(BookEngineApi::getNextChapterContent)
                .map(StrResponse::getChapterContent);
    }

    /**
     * Fetches one list page per call. With a non-empty url it builds the request, lets the parser
     * fill the StrResponse, then calls itself on the parser's result. The recursion ends only when
     * a StrResponse with an empty url arrives, so it depends on the parser clearing or replacing
     * the url. A fresh parser is built on each level.
     */
    private static ObservableSource<StrResponse> getNextChapters(@NotNull StrResponse strResponse) throws Exception {
        ThirdSource thirdSource = strResponse.getThirdSource();
        BaseXpathParser analyzeParser = BaseXpathParser.build();
        String nextUrl = strResponse.getUrl();
        if (StringUtils.isNotEmpty(nextUrl)) {
            return Observable.<StrResponse>create(emitter -> {
                UrlOption urlOption = UrlOption.builder(nextUrl,
                        thirdSource.getReqCharset(),
                        thirdSource.getRespCharset());
                urlOption.addHeaders(thirdSource.getHeader());
                urlOption.build();
                analyzeParser.addDataObject("url", urlOption.getUrl());
                // The same StrResponse object is updated and passed on, so earlier state, such as
                // the chapter list set in getChapters, travels with it.
                strResponse.setUrlOption(urlOption);
                emitter.onNext(strResponse);
                emitter.onComplete();
            })
                    .flatMap(analyzeParser::getChaptersFromStrResponse)
                    .flatMap(BookEngineApi::getNextChapters);
        } else {
            // With no further URL, the response is emitted unchanged, which ends the recursion.
            return Observable.<StrResponse>create(emitter -> {
                emitter.onNext(strResponse);
                emitter.onComplete();
            });
        }
    }

    /**
     * Same page-following loop as getNextChapters, using getChapterContentFromStrResponse for each
     * page.
     */
    private static ObservableSource<StrResponse> getNextChapterContent(@NotNull StrResponse strResponse) throws Exception {

        ThirdSource thirdSource = strResponse.getThirdSource();
        BaseXpathParser analyzeParser = BaseXpathParser.build();
        String nextUrl = strResponse.getUrl();
        if (StringUtils.isNotEmpty(nextUrl)) {
            return Observable.<StrResponse>create(emitter -> {
                UrlOption urlOption = UrlOption.builder(nextUrl,
                        thirdSource.getReqCharset(),
                        thirdSource.getRespCharset());
                urlOption.addHeaders(thirdSource.getHeader());
                urlOption.build();
                analyzeParser.addDataObject("url", urlOption.getUrl());
                strResponse.setUrlOption(urlOption);
                emitter.onNext(strResponse);
                emitter.onComplete();
            })
                    .flatMap(analyzeParser::getChapterContentFromStrResponse)
                    .flatMap(BookEngineApi::getNextChapterContent);
        } else {
            return Observable.<StrResponse>create(emitter -> {
                emitter.onNext(strResponse);
                emitter.onComplete();
            });
        }
    }

    /**
     * Evaluates the search URL rule against an empty Doc, with the base URL available as url data.
     */
    public static String homePageSearch(ThirdSource rules) {
        BaseParser analyzeParser = BaseXpathParser.build();
        analyzeParser.addDataObject("url", rules.getBaseUrl());
        String ruleSearchUrl = rules.getSearchUrl();
        return (analyzeParser.analyzeValue(new Doc(""), ruleSearchUrl));
    }

    /**
     * Resolves the explore rule for the given page. For a page above 1 it evaluates the rule again
     * with page 1; identical results mean the rule ignores the page, so "" is returned, as for
     * page 2 of a fixed listing URL.
     */
    public static String homePageExplore(ThirdSource rules,
                                          String ruleFindUrl, int page) {
        BaseParser analyzeParser = BaseXpathParser.build();
        analyzeParser.addDataObject("url", rules.getBaseUrl());
        analyzeParser.addDataObject("page", page);
        String url = analyzeParser.analyzeValue(new Doc(""), ruleFindUrl);
        if (page > 1) {
            analyzeParser.addDataObject("page", 1);
            if (analyzeParser.analyzeValue(new Doc(""), ruleFindUrl).equals(url)) {
                return "";
            }
        }
        return url;
    }

    /**
     * Resolves the genre URL rule against an empty Doc with only the base URL set as data; the
     * genre values are added afterwards in genre.
     */
    public static String homePageGenre(ThirdSource rules) {
        BaseParser analyzeParser = BaseXpathParser.build();
        analyzeParser.addDataObject("url", rules.getBaseUrl());
        String genreUrl = rules.getGenreUrl();
        return (analyzeParser.analyzeValue(new Doc(""), genreUrl));
    }
}
