/*
 * A plain holder of thirteen string settings for a book's detail page, kept by ThirdSource in its
 * detail field. Each getter returns its field and each setter stores its argument unchanged, with
 * no parsing or checks. Any meaning given to these strings lies with the code that reads them.
 */
package com.norbevik.data.rule;

public class ThirdDetail {
    /**
     * Every field starts as an empty string, so a fresh instance returns empty strings rather than
     * null. Passing null to a setter replaces that default, and the matching getter then returns
     * null.
     */
    private String bookName = "";
    private String author = "";
    private String desc = "";
    private String coverImage = "";
    private String serialStatus = "";
    private String lastChapter = "";
    private String lastChapterTime = "";
    private String category = "";
    private String secondCategory = "";
    private String chapterUrl = "";
    private String wordCount = "";
    private String score = "";
    private String loadChapter = "";
    
    public String getAuthor() {
        return author;
    }
    public String getBookName() {
        return bookName;
    }
    public String getCategory() {
        return category;
    }
    public String getChapterUrl() {
        return chapterUrl;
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
    public String getLastChapterTime() {
        return lastChapterTime;
    }
    public String getLoadChapter() {
        return loadChapter;
    }
    public String getScore() {
        return score;
    }
    public String getSecondCategory() {
        return secondCategory;
    }
    public String getSerialStatus() {
        return serialStatus;
    }
    public String getWordCount() {
        return wordCount;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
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
    public void setLastChapterTime(String lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }
    public void setLoadChapter(String loadChapter) {
        this.loadChapter = loadChapter;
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
    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }
    

}
