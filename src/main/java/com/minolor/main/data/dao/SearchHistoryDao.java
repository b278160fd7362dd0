package com.minolor.main.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.minolor.main.data.entities.SearchHistory;

import java.util.List;

import io.reactivex.Single;

/**
 * Search keywords, newest search_time first.
 */
@Dao
public interface SearchHistoryDao {

    @Insert
    Single<List<Long>> insert(SearchHistory... items);

    /**
     * Matches by id and rewrites the row; returns the number of rows changed.
     */
    @Update
    Integer update(SearchHistory item);

    @Delete
    void delete(SearchHistory item);

    @Query("delete from search_history")
    void deleteAll();

    /**
     * Fails with EmptyResultSetException when the keyword was never searched.
     */
    @Query("select * from search_history where keyword=:keyword limit 1")
    Single<SearchHistory> findByKeyword(String keyword);

    /**
     * The latest count keywords.
     */
    @Query("select * from search_history order by search_time desc limit :count")
    Single<List<SearchHistory>> getNewTen(int count);
}
