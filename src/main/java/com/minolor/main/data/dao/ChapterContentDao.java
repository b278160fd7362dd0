package com.minolor.main.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.minolor.main.data.entities.ChapterContentVo;

import java.util.List;

import io.reactivex.Single;

/**
 * Cached chapter text, looked up by chapterId.
 */
@Dao
public interface ChapterContentDao {

    @Insert
    Single<Long> insert(ChapterContentVo item);

    /**
     * Blocking insert on the calling thread; returns the new row id.
     */
    @Insert
    Long insert1(ChapterContentVo item);

    @Query("delete from chapter_content")
    void deleteAll();

    @Query("delete from chapter_content where bookId=:bookId")
    void deleteBookChapterContents(String bookId);

    @Query("delete from chapter_content where chapterId=:chapterId")
    void deleteChapterContent(String chapterId);

    /**
     * Null when the chapter has no cached text.
     */
    @Query("select * from chapter_content where chapterId=:chapterId limit 1")
    ChapterContentVo findChapterContent(String chapterId);

    @Query("select * from chapter_content")
    Single<List<ChapterContentVo>> findChapterContentAll();

    /**
     * The number of content rows stored for the chapter.
     */
    @Query("select count(*) from chapter_content where chapterId=:chapterId")
    int isChapterExists(String chapterId);
}
