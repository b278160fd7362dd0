/*
 * Declares blocking Room access to browser_history: a listing with the newest browserTime first, a
 * bulk insert that returns row ids, and three kinds of delete.
 */
package com.minolor.main.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.minolor.main.data.entities.BrowserHistory;

import java.util.List;

@Dao
public interface BrowserHistoryDao {

    @Query("select * from browser_history order by browserTime desc")
    List<BrowserHistory> findAll();

    @Insert
    List<Long> insert(BrowserHistory... items);

    /**
     * A row is removed only when both bookName and author match, and a null argument matches
     * nothing under SQL equality.
     */
    @Query("delete from browser_history where bookName=:bookName and author=:author")
    void deleteByNameAndAuthor(String bookName, String author);

    @Query("delete from browser_history where bookId=:bookId")
    void deleteByBookId(String bookId);

    @Query("delete from browser_history")
    void deleteAll();
}
