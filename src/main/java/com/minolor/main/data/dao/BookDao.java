/*
 * Declares Room queries on the book table keyed by book_id, in both blocking and RxJava Single
 * forms, for lookup, listing, insert, update and delete.
 */
package com.minolor.main.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.minolor.main.data.entities.Book;

import java.util.List;

import io.reactivex.Single;

/**
    Dao access to Book 表
 */
@Dao
public interface BookDao {

    @Query("select * from book where book_id=:bookId")
    Book findForBookId(String bookId);

    @Query("select * from book where book_id=:bookId")
    Single<Book> findByBookId(String bookId);

    /**
     * `order` is backtick-quoted because ORDER is an SQL keyword, and rows come back highest order
     * first.
     */
    @Query("select * from book order by `order` desc")
    Single<List<Book>> findAll();

    @Query("delete from book where book_id=:bookId")
    void deleteById(String bookId);

    @Insert
    Long save(Book item);

    @Insert
    Single<List<Long>> insert(Book...items);

    /**
     * Returns how many rows were updated, with Room matching rows by primary key.
     */
    @Update
    Integer update1(Book item);

    @Delete
    void delete(Book... items);

    @Update
    Single<Integer> update(Book... items);

    @Query("delete from book")
    void deleteAll();

}
