/*
 * Room row for one entry in table browser_history, holding a snapshot of a book's listing details
 * together with the time it was viewed. Every column is a private field that Room reads and writes
 * through the matching getter and setter pairs below, so adding a field needs both accessors. The
 * no-argument constructor is the one Room uses to build rows it reads back; the other constructor
 * is marked @Ignore and only fills the id.
 */
package com.minolor.main.data.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.minolor.main.utils.base.common.base.customview.BaseCustomModel;

@Entity(tableName = "browser_history")
public class BrowserHistory extends BaseCustomModel {

    /**
     * With autoGenerate an id of 0 means unset, so rows built with the no-argument constructor get
     * a fresh id from Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;
    private String bookId;
    private String bookName;
    private String author;
    private String coverImage;
    private String serialStatus;
    private String chapterUrl;
    /**
     * Primitive long, so a row that never had setBrowserTime called stores 0 rather than null.
     */
    private long browserTime;
    private String lastUpdateTime;
    private String lastUpdateChapter;
    /**
     * wordCount, score and chapterCount are String columns, so any ORDER BY on them compares text,
     * where "10" sorts before "9".
     */
    private String wordCount;
    private String charset;
    private String score;
    private String chapterCount;
    private String desc;
    private String url;

    /**
     * Primitive long that defaults to 0 when unset, unlike the String fields beside it, which
     * default to null.
     */
    private long thirdSourceId;
    private String thirdSouceName;

    private String category;
    private String secondCategory;

    public BrowserHistory(){}

    @Ignore
    public BrowserHistory(int id){
        // The int argument widens to long, so ids above Integer.MAX_VALUE cannot be passed through
        // this constructor.
        this.id = id;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public long getBrowserTime() {
        return browserTime;
    }

    public String getCategory() {
        return category;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public String getCharset() {
        return charset;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public String getLastUpdateChapter() {
        return lastUpdateChapter;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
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

    public String getThirdSouceName() {
        return thirdSouceName;
    }

    public long getThirdSourceId() {
        return thirdSourceId;
    }

    public String getUrl() {
        return url;
    }

    public String getWordCount() {
        return wordCount;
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

    public void setBrowserTime(long browserTime) {
        this.browserTime = browserTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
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

    /**
     * Room fills the id through this setter when it reads a row; a non-zero value set by hand
     * before an insert is kept instead of a generated one.
     */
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

    public void setThirdSouceName(String thirdSouceName) {
        this.thirdSouceName = thirdSouceName;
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
