/*
 * Mutable holder for a chapter's book id, own id, title, serial number and update time, with no
 * body text; each field has a plain getter and setter.
 */
package com.minolor.main.data.enums;

public class ChaperWithoutContent {
    private String bookId;
    private String id;
    private String name;
    /**
     * Stays 0 until setSerialNumber is called, and the strings stay null until set.
     */
    private int serialNumber;
    private String updateTime;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
