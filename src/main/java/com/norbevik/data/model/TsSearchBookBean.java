/*
 * Lighter search-result bean with a long id and no source fields, whose equality treats two beans
 * as the same book when the names match and the authors do not contradict: equals checks the book
 * name and, when both sides have an author, the author too, while hashCode uses the name alone.
 * The name-only and name-plus-author constructors let a caller build a bean for comparison against
 * full ones. The rest are plain getters and setters.
 */
package com.norbevik.data.model;

import com.norbevik.data.BaseCustomModel;
import com.minolor.main.utils.StringUtils;

import java.util.List;
import java.util.Objects;

public class TsSearchBookBean extends BaseCustomModel {
    private String author;
    private String bookName;
    private String bookSouce;
    private String category;
    private String chapterCount;
    private String charset;
    private String coverImage;
    private String desc;
    private long id;
    private String lastUpdateChapter;
    private String lastUpdateTime;
    private Integer matchScore;  //匹配度
    private String score;
    private String serialStatus;
    private String shelfStatus;
    private List<String> tags;
    private String wordCount;

    /**
     * The rules depend on both objects' authors. If either author is empty, only bookName is
     * compared, and two nulls match. Otherwise an empty bookName gives false, except against the
     * same object. In all other cases both bookName and author must be equal.
     */
    public boolean equals(Object obj) {
        // Starts true and is cleared only by the name/author mismatch test at the end; the earlier
        // branches return directly.
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TsSearchBookBean bookBean = (TsSearchBookBean) obj;
        // E.g. ("Dune", "Herbert") against ("Dune", "") returns true here on name alone, while
        // ("Dune", "Herbert") against ("Dune", "Anderson") falls through to the check below and
        // returns false.
        if (StringUtils.isEmpty(this.author) || StringUtils.isEmpty(bookBean.author)) {
            return Objects.equals(this.bookName, bookBean.bookName);
        }
        if (StringUtils.isEmpty(this.bookName)) {
            return false;
        }
        // bookBean.bookName is not pre-checked; String.equals returns false when it is null, so
        // the result is false rather than an exception.
        if (!this.bookName.equals(bookBean.bookName) || !this.author.equals(bookBean.author)) {
            result = false;
        }
        return result;
    }

    public String getAuthor() {
        return this.author;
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

    public List<String> getTags() {
        return this.tags;
    }

    public String getWordCount() {
        return this.wordCount;
    }

    /**
     * Uses bookName only, which keeps it consistent with equals: every branch that returns true
     * requires equal bookNames, whatever the authors are. Beans with equal names but different
     * authors therefore share a bucket and are told apart by equals.
     */
    public int hashCode() {
        return Objects.hash(this.bookName);
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public TsSearchBookBean() {
    }

    /**
     * Sets only bookName; every other field stays null or 0, and equals and hashCode read nothing
     * but bookName and author.
     */
    public TsSearchBookBean(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Sets exactly the two fields equals reads, so an instance built this way compares like a full
     * bean with the same name and author.
     */
    public TsSearchBookBean(String bookName, String author) {
        this.bookName = bookName;
        this.author = author;
    }
}
