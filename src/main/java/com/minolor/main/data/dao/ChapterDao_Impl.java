/*
 * Writes, changes and reads rows of the chapter table for ChapterDao, moving each Chapter's
 * fifteen column values into statement arguments and back out of cursor rows. The constructor
 * builds one insertion adapter, one update adapter and four shared statements over the given
 * RoomDatabase, and every later call reuses them. Each write runs inside a transaction that is
 * marked successful only after its statement returns, so a failure rolls it back. The
 * Single-returning methods touch the database only when subscribed, while the others run at once
 * on the calling thread.
 */
package com.minolor.main.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minolor.main.data.entities.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Room DAO for the chapter table, written as Room's compiler writes it. The content field of
 * Chapter has no column, so chapters read back here carry no text.
 */
@SuppressWarnings("unchecked")
public final class ChapterDao_Impl implements ChapterDao {
  /**
   * The database that every adapter and shared statement is built on; all transactions and queries
   * in this class go through it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one chapter or an array of them with the INSERT below, and returns the SQLite row ids
   * in the same order as the chapters passed.
   */
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  /**
   * Rewrites a whole row chosen by the chapter's id; its handle call returns the number of rows
   * changed, which is 0 when no row has that id.
   */
  private final EntityDeletionOrUpdateAdapter<Chapter> __updateAdapterOfChapter;

