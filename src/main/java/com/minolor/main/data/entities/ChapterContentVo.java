package com.minolor.main.data.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.minolor.main.utils.base.common.base.customview.BaseCustomModel;

/**
 * The cached text of one chapter, kept apart from the chapter table so the table of contents
 * stays small. Rows are found by chapterId; like Chapter, each column takes its field's name.
 */
@Entity(tableName = "chapter_content")
public class ChapterContentVo extends BaseCustomModel {

    /**
     * Left at 0, Room assigns the row id on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String bookId;
    private String chapterId;
    private String name;
    private int serialNumber;
    /**
     * The chapter body, which Chapter itself does not store.
     */
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
