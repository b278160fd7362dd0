/*
 * Book detail record: descriptive strings (author, category, status, counts), the book's chapters
 * as a List of Chapter, and three separate handles on its source, namely a ThirdSource object, its
 * numeric id and a name. Every member is a plain getter or setter with no checks, so nothing keeps
 * those three source fields, or chapterCount and the chapter list's size, in agreement; callers
 * must set them together. With no equals or hashCode override, two details for the same book
 * compare by identity.
 */
package com.norbevik.data.model;

import com.norbevik.data.BaseCustomModel;
import com.norbevik.data.entities.Chapter;
import com.norbevik.data.rule.ThirdSource;

import java.util.List;

public class TsBookDetail extends BaseCustomModel {
    private String author;
    private String bookId;
    private String bookName;
    private String category;
    /**
     * Held as text, so callers parse it themselves; a value such as "1,200" is stored exactly as
     * given.
     */
    private String chapterCount;
    /**
     * Chapter equality is by url, so contains or remove on this list matches any chapter with the
     * same url, not just the same instance.
     */
    private List<Chapter> chapterList;
    private String chapterUrl;
    private String charset;
    private String coverImage;
    private String desc;
    /**
     * Primitive long: an unset id reads as 0, as does thirdSourceId.
     */
    private long id;
    private String lastUpdateChapter;
    private String lastUpdateTime;
    private String score;
    private String secondCategory;
    /**
     * Free text; no fixed set of values is enforced here.
     */
    private String serialStatus;
    private List<String> tags;
    private String thirdSouceName;
    private ThirdSource thirdSource;
    private long thirdSourceId;
    private String url;
    /**
     * Text, like chapterCount, unlike Chapter's Integer wordCount.
     */
    private String wordCount;

    public String getAuthor() {
        return this.author;
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public String getCategory() {
        return this.category;
    }

    public String getChapterCount() {
        return this.chapterCount;
    }

    public List<Chapter> getChapterList() {
        return this.chapterList;
    }

    public String getChapterUrl() {
        return this.chapterUrl;
    }

    public String getCharset() {
        return this.charset;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public String getDesc() {
        return this.desc;
    }

    public long getId() {
        return this.id;
    }

    public String getLastUpdateChapter() {
        return this.lastUpdateChapter;
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public String getScore() {
        return this.score;
    }

    public String getSecondCategory() {
        return this.secondCategory;
    }

    public String getSerialStatus() {
        return this.serialStatus;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public String getThirdSouceName() {
        return this.thirdSouceName;
    }

    public ThirdSource getThirdSource() {
        return this.thirdSource;
    }

    public long getThirdSourceId() {
        return this.thirdSourceId;
    }

    public String getUrl() {
        return this.url;
    }

    public String getWordCount() {
        return this.wordCount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    /**
     * Stores the given list reference without copying; getter and setter share that one list with
     * the caller, so edits on either side are seen by both.
     */
    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdateChapter(String lastUpdateChapter) {
        this.lastUpdateChapter = lastUpdateChapter;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }

    /**
     * Same sharing as the chapter list: the tag list is kept by reference.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setThirdSouceName(String thirdSouceName) {
        this.thirdSouceName = thirdSouceName;
    }

    public void setThirdSource(ThirdSource thirdSource) {
        this.thirdSource = thirdSource;
    }

    public void setThirdSourceId(long thirdSourceId) {
        this.thirdSourceId = thirdSourceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }
}
