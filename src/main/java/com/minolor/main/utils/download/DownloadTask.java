package com.minolor.main.utils.download;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;

import java.util.List;
import java.util.Objects;

/**
 * One queued download for DownloadEngine: the chapters of book from index start up to, not
 * including, end. An empty chapter list makes the engine read the book's chapters from Room.
 */
public class DownloadTask {

    private Book book;
    private List<Chapter> chapterList;
    private int start;
    private int end;

    public DownloadTask() {
    }

    /**
     * A key for finding or removing the book's queued task.
     */
    public DownloadTask(Book book) {
        this.book = book;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public List<Chapter> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Tasks are equal when they are for the same bookId, whatever their range, so the engine's
     * queue finds and removes a book's task by new DownloadTask(book).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadTask that = (DownloadTask) o;
        return Objects.equals(bookId(), that.bookId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bookId());
    }

    private String bookId() {
        return book == null ? null : book.getBookId();
    }
}
