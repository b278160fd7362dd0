/*
 * Declares Room access to the book_mark table: an insert that returns the row id, deletion of one
 * mark or of all marks for a book, and a per-book listing with the newest markTime first.
 */
package com.minolor.main.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.minolor.main.data.entities.BookMark;

import java.util.List;

import io.reactivex.Single;

@Dao
public interface BookMarkDao {
    @Insert
    Long save(BookMark mark);

    @Query("delete from book_mark where bookId=:bookId")
    void deleteAll(String bookId);

    @Delete
    void delete(BookMark mark);

    @Query("select * from book_mark where bookId=:bookId order by markTime desc")
    Single<List<BookMark>> findAllForBook(String bookId);
}
