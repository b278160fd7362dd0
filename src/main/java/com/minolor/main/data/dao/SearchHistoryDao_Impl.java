/*
 * Keeps the search_history table of keywords and search times for SearchHistoryDao: it inserts,
 * updates and deletes rows matched by id, clears the table, and reads one row by keyword or the
 * newest rows by search_time. The constructor builds three entity adapters and one shared
 * statement over the given RoomDatabase, and all later calls reuse them. insert and both reads
 * return Singles that touch the database only when subscribed, while update, delete and deleteAll
 * run at once on the calling thread, each in its own transaction.
 */
package com.minolor.main.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minolor.main.data.entities.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Room DAO for the search_history table, written as Room's compiler writes it.
 */
@SuppressWarnings("unchecked")
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * The database that all adapters and the shared statement are built on.
   */
  private final RoomDatabase __db;

  /**
   * An id of 0 is turned into NULL by nullif, so SQLite assigns a new id, which insert returns; a
   * clash on an existing id throws because of OR ABORT.
   */
  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  /**
   * Deletes by id alone; the keyword and search_time of the passed item are never read.
   */
  private final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

  /**
   * Rewrites keyword and search_time of the row with the item's id and writes the id back onto
   * itself.
   */
  private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `search_history` (`id`,`keyword`,`search_time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        // search_time is stored as a long; getNewTen sorts on it, so larger values count as newer.
        stmt.bindLong(3, value.getSearchTime());
      }
    };
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `search_history` SET `id` = ?,`keyword` = ?,`search_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        stmt.bindLong(3, value.getSearchTime());
        // The id is bound a second time for the WHERE clause; an id with no row updates nothing.
        stmt.bindLong(4, value.getId());
      }
    };
    // Reused by deleteAll; the query has no WHERE, so it empties the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from search_history";
        return _query;
      }
    };
  }

  /**
   * Returns the new ids in the order the items were passed. A clash rolls back the whole
   * transaction, so none of the items is kept and the Single ends with the error.
   */
  @Override
  public Single<List<Long>> insert(final SearchHistory... items) {
    // Nothing is written until the Single is subscribed; each subscription runs one transaction.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfSearchHistory.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns the number of rows rewritten; 0 means no row had the item's id and nothing was
   * inserted.
   */
  @Override
  public Integer update(final SearchHistory item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSearchHistory.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the item's id; an id with no row changes nothing and raises no error.
   */
  @Override
  public void delete(final SearchHistory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchHistory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one statement; the shared statement is handed back in finally, even when
   * the delete fails.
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

  /**
   * The keyword is bound now, and the query runs on each subscription. Without ORDER BY, when the
   * same keyword is stored twice, which row limit 1 keeps is left to SQLite.
   */
  @Override
  public Single<SearchHistory> findByKeyword(final String keyword) {
    final String _sql = "select * from search_history where keyword=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return RxRoom.createSingle(new Callable<SearchHistory>() {
      @Override
      public SearchHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "search_time");
          final SearchHistory _result;
          // moveToFirst is false when nothing matches, which leaves the result null for the check
          // below.
          if(_cursor.moveToFirst()) {
            _result = new SearchHistory();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _result.setKeyword(_tmpKeyword);
            final long _tmpSearchTime;
            _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
            _result.setSearchTime(_tmpSearchTime);
          } else {
            _result = null;
          }
          // An unknown keyword ends the Single with EmptyResultSetException, never with null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back when the callable is garbage collected, since the Single may
        // be subscribed more than once.
        _statement.release();
      }
    });
  }

  /**
   * Example: a count of 10 over 4 stored rows gives all 4, newest first, and a count of 0 gives an
   * empty list; in SQLite a negative LIMIT means no limit, so every row is returned.
   */
  @Override
  public Single<List<SearchHistory>> getNewTen(final int count) {
    final String _sql = "select * from search_history order by search_time desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "search_time");
          // The list is sized from getCount, and an empty table still gives an empty list.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item.setKeyword(_tmpKeyword);
            final long _tmpSearchTime;
            _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
            _item.setSearchTime(_tmpSearchTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Single is no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * The three columns map straight to SQLite types, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
