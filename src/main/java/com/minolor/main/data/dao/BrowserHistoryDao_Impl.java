/*
 * Stores and reads the reading-history rows of browser_history for BrowserHistoryDao callers. The
 * constructor builds one insertion adapter and three reusable delete statements against the given
 * RoomDatabase. Each write runs on the calling thread inside its own transaction, using the
 * adapter or one of the cached statements, and hands the statement back in a finally block.
 * findAll is the one read: it returns every row, the most recently browsed first. Calls share no
 * state apart from these cached statements and the database itself.
 */
package com.minolor.main.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minolor.main.data.entities.BrowserHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the browser_history table, written as Room's compiler writes it.
 */
@SuppressWarnings("unchecked")
public final class BrowserHistoryDao_Impl implements BrowserHistoryDao {
  /**
   * The database every statement here runs against; it also owns the transaction that each write
   * opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Turns one BrowserHistory into one INSERT row; it is built once and reused by every insert
   * call.
   */
  private final EntityInsertionAdapter<BrowserHistory> __insertionAdapterOfBrowserHistory;

  /**
   * Each delete method acquires its cached statement, binds its own arguments over whatever the
   * last call left, runs it and releases it in finally so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNameAndAuthor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrowserHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowserHistory = new EntityInsertionAdapter<BrowserHistory>(__db) {
      @Override
      public String createQuery() {
        // The 20 columns here line up by position with the bind indexes below, so adding or
        // reordering a column means changing both. nullif(?, 0) turns an id of 0 into NULL, so
        // SQLite picks the next row id: an item with id 0 gets a fresh id, while an item with id 7
        // is written as 7 and, if 7 is already stored, the conflict aborts the insert with an
        // exception instead of replacing the row.
        return "INSERT OR ABORT INTO `browser_history` (`id`,`bookId`,`bookName`,`author`,`coverImage`,`serialStatus`,`chapterUrl`,`browserTime`,`lastUpdateTime`,`lastUpdateChapter`,`wordCount`,`charset`,`score`,`chapterCount`,`desc`,`url`,`thirdSourceId`,`thirdSouceName`,`category`,`secondCategory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowserHistory value) {
        // id, browserTime (index 8) and thirdSourceId (index 17) are bound as longs with no null
        // branch; every other field is a String and is bound as SQL NULL when it is null.
        stmt.bindLong(1, value.getId());
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImage());
        }
        if (value.getSerialStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerialStatus());
        }
        if (value.getChapterUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterUrl());
        }
        stmt.bindLong(8, value.getBrowserTime());
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastUpdateTime());
        }
        if (value.getLastUpdateChapter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastUpdateChapter());
        }
        if (value.getWordCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWordCount());
        }
        if (value.getCharset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCharset());
        }
        if (value.getScore() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScore());
        }
        if (value.getChapterCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChapterCount());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDesc());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrl());
        }
        stmt.bindLong(17, value.getThirdSourceId());
        if (value.getThirdSouceName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThirdSouceName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategory());
        }
        if (value.getSecondCategory() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSecondCategory());
        }
      }
    };
    this.__preparedStmtOfDeleteByNameAndAuthor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding a null name or author makes the test compare with NULL, which is never true.
        // Such a call deletes nothing, not even rows whose columns hold NULL.
        final String _query = "delete from browser_history where bookName=? and author=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from browser_history where bookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from browser_history";
        return _query;
      }
    };
  }

  /**
   * Inserts every item in one transaction and returns their row ids in argument order, or an empty
   * list for no items. If any item aborts, endTransaction runs without setTransactionSuccessful
   * and the rows already written by this call are rolled back, so callers get either all rows or
   * an exception.
   */
  @Override
  public List<Long> insert(final BrowserHistory... items) {
    // Room's guard that no suspending transaction is open on this thread, since this call blocks
    // until the write is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBrowserHistory.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByNameAndAuthor(final String bookName, final String author) {
    __db.assertNotSuspendingTransaction();
    // The arguments are bound before the transaction opens. acquire may hand back the same
    // statement the last call used, so both arguments are bound again on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNameAndAuthor.acquire();
    int _argIndex = 1;
    if (bookName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookName);
    }
    _argIndex = 2;
    if (author == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, author);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped; the caller learns of a failure only through an
      // exception.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, on both the normal and the
      // exception path, so the cached statement is never left held.
      __db.endTransaction();
      __preparedStmtOfDeleteByNameAndAuthor.release(_stmt);
    }
  }

  /**
   * Deletes every history row with this bookId; a null id binds NULL and matches no row.
   */
  @Override
  public void deleteByBookId(final String bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  /**
   * Clears the whole table with one statement in one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BrowserHistory> findAll() {
    // Ordering by browserTime descending puts the entry browsed last at index 0.
    final String _sql = "select * from browser_history order by browserTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory, and null means the query cannot be
    // cancelled, so rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of select
      // * does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfSerialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serialStatus");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUrl");
      final int _cursorIndexOfBrowserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browserTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastUpdateChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateChapter");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThirdSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdSourceId");
      final int _cursorIndexOfThirdSouceName = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdSouceName");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSecondCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategory");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<BrowserHistory> _result = new ArrayList<BrowserHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrowserHistory _item;
        _item = new BrowserHistory();
        final long _tmpId;
        // The primitive columns id, browserTime and thirdSourceId are read without a null check,
        // unlike the String columns, which map SQL NULL to a Java null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _item.setBookName(_tmpBookName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpCoverImage;
        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        }
        _item.setCoverImage(_tmpCoverImage);
        final String _tmpSerialStatus;
        if (_cursor.isNull(_cursorIndexOfSerialStatus)) {
          _tmpSerialStatus = null;
        } else {
          _tmpSerialStatus = _cursor.getString(_cursorIndexOfSerialStatus);
        }
        _item.setSerialStatus(_tmpSerialStatus);
        final String _tmpChapterUrl;
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _tmpChapterUrl = null;
        } else {
          _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
        }
        _item.setChapterUrl(_tmpChapterUrl);
        final long _tmpBrowserTime;
        _tmpBrowserTime = _cursor.getLong(_cursorIndexOfBrowserTime);
        _item.setBrowserTime(_tmpBrowserTime);
        final String _tmpLastUpdateTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _tmpLastUpdateTime = null;
        } else {
          _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
        }
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final String _tmpLastUpdateChapter;
        if (_cursor.isNull(_cursorIndexOfLastUpdateChapter)) {
          _tmpLastUpdateChapter = null;
        } else {
          _tmpLastUpdateChapter = _cursor.getString(_cursorIndexOfLastUpdateChapter);
        }
        _item.setLastUpdateChapter(_tmpLastUpdateChapter);
        final String _tmpWordCount;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWordCount = null;
        } else {
          _tmpWordCount = _cursor.getString(_cursorIndexOfWordCount);
        }
        _item.setWordCount(_tmpWordCount);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _item.setCharset(_tmpCharset);
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final String _tmpChapterCount;
        if (_cursor.isNull(_cursorIndexOfChapterCount)) {
          _tmpChapterCount = null;
        } else {
          _tmpChapterCount = _cursor.getString(_cursorIndexOfChapterCount);
        }
        _item.setChapterCount(_tmpChapterCount);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final long _tmpThirdSourceId;
        _tmpThirdSourceId = _cursor.getLong(_cursorIndexOfThirdSourceId);
        _item.setThirdSourceId(_tmpThirdSourceId);
        final String _tmpThirdSouceName;
        if (_cursor.isNull(_cursorIndexOfThirdSouceName)) {
          _tmpThirdSouceName = null;
        } else {
          _tmpThirdSouceName = _cursor.getString(_cursorIndexOfThirdSouceName);
        }
        _item.setThirdSouceName(_tmpThirdSouceName);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpSecondCategory;
        if (_cursor.isNull(_cursorIndexOfSecondCategory)) {
          _tmpSecondCategory = null;
        } else {
          _tmpSecondCategory = _cursor.getString(_cursorIndexOfSecondCategory);
        }
        _item.setSecondCategory(_tmpSecondCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released in finally, so an exception while
      // mapping a row leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
