package com.norbevik.data.entities;

import com.norbevik.data.BaseCustomModel;

/**
 * The text of one chapter as the engine parses it; pages of a chapter split over several pages
 * are appended to content one after another.
 */
public class ChapterContent extends BaseCustomModel {
    private String bookId;
    private String chapterId;//原ID
    private String name;
    private int serialNumber;//序号
    private String content;

    public String getBookId() {
        return this.bookId;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public String getContent() {
        return this.content;
    }

    public String getName() {
        return this.name;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
