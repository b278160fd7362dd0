/*
 * Mutable chapter record whose identity is its url alone: equals and hashCode both read only that
 * field, so two instances with the same url count as one in sets and maps, whatever their ids,
 * names or content. The other members are plain getter/setter pairs with no checks between fields,
 * and toString hands the whole object to GsonUtil.
 */
package com.norbevik.data.entities;

import com.norbevik.data.BaseCustomModel;
import com.minolor.main.utils.GsonUtil;

import java.util.Objects;

public class Chapter extends BaseCustomModel {
    private String bookId;
    private String chapterId;//原ID
    private String content;
    private String encoding;
    private String finger;
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long id;
    private boolean isCache;//是否缓存
    private boolean isPay;//是否付费
    private boolean isRead;//是否已读
    private boolean isVip;//是否VIP
    private String name;
    private int oriSerialNumber;//原序号
    private int serialNumber;//序号
    private String updateTime;
    private String url;
    /**
     * Boxed, unlike the int serial numbers, so a missing count stays null; unboxing it into an int
     * would throw.
     */
    private Integer wordCount;
    /**
     * Compares exact runtime classes, so a subclass instance never equals a plain Chapter; two
     * chapters whose urls are both null are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Chapter chapter = (Chapter) o;
        return Objects.equals(this.url, chapter.url);
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public String getContent() {
        return this.content;
    }

    public String getEncoding() {
        return this.encoding;
    }

    public String getFinger() {
        return this.finger;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getOriSerialNumber() {
        return this.oriSerialNumber;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getWordCount() {
        return this.wordCount;
    }

    /**
     * Must stay in step with equals: Objects.hash over url alone, so a null url hashes to 31.
     * Changing url while the chapter sits in a HashSet or HashMap leaves it in its old bucket.
     */
    public int hashCode() {
        return Objects.hash(this.url);
    }

    public boolean isCache() {
        return this.isCache;
    }

    public boolean isPay() {
        return this.isPay;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public boolean isVip() {
        return this.isVip;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCache(boolean isCache) {
        this.isCache = isCache;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setFinger(String finger) {
        this.finger = finger;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriSerialNumber(int oriSerialNumber) {
        this.oriSerialNumber = oriSerialNumber;
    }

    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }

    /**
     * Delegates to GsonUtil.toJsonString instead of listing fields, so the text depends on that
     * helper.
     */
    public String toString() {
        return GsonUtil.toJsonString(this);
    }
}
