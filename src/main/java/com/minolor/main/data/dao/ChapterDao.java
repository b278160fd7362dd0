/*
 * Room data-access interface for stored Chapter rows, grouped by bookId and addressed by
 * chapterId; each insert and the chapter-list query come both as an RxJava Single, run when
 * subscribed, and as a blocking call.
 */
package com.minolor.main.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.minolor.main.data.entities.Chapter;

import java.util.List;

import io.reactivex.Single;

@Dao
public interface ChapterDao {

    /**
     * Emits one new row id per chapter, in argument order.
     */
    @Insert
    Single<List<Long>> insertss(Chapter... chapter);

    @Insert
    List<Long> insert(Chapter... chapter);

    @Insert
    Single<Long> inserts(Chapter chapter);

    @Query("delete from Chapter where bookId=:bookId")
    void deleteBookChapters(String bookId);

    /**
     * Sorted by serialNumber, so callers get reading order; findAllChapters1 is the same query,
     * blocking.
     */
    @Query("select * from Chapter where bookId=:bookId order by serialNumber asc")
    Single<List<Chapter>> findAllChapters(String bookId);

    @Query("select * from Chapter where bookId=:bookId order by serialNumber asc")
    List<Chapter> findAllChapters1(String bookId);

    @Query("select * from Chapter where chapterId=:chapterId")
    Chapter findChapter(String chapterId);

    @Query("delete from Chapter where chapterId=:chapterId")
    void deleteChapterById(String chapterId);

    /**
     * Matches on the entity's primary key and returns how many rows changed, 0 if none matched.
     */
    @Update
    Integer update(Chapter chapter);

    @Query("update Chapter set isCache=:cache where bookId=:bookId")
    void updateAllBookChapters(boolean cache, String bookId);

    /**
     * Unlike the overload above, this sets isCache on every chapter of every book.
     */
    @Query("update Chapter set isCache=:cache")
    void updateAllBookChapters(boolean cache);

}
