/*
 * Room database for search history, books, chapters, chapter content, bookmarks and browser
 * history, reached through one process-wide instance from getInstance. Callers reach each table
 * through its DAO getter, whose implementation Room generates. The builder allows queries on the
 * main thread, and the create and open callbacks only log version and path.
 */
package com.minolor.main.data;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.minolor.main.data.dao.BookDao;
import com.minolor.main.data.dao.BookMarkDao;
import com.minolor.main.data.dao.BrowserHistoryDao;
import com.minolor.main.data.dao.ChapterContentDao;
import com.minolor.main.data.dao.ChapterDao;
import com.minolor.main.data.dao.SearchHistoryDao;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.BookMark;
import com.minolor.main.data.entities.BrowserHistory;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.entities.ChapterContentVo;
import com.minolor.main.data.entities.SearchHistory;

/**
 * Schema version 1 with no exported schema; if any listed entity changes, the version must rise
 * and a migration be supplied, or Room fails when opening the existing file.
 */
@Database(entities = {SearchHistory.class, Book.class, Chapter.class,
        ChapterContentVo.class, BookMark.class, BrowserHistory.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // File name of the on-disk database; a different name opens a separate, empty database.
    private static final String DATABASE_NAME = "qghwyd.db";
    private static volatile AppDataBase singleton = null;

    public abstract SearchHistoryDao getSearchHistoryDao();

    public abstract ChapterContentDao getChapterContentDao();

    public abstract ChapterDao getChapterDao();

    public abstract BookDao getBookDao();

    public abstract BookMarkDao getBookMarkDao();

    public abstract BrowserHistoryDao getBrowserHistoryDao();


    // Builds the database once under the class lock; the application context keeps the singleton
    // from holding an activity alive, and later calls ignore their context argument.
    public static AppDataBase getInstance(Context context) {
        if (singleton == null) {
            synchronized (AppDataBase.class) {
                if (singleton == null) {
                    singleton = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDataBase.class,
                                    DATABASE_NAME)
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    super.onCreate(db);
                                    Log.d("AppDataBase", "onCreate===========" + db.getVersion()
                                            + "===" + db.getPath());
                                }

                                @Override
                                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                    super.onOpen(db);
                                    Log.d("AppDataBase", "onOpen===========" + db.getVersion()
                                            + "===" + db.getPath());
                                }
                            })
                            .allowMainThreadQueries().build();
                }
            }
        }
        return singleton;
    }
}
