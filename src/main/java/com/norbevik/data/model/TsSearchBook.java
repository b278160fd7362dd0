/*
 * Search result for one book from a given source: descriptive text, counts held as strings, the
 * ThirdSource plus its id and name, and a few ranking fields. Identity is the bookId alone, since
 * equals and hashCode both read only that field, so a HashSet of results collapses hits with the
 * same bookId even when their url, source or scores differ, and keeps the first one added.
 * toString renders the bean through JsonHelper.
 */
package com.norbevik.data.model;

import com.norbevik.data.BaseCustomModel;
import com.norbevik.data.rule.ThirdSource;
import com.minolor.main.utils.JsonHelper;

import java.util.List;
import java.util.Objects;

public class TsSearchBook extends BaseCustomModel {
    private String author;
    private String bookId;
    private String bookName;
    private String bookSouce;
    private String category;
    private String chapterCount;
    private String charset;
    private String coverImage;
    private String desc;
    private long id;
    /**
     * Primitive flag defaulting to false; its accessors are named getIsSameThirdSource and
     * setIsSameThirdSource, so bean tools that derive property names from accessors see the
     * property as "isSameThirdSource".
     */
    private boolean isSameThirdSource;
    private String lastUpdateChapter;
    private String lastUpdateTime;
    /**
     * Boxed, so a result with no computed score holds null; sorting on it must handle null before
     * unboxing.
     */
    private Integer matchScore;
    private String score;
    private String serialStatus;
    private String shelfStatus;
    /**
     * Boxed count, null until set; needs the same null care as matchScore.
     */
    private Integer sourceCount;
    private String subGenre;
    private List<String> tags;
    private ThirdSource thirdSource;
    /**
     * Long, 0 when unset; not derived from thirdSource.
     */
    private long thirdSourceId;
    /**
     * Spelled thirdSourceName here, while TsBookDetail and TsExplore use thirdSouceName, so any
     * copy that goes by property name will not carry it across.
     */
    private String thirdSourceName;
    private String url;
    private String wordCount;

    /**
     * Exact class match, then bookId: two results with null bookIds are equal to each other, and a
     * subclass instance never equals this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TsSearchBook tsSearchBook = (TsSearchBook) o;
        return Objects.equals(this.bookId, tsSearchBook.bookId);
    }

    public String getAuthor() {
        return this.author;
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public String getBookSouce() {
        return this.bookSouce;
    }

    public String getCategory() {
        return this.category;
    }

    public String getChapterCount() {
        return this.chapterCount;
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

    public boolean getIsSameThirdSource() {
        return this.isSameThirdSource;
    }

    public String getLastUpdateChapter() {
        return this.lastUpdateChapter;
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public Integer getMatchScore() {
        return this.matchScore;
    }

    public String getScore() {
        return this.score;
    }

    public String getSerialStatus() {
        return this.serialStatus;
    }

    public String getShelfStatus() {
        return this.shelfStatus;
    }

    public Integer getSourceCount() {
        return this.sourceCount;
    }

    public String getSubGenre() {
        return this.subGenre;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public ThirdSource getThirdSource() {
        return this.thirdSource;
    }

    public long getThirdSourceId() {
        return this.thirdSourceId;
    }

    public String getThirdSourceName() {
        return this.thirdSourceName;
    }

    public String getUrl() {
        return this.url;
    }

    public String getWordCount() {
        return this.wordCount;
    }

    /**
     * Objects.hash over bookId only, matching equals; a null bookId hashes to 31. Do not change
     * bookId on an instance already stored in a hash-based collection.
     */
    public int hashCode() {
        return Objects.hash(this.bookId);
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

    public void setBookSouce(String bookSouce) {
        this.bookSouce = bookSouce;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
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

    public void setIsSameThirdSource(boolean isSameThirdSource) {
        this.isSameThirdSource = isSameThirdSource;
    }

    public void setLastUpdateChapter(String lastUpdateChapter) {
        this.lastUpdateChapter = lastUpdateChapter;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMatchScore(Integer matchScore) {
        this.matchScore = matchScore;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }

    public void setShelfStatus(String shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setSourceCount(Integer sourceCount) {
        this.sourceCount = sourceCount;
    }

    public void setSubGenre(String subGenre) {
        this.subGenre = subGenre;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setThirdSource(ThirdSource thirdSource) {
        this.thirdSource = thirdSource;
    }

    public void setThirdSourceId(long thirdSourceId) {
        this.thirdSourceId = thirdSourceId;
    }

    public void setThirdSourceName(String thirdSourceName) {
        this.thirdSourceName = thirdSourceName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    /**
     * Delegates to JsonHelper.beanToJson, so the string's format comes from that helper, not from
     * this class.
     */
    public String toString() {
        return JsonHelper.beanToJson(this);
    }
}
