/*
 * Book entry with descriptive text, a book link, a cover link and its source. The no-argument
 * constructor fills ten of the text fields with empty strings so readers of a fresh instance see
 * "" instead of null; charset and thirdSouceName are left out of that and start null, thirdSource
 * starts null and the two long ids start at 0. The rest is plain getters and setters with no
 * equals override.
 */
package com.norbevik.data.model;

import com.norbevik.data.BaseCustomModel;
import com.norbevik.data.rule.ThirdSource;

public class TsExplore extends BaseCustomModel {
    private String author;
    private String bookUrl;
    private String category;
    /**
     * Not defaulted in the constructor, so unlike name or author it can be null on a new instance;
     * check before using it as a charset name.
     */
    private String charset;
    private String coverUrl;
    private String desc;
    private long id;
    private String jump;
    private String lastChapter;
    private String name;
    private String serialStatus;
    /**
     * Also not defaulted; starts null, as does thirdSource, and neither is kept in step with
     * thirdSourceId.
     */
    private String thirdSouceName;
    private ThirdSource thirdSource;
    private long thirdSourceId;
    /**
     * Stored as text and defaulted to "", so an absent count and an empty one look the same.
     */
    private String wordCount;

    /**
     * Setters may still store null later; the empty-string defaults only cover instances no setter
     * has touched.
     */
    public TsExplore() {
        this.name = "";
        this.bookUrl = "";
        this.coverUrl = "";
        this.serialStatus = "";
        this.desc = "";
        this.author = "";
        this.category = "";
        this.lastChapter = "";
        this.wordCount = "";
        this.jump = "";
    }

    public String getAuthor() {
        return this.author;
    }

    public String getBookUrl() {
        return this.bookUrl;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCharset() {
        return this.charset;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getDesc() {
        return this.desc;
    }

    public long getId() {
        return this.id;
    }

    public String getJump() {
        return this.jump;
    }

    public String getLastChapter() {
        return this.lastChapter;
    }

    public String getName() {
        return this.name;
    }

    public String getSerialStatus() {
        return this.serialStatus;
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

    public String getWordCount() {
        return this.wordCount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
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

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }
}
