/*
 * Mutable state shared by one chain of fetches and parses: the rule set, the request and its body,
 * the keyword, the search result and book being read, and the chapter being read. The paged parses
 * write back into it: the url becomes the next page link, or "" when there is none, and
 * chapterList and chapterContent gather the results across pages. The same instance must be reused
 * for every page of one chapter list or one chapter.
 */
package com.norbevik.core;

import com.norbevik.data.entities.Chapter;
import com.norbevik.data.entities.ChapterContent;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsGenre;
import com.norbevik.data.model.TsSearchBook;
import com.norbevik.data.model.UrlOption;
import com.norbevik.data.rule.ThirdSource;

import java.util.List;

public class StrResponse {
    //发起请求对象
    private UrlOption urlOption;
    //当前url
    private String url;
    //当前关键字内容
    private String keyword;
    //当前解析书籍类型信息
    private TsGenre genre;
    //当前书籍详情
    private TsBookDetail book;
    //当前数据源
    private ThirdSource thirdSource;
    //搜索时的书籍
    private TsSearchBook searchBook;
    //章节列表
    private List<Chapter> chapterList;
    //临时的显示内容
    private ChapterContent chapterContent;
    //章节实体
    private Chapter chapter;

    public TsBookDetail getBook() {
        return book;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public ChapterContent getChapterContent() {
        return chapterContent;
    }

    public List<Chapter> getChapterList() {
        return chapterList;
    }

    public TsGenre getGenre() {
        return genre;
    }

    public String getKeyword() {
        return keyword;
    }

    public TsSearchBook getSearchBook() {
        return searchBook;
    }

    public ThirdSource getThirdSource() {
        return thirdSource;
    }

    public String getUrl() {
        return url;
    }

    public UrlOption getUrlOption() {
        return urlOption;
    }

    public void setBook(TsBookDetail book) {
        this.book = book;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    /**
     * Leave this null when starting a new chapter; the content parse then creates a fresh object
     * and appends to it on later pages.
     */
    public void setChapterContent(ChapterContent chapterContent) {
        this.chapterContent = chapterContent;
    }

    /**
     * When this is null, the chapter parse installs its own list; otherwise it appends to the list
     * given here.
     */
    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public void setGenre(TsGenre genre) {
        this.genre = genre;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchBook(TsSearchBook searchBook) {
        this.searchBook = searchBook;
    }

    public void setThirdSource(ThirdSource thirdSource) {
        this.thirdSource = thirdSource;
    }

    /**
     * The paged parsers compare this value with the next page link they parse from the page.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlOption(UrlOption urlOption) {
        this.urlOption = urlOption;
    }
}
