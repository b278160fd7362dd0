/*
 * A plain holder of twelve string settings for search results, kept by ThirdSource in its search
 * field. Getters return fields and setters store their arguments unchanged, with no parsing or
 * checks.
 */
package com.norbevik.data.rule;

public class ThirdSearch {
    /**
     * 列表
     */
    private String list = "";
    /**
     * 名字
     */
    private String name = "";
    /**
     * 链接
     */
    private String url = "";
    /**
     * 作者
     */
    private String author = "";
    /**
     * 最新章节
     */
    private String lastChapter = "";
    /**
     * 连载状态
     */
    private String serialStatus = "";
    /**
     * 描述
     */
    private String desc = "";
    /**
     * 分类
     */
    private String category = "";
    /**
     * 子类型
     */
    private String subGenre = "";
    /**
     * 封面链接
     */
    private String coverImage = "";
    /**
     * 字数
     */
    private String wordCount = "";
    /**
     * 评分
     */
    private String score = "";
    
    /**
     * Every field starts as an empty string, so a fresh instance never returns null from a getter;
     * only a setter given null changes that.
     */
    public String getAuthor() {
        return author;
    }
    public String getCategory() {
        return category;
    }
    public String getCoverImage() {
        return coverImage;
    }
    public String getDesc() {
        return desc;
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
    public String getScore() {
        return score;
    }
    public String getSerialStatus() {
        return serialStatus;
    }
    public String getSubGenre() {
        return subGenre;
    }
    public String getUrl() {
        return url;
    }
    public String getWordCount() {
        return wordCount;
    }
    /**
     * Setters keep the value as given, so passing an empty string restores the default state.
     */
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
    public void setDesc(String desc) {
        this.desc = desc;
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
    public void setScore(String score) {
        this.score = score;
    }
    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }
    public void setSubGenre(String subGenre) {
        this.subGenre = subGenre;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }
    
    

}
