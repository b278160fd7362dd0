/*
 * A plain holder of eleven string settings for an explore listing, kept by ThirdSource in its
 * explore field. Each getter returns its field and each setter stores its argument unchanged.
 */
package com.norbevik.data.rule;

public class ThirdExplore {
    /**
     * 列表
     */
    private String list = "";
    /**
     * 名字
     */
    private String name = "";
    /**
     * 书链接
     */
    private String bookUrl = "";
    /**
     * 封面链接
     */
    private String coverUrl = "";
    /**
     * 描述
     */
    private String desc = "";
    /**
     * 作者
     */
    private String author = "";
    /**
     * 分类
     */
    private String category = "";
    /**
     * 最新章节
     */
    private String lastChapter = "";
    /**
     * 字数
     */
    private String wordCount = "";
    /**
     * 连载状态
     */
    private String serialStatus = "";
    /**
     * 跳转规则
     */
    private String jump = "";
    
    /**
     * All fields default to empty strings, so getters return an empty string, not null, until a
     * setter stores another value, null included.
     */
    public String getAuthor() {
        return author;
    }
    public String getBookUrl() {
        return bookUrl;
    }
    public String getCategory() {
        return category;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public String getDesc() {
        return desc;
    }
    public String getJump() {
        return jump;
    }
    public String getLastChapter() {
        return lastChapter;
    }
    public String getList() {
        return list;
    }
    public String getName() {
        return name;
    }
    public String getSerialStatus() {
        return serialStatus;
    }
    public String getWordCount() {
        return wordCount;
    }
    /**
     * Setters do no trimming, parsing or validation; the list, jump and per-item strings are
     * stored exactly as given.
     */
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public void setJump(String jump) {
        this.jump = jump;
    }
    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }
    public void setList(String list) {
        this.list = list;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }
    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    
}
