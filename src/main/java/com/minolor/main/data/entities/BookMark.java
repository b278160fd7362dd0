/*
 * Room row for a reading bookmark in table book_mark. The database assigns the id, and equality
 * and hashing depend on that id alone, so two objects count as the same bookmark only by their
 * stored id.
 */
package com.minolor.main.data.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.minolor.main.utils.base.common.base.customview.BaseCustomModel;

import java.util.Objects;

@Entity(tableName = "book_mark")
public class BookMark extends BaseCustomModel {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;
    private String bookId;

    /**标签名*/
    private String markTitle;

    /**标记时间*/
    private Long markTime;
    /**标签位置位于章节顺序*/
    private Integer nowReadIndex;

    /**标签位置位于章节当中*/
    private int lastReadPosition;


    public String getBookId() {
        return bookId;
    }

    public long getId() {
        return id;
    }

    public int getLastReadPosition() {
        return lastReadPosition;
    }

    public Long getMarkTime() {
        return markTime;
    }

    public String getMarkTitle() {
        return markTitle;
    }

    public Integer getNowReadIndex() {
        return nowReadIndex;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }

    public void setMarkTime(Long markTime) {
        this.markTime = markTime;
    }

    public void setMarkTitle(String markTitle) {
        this.markTitle = markTitle;
    }

    public void setNowReadIndex(Integer nowReadIndex) {
        this.nowReadIndex = nowReadIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BookMark bookMark = (BookMark) o;
        // Only id is compared, so two bookmarks not yet inserted (both id 0) are equal even with
        // different books or positions, and would collapse into one entry in a HashSet.
        return id == bookMark.id;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, keeping the two consistent.
        return Objects.hash(id);
    }
}
