/*
 * Implements BookMarkDao on a RoomDatabase by binding BookMark fields to prepared SQLite
 * statements and mapping cursor rows back into BookMark objects. Each write runs at once on the
 * calling thread inside its own transaction. That transaction is marked successful only after the
 * statement returns, so an exception ends it without a commit. The lookup instead returns an
 * RxJava Single whose query runs on subscription. The insert, delete and bulk-delete statements
 * are built once in the constructor and shared by every call.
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

import com.minolor.main.data.entities.BookMark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

@SuppressWarnings("unchecked")
public final class BookMarkDao_Impl implements BookMarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookMark> __insertionAdapterOfBookMark;

  private final EntityDeletionOrUpdateAdapter<BookMark> __deletionAdapterOfBookMark;

  /**
   * One pooled statement reused across deleteAll calls, where each call acquires it and must
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookMark = new EntityInsertionAdapter<BookMark>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL so that the database assigns the key, while a
        // nonzero id such as 7 is inserted as given. OR ABORT makes any constraint conflict fail
        // the statement.
        return "INSERT OR ABORT INTO `book_mark` (`id`,`bookId`,`lastReadPosition`,`nowReadIndex`,`markTime`,`markTitle`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookMark value) {
        // Indexes 1 to 6 follow the column order in the INSERT. id and lastReadPosition are bound
        // without a null check, while each nullable field binds NULL explicitly when it is unset.
        stmt.bindLong(1, value.getId());
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        stmt.bindLong(3, value.getLastReadPosition());
        if (value.getNowReadIndex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNowReadIndex());
        }
        if (value.getMarkTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMarkTime());
        }
        if (value.getMarkTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMarkTitle());
        }
      }
    };
    this.__deletionAdapterOfBookMark = new EntityDeletionOrUpdateAdapter<BookMark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_mark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookMark value) {
        // Only the id is bound, so the row removed is the one with the mark's id, whatever its
        // other fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from book_mark where bookId=?";
        return _query;
      }
    };
  }

  @Override
  public Long save(final BookMark mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      final Long _result = __insertionAdapterOfBookMark.insertAndReturnId(mark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookMark mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A mark whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfBookMark.handle(mark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // Borrowed from the shared pool and handed back in the finally block, even when the delete
    // throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null bookId binds NULL, and since bookId = NULL is never true in SQL, that call deletes no
    // rows.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<BookMark>> findAllForBook(final String bookId) {
    final String _sql = "select * from book_mark where bookId=? order by markTime desc";
    // A pooled query with one argument slot, bound now but executed only when the Single is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    return RxRoom.createSingle(new Callable<List<BookMark>>() {
      @Override
      public List<BookMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, and a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadPosition");
          final int _cursorIndexOfNowReadIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "nowReadIndex");
          final int _cursorIndexOfMarkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "markTime");
          final int _cursorIndexOfMarkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "markTitle");
          // Sized to the row count, so a book with no marks yields an empty list, not null.
          final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookMark _item;
            _item = new BookMark();
            final long _tmpId;
            // id and lastReadPosition go into primitive fields, so they are read without the
            // isNull check that the other columns get.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final int _tmpLastReadPosition;
            _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
            _item.setLastReadPosition(_tmpLastReadPosition);
            final Integer _tmpNowReadIndex;
            if (_cursor.isNull(_cursorIndexOfNowReadIndex)) {
              _tmpNowReadIndex = null;
            } else {
              _tmpNowReadIndex = _cursor.getInt(_cursorIndexOfNowReadIndex);
            }
            _item.setNowReadIndex(_tmpNowReadIndex);
            final Long _tmpMarkTime;
            if (_cursor.isNull(_cursorIndexOfMarkTime)) {
              _tmpMarkTime = null;
            } else {
              _tmpMarkTime = _cursor.getLong(_cursorIndexOfMarkTime);
            }
            _item.setMarkTime(_tmpMarkTime);
            final String _tmpMarkTitle;
            if (_cursor.isNull(_cursorIndexOfMarkTitle)) {
              _tmpMarkTitle = null;
            } else {
              _tmpMarkTitle = _cursor.getString(_cursorIndexOfMarkTitle);
            }
            _item.setMarkTitle(_tmpMarkTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in the finally block so that a mapping error cannot leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, which keeps
        // it bound so that each later subscription reruns it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
