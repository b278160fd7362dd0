/*
 * Room row for one chapter of a book in table chapter, with flags for VIP, read, cached and paid
 * state. The text itself sits in content, which Room skips, so it only lives on the object in
 * memory and is absent when a row is read back. Two chapters count as the same when their url
 * matches, regardless of id or book, and toString renders the object as JSON.
 */
package com.minolor.main.data.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.base.common.base.customview.BaseCustomModel;

import java.util.Objects;

@Entity(tableName = "chapter")
public class Chapter extends BaseCustomModel {

    /**
     * The database assigns this on insert when it is 0; it plays no part in equals or hashCode.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String bookId;
    private String name;
    private String url;
    private String updateTime;
    private String chapterId;
    private String encoding;
    private int serialNumber;
    private int oriSerialNumber;
    /**
     * These private boolean fields are read and written through the isX and setX pairs below.
     */
    private boolean isVip;
    private boolean isRead;
    private boolean isCache;
    private boolean isPay;
    private String finger;
    @Ignore
    private String content;
    /**
     * Boxed Integer, so unlike the int serialNumber it stays null until set, and callers unboxing
     * it must check first.
     */
    private Integer wordCount;


    public boolean isCache() {
        return isCache;
    }

    public boolean isPay() {
        return isPay;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setCache(boolean cache) {
        isCache = cache;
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

    public void setOriSerialNumber(int oriSerialNumber) {
        this.oriSerialNumber = oriSerialNumber;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getEncoding() {
        return encoding;
    }

    public int getOriSerialNumber() {
        return oriSerialNumber;
    }

    public String getFinger() {
        return finger;
    }

    public String getContent() {
        return content;
    }

    public Integer getWordCount() {
        return wordCount;
    }

    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }

    public String getBookId() {
        return bookId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUpdateTime(String last_update_time) {
        this.updateTime = last_update_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Chapter chapter = (Chapter) o;
        // Equality uses url alone; two chapters with null url are equal, and a list deduplicated
        // through a Set keeps one chapter per url.
        return Objects.equals(url, chapter.url);
    }

    @Override
    @NonNull
    public String toString() {
        // Delegates to JsonHelper.beanToJson, so the text depends on that helper's serialization
        // of this object's fields.
        return JsonHelper.beanToJson(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same url field as equals, so both must change together if the identity key
        // changes.
        return Objects.hash(url);
    }
}