  /**
   * Reused by deleteBookChapters; each use must acquire it and then release it, so the next call
   * can take the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookChapters;

  /**
   * Reused by deleteChapterById; it removes every row with a matching chapterId, not only the
   * first one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChapterById;

  /**
   * Reused by the two-argument updateAllBookChapters, which limits the change to one book's rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllBookChapters;

  /**
   * Reused by the one-argument updateAllBookChapters; its query has no WHERE, so it reaches every
   * chapter of every book.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllBookChapters_1;

  /**
   * Only stores the database and creates the adapter objects; no statement is executed here, so a
   * DAO can be built before any table is touched.
   */
  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery gives the SQL and bind fills its fifteen placeholders from a single chapter, in
    // the order of the INSERT's column list.
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches the table as NULL, so SQLite assigns the row id; OR ABORT makes a
        // clash on an existing id throw.
        return "INSERT OR ABORT INTO `chapter` (`id`,`bookId`,`name`,`url`,`updateTime`,`chapterId`,`encoding`,`serialNumber`,`oriSerialNumber`,`isVip`,`isRead`,`isCache`,`isPay`,`finger`,`wordCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers must follow the column list in createQuery; a shift between two text
      // columns would store values in the wrong column without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // The four flags are stored as 1 or 0.
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so each nullable text value is checked first and stored
        // as SQL NULL when missing.
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateTime());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterId());
        }
        if (value.getEncoding() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEncoding());
        }
        // Both serial numbers are bound as plain numbers; serialNumber is the column that both
        // chapter lists are sorted by.
        stmt.bindLong(8, value.getSerialNumber());
        stmt.bindLong(9, value.getOriSerialNumber());
        final int _tmp;
        // Example: a VIP chapter stores 1 in isVip, any other stores 0.
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCache() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPay() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getFinger() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFinger());
        }
        // wordCount is a boxed Integer, so an unknown count stays NULL in the table instead of
        // turning into 0.
        if (value.getWordCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWordCount());
        }
      }
    };
    // Binds the same fifteen values as the insertion adapter, then the id a sixteenth time for the
    // WHERE clause.
    this.__updateAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the passed chapter; the row is found by id.
        return "UPDATE OR ABORT `chapter` SET `id` = ?,`bookId` = ?,`name` = ?,`url` = ?,`updateTime` = ?,`chapterId` = ?,`encoding` = ?,`serialNumber` = ?,`oriSerialNumber` = ?,`isVip` = ?,`isRead` = ?,`isCache` = ?,`isPay` = ?,`finger` = ?,`wordCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // The id is written back onto itself, so the key never changes; a chapter with id 7 binds
        // 7 here and again at placeholder 16.
        stmt.bindLong(1, value.getId());
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateTime());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterId());
        }
        if (value.getEncoding() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEncoding());
        }
        // Same order as placeholders 8 to 15 of the insert; keep both bind methods in step when a
        // column is added.
        stmt.bindLong(8, value.getSerialNumber());
        stmt.bindLong(9, value.getOriSerialNumber());
        final int _tmp;
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCache() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPay() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getFinger() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFinger());
        }
        if (value.getWordCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWordCount());
        }
        // When no row has this id the UPDATE matches nothing, update returns 0 and no row is
        // created.
        stmt.bindLong(16, value.getId());
      }
    };
    // The table is written Chapter here and chapter in the adapters; SQLite compares table names
    // without case, so both reach the same table.
    this.__preparedStmtOfDeleteBookChapters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null bookId binds NULL, and bookId = NULL is never true in SQL, so nothing is deleted
        // in that case.
        final String _query = "delete from Chapter where bookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChapterById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // chapterId is compared as exact text; a null argument matches no row.
        final String _query = "delete from Chapter where chapterId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllBookChapters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isCache gets 1 or 0 and bookId selects the book; a null bookId changes no row.
        final String _query = "update Chapter set isCache=? where bookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllBookChapters_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is isCache, so every row in the table gets the same value.
        final String _query = "update Chapter set isCache=?";
        return _query;
      }
    };
  }

  /**
   * Returns the new row ids in the order of the array, and an empty array gives an empty list. An
   * id clash makes OR ABORT throw inside the transaction, so none of the array is kept and the
   * Single ends with that error.
   */
  @Override
  public Single<List<Long>> insertss(final Chapter... chapter) {
    // Nothing is written until the Single is subscribed; each subscription runs one transaction.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction starts before the insert and is marked successful only after every
        // chapter is written; endTransaction in finally then either commits or rolls back.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfChapter.insertAndReturnIdsList(chapter);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Blocking form of insertss: it runs at once on the calling thread and returns the row ids in
   * the order the chapters were passed.
   */
  @Override
  public List<Long> insert(final Chapter... chapter) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole array, so a clash rolls back the chapters inserted before
      // it too.
      List<Long> _result = __insertionAdapterOfChapter.insertAndReturnIdsList(chapter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a single chapter when subscribed and emits its new row id; a clash ends the Single
   * with the error and writes nothing.
   */
  @Override
  public Single<Long> inserts(final Chapter chapter) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the row id that SQLite assigned to, or kept for, this chapter.
          long _result = __insertionAdapterOfChapter.insertAndReturnId(chapter);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns how many rows had the chapter's id and were rewritten, so a result of 0 means the
   * chapter was never stored.
   */
  @Override
  public Integer update(final Chapter chapter) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Only one chapter is handled, so the total is just the count that handle returns.
      _total += __updateAdapterOfChapter.handle(chapter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every chapter of one book with a single statement inside one transaction; the number
   * of deleted rows is not returned.
   */
  @Override
  public void deleteBookChapters(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally after
    // endTransaction, so a failed delete still returns it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookChapters.acquire();
    int _argIndex = 1;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is dropped; callers cannot tell whether any row was
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookChapters.release(_stmt);
    }
  }

  /**
   * Removes the rows whose chapterId equals the argument; when several rows share it, all of them
   * go.
   */
  @Override
  public void deleteChapterById(final String chapterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChapterById.acquire();
    int _argIndex = 1;
    if (chapterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChapterById.release(_stmt);
    }
  }

  /**
   * Sets or clears the cache flag on all chapters of one book in one statement. Example: cache
   * true and a bookId with 30 stored chapters gives those 30 rows isCache 1.
   */
  @Override
  public void updateAllBookChapters(final boolean cache, final String bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllBookChapters.acquire();
    // Argument 1 is the flag and 2 is the bookId, following the order of the placeholders in the
    // query.
    int _argIndex = 1;
    final int _tmp;
    _tmp = cache ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllBookChapters.release(_stmt);
    }
  }

  /**
   * Sets or clears the cache flag on every chapter in the table, whatever book it belongs to.
   */
  @Override
  public void updateAllBookChapters(final boolean cache) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllBookChapters_1.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = cache ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllBookChapters_1.release(_stmt);
    }
  }

  /**
   * Lists one book's chapters with serialNumber rising; the bookId is bound now, and each run of
   * the query reuses that same bound value.
   */
  @Override
  public Single<List<Chapter>> findAllChapters(final String bookId) {
    final String _sql = "select * from Chapter where bookId=? order by serialNumber asc";
    // Takes a query object from Room's shared pool with room for one argument; it is handed back
    // in finalize, not after each run, because the Single may be subscribed again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // The query runs on each subscription; an unknown book gives an empty list.
    return RxRoom.createSingle(new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        // The query runs outside any explicit transaction; the cursor is closed in finally, even
        // when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up by name once before the loop, and a missing column
          // throws here rather than later reading the wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfOriSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "oriSerialNumber");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isCache");
          final int _cursorIndexOfIsPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPay");
          final int _cursorIndexOfFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "finger");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
          // getCount sizes the list up front; an empty cursor still gives an empty list, never
          // null.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            _item = new Chapter();
            final long _tmpId;
            // id is read as a primitive long with no null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            _item.setChapterId(_tmpChapterId);
            final String _tmpEncoding;
            if (_cursor.isNull(_cursorIndexOfEncoding)) {
              _tmpEncoding = null;
            } else {
              _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
            }
            _item.setEncoding(_tmpEncoding);
            final int _tmpSerialNumber;
            // Both serial numbers are read as int with no null check.
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            final int _tmpOriSerialNumber;
            _tmpOriSerialNumber = _cursor.getInt(_cursorIndexOfOriSerialNumber);
            _item.setOriSerialNumber(_tmpOriSerialNumber);
            final boolean _tmpIsVip;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVip);
            // Any non-zero value reads as true; the adapters here only ever write 1 or 0.
            _tmpIsVip = _tmp != 0;
            _item.setVip(_tmpIsVip);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpIsCache;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCache);
            _tmpIsCache = _tmp_2 != 0;
            _item.setCache(_tmpIsCache);
            final boolean _tmpIsPay;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPay);
            _tmpIsPay = _tmp_3 != 0;
            _item.setPay(_tmpIsPay);
            final String _tmpFinger;
            if (_cursor.isNull(_cursorIndexOfFinger)) {
              _tmpFinger = null;
            } else {
              _tmpFinger = _cursor.getString(_cursorIndexOfFinger);
            }
            _item.setFinger(_tmpFinger);
            // Only wordCount keeps NULL as null among the number columns; the other numbers and
            // flags are read with no null check.
            final Integer _tmpWordCount;
            if (_cursor.isNull(_cursorIndexOfWordCount)) {
              _tmpWordCount = null;
            } else {
              _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
            }
            _item.setWordCount(_tmpWordCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back when the callable is garbage collected; until then every
      // subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of findAllChapters with the same SQL and the same mapping; it runs at once on
   * the calling thread, and a null or unknown bookId gives an empty list.
   */
  @Override
  public List<Chapter> findAllChapters1(final String bookId) {
    final String _sql = "select * from Chapter where bookId=? order by serialNumber asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // The check comes after the binding and before the query, so no cursor is opened from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfOriSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "oriSerialNumber");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isCache");
      final int _cursorIndexOfIsPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPay");
      final int _cursorIndexOfFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "finger");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chapter _item;
        _item = new Chapter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        _item.setChapterId(_tmpChapterId);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _item.setEncoding(_tmpEncoding);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final int _tmpOriSerialNumber;
        _tmpOriSerialNumber = _cursor.getInt(_cursorIndexOfOriSerialNumber);
        _item.setOriSerialNumber(_tmpOriSerialNumber);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsCache;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCache);
        _tmpIsCache = _tmp_2 != 0;
        _item.setCache(_tmpIsCache);
        final boolean _tmpIsPay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPay);
        _tmpIsPay = _tmp_3 != 0;
        _item.setPay(_tmpIsPay);
        final String _tmpFinger;
        if (_cursor.isNull(_cursorIndexOfFinger)) {
          _tmpFinger = null;
        } else {
          _tmpFinger = _cursor.getString(_cursorIndexOfFinger);
        }
        _item.setFinger(_tmpFinger);
        final Integer _tmpWordCount;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWordCount = null;
        } else {
          _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
        }
        _item.setWordCount(_tmpWordCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, because no later subscription will
      // need them again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a chapter by chapterId and returns null when none exists. The query has no ORDER BY, so
   * when several rows share the chapterId, which one comes back is left to SQLite.
   */
  @Override
  public Chapter findChapter(final String chapterId) {
    final String _sql = "select * from Chapter where chapterId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfOriSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "oriSerialNumber");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isCache");
      final int _cursorIndexOfIsPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPay");
      final int _cursorIndexOfFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "finger");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
      final Chapter _result;
      // Only the first row is mapped; no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new Chapter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        _result.setChapterId(_tmpChapterId);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _result.setEncoding(_tmpEncoding);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final int _tmpOriSerialNumber;
        _tmpOriSerialNumber = _cursor.getInt(_cursorIndexOfOriSerialNumber);
        _result.setOriSerialNumber(_tmpOriSerialNumber);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _result.setVip(_tmpIsVip);
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        _result.setRead(_tmpIsRead);
        final boolean _tmpIsCache;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCache);
        _tmpIsCache = _tmp_2 != 0;
        _result.setCache(_tmpIsCache);
        final boolean _tmpIsPay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPay);
        _tmpIsPay = _tmp_3 != 0;
        _result.setPay(_tmpIsPay);
        final String _tmpFinger;
        if (_cursor.isNull(_cursorIndexOfFinger)) {
          _tmpFinger = null;
        } else {
          _tmpFinger = _cursor.getString(_cursorIndexOfFinger);
        }
        _result.setFinger(_tmpFinger);
        final Integer _tmpWordCount;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWordCount = null;
        } else {
          _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
        }
        _result.setWordCount(_tmpWordCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every Chapter column maps straight to a SQLite type, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
