/*
 * Stores, reads and removes Book rows in the book table of a Room database, mapping thirty Book
 * properties to columns by position when writing and by column name when reading. Writes go
 * through two entity adapters and two shared delete statements built once in the constructor. Each
 * write method wraps its work in a transaction on the shared database, so an exception rolls back
 * all of that call's changes. Reads come in three forms: a sorted list of all books, a one-book
 * Single that errors when nothing matches, and a blocking lookup that returns null instead.
 * Methods returning Single defer all database work until subscription; the others run at once on
 * the caller's thread.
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

import com.minolor.main.data.entities.Book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Every member below is tied to the one RoomDatabase given to the constructor, so all adapters and
 * statements share that database's transaction. Each method pairs beginTransaction with
 * endTransaction on it.
 */
public final class BookDao_Impl implements BookDao {
  /**
   * The database every statement and transaction in this class runs against. The try/finally
   * blocks below keep every beginTransaction paired with an endTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per Book with the INSERT built in the constructor; insert and save both use it.
   */
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  /**
   * Deletes rows by primary id only; all other Book fields are ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  /**
   * Rewrites all thirty columns of the row whose id equals the Book's id; update and update1 both
   * use it.
   */
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  /**
   * Holds the delete-by-book_id SQL, acquired and released around each deleteById call so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Holds the unconditional delete SQL that deleteAll runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and statement holders; no SQL is executed here, and each holder hands
   * over its SQL text through createQuery when Room asks for it.
   */
  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: 1 is id, 2 is
        // book_name and so on up to 30 for chapter_url. Adding or moving a column means
        // renumbering every later bind call. nullif(?, 0) turns an id of 0 into NULL, so a new
        // Book with id 0 is written with a NULL id, while id 7 is written as 7. OR ABORT makes a
        // constraint clash fail the statement with an exception instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `book` (`id`,`book_name`,`book_id`,`author`,`desc`,`cover_image`,`serial_status`,`score`,`last_update_chapter`,`last_update_time`,`word_count`,`last_read_position`,`now_read_index`,`now_read_chapter`,`un_read_count`,`chapter_count`,`read_progress`,`order`,`third_souce_name`,`category`,`second_category`,`tags`,`charset`,`group`,`last_check_time`,`on_book_shelf`,`is_close_update`,`is_update_hl`,`url`,`chapter_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // id is a primitive long, so it is always bound as a number; the nullif in the SQL is what
        // treats 0 as absent.
        stmt.bindLong(1, value.getId());
        // Each nullable String follows the same pattern: a null property becomes SQL NULL, and
        // anything else is bound as text, because bindString expects a non-null value.
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverImage());
        }
        if (value.getSerialStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSerialStatus());
        }
        if (value.getScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScore());
        }
        if (value.getLastUpdateChapter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastUpdateChapter());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastUpdateTime());
        }
        if (value.getWordCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWordCount());
        }
        // lastReadPosition is bound directly as a number with no NULL branch, unlike the nullable
        // Integer fields around it.
        stmt.bindLong(12, value.getLastReadPosition());
        // nowReadIndex is a nullable number. Null becomes SQL NULL; otherwise the value is widened
        // to long for bindLong, e.g. 12 binds as 12.
        if (value.getNowReadIndex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNowReadIndex());
        }
        if (value.getNowReadChapter() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNowReadChapter());
        }
        if (value.getUnReadCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUnReadCount());
        }
        // chapterCount, like lastReadPosition, is bound directly as a number with no NULL branch.
        stmt.bindLong(16, value.getChapterCount());
        if (value.getReadProgress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getReadProgress());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOrder());
        }
        if (value.getThirdSourceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThirdSourceName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCategory());
        }
        if (value.getSecondCategory() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecondCategory());
        }
        if (value.getTags() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTags());
        }
        if (value.getCharset() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCharset());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGroup());
        }
        // lastCheckTime is a nullable long and follows the same NULL-or-number pattern as the
        // Integer columns.
        if (value.getLastCheckTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getLastCheckTime());
        }
        // onBookShelf is a nullable Integer, so a null property is stored as NULL rather than 0.
        if (value.getOnBookShelf() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOnBookShelf());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers turn them
        // back into booleans by testing for nonzero.
        final int _tmp;
        _tmp = value.getIsCloseUpdate() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsUpdateHl() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        // url and chapter_url fill the last two insert placeholders, 29 and 30.
        if (value.getUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUrl());
        }
        if (value.getChapterUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getChapterUrl());
        }
      }
    };
    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row to delete. A Book whose id matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `book` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Whatever other values the Book carries, only getId reaches this statement.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, from the Book and picks the row by the id in placeholder
        // 31. Because bind puts getId() in both placeholder 1 and placeholder 31, the id is
        // written back unchanged. For example, a Book with id 42 runs SET id = 42 … WHERE id = 42.
        // OR ABORT makes a constraint clash throw rather than skip the row.
        return "UPDATE OR ABORT `book` SET `id` = ?,`book_name` = ?,`book_id` = ?,`author` = ?,`desc` = ?,`cover_image` = ?,`serial_status` = ?,`score` = ?,`last_update_chapter` = ?,`last_update_time` = ?,`word_count` = ?,`last_read_position` = ?,`now_read_index` = ?,`now_read_chapter` = ?,`un_read_count` = ?,`chapter_count` = ?,`read_progress` = ?,`order` = ?,`third_souce_name` = ?,`category` = ?,`second_category` = ?,`tags` = ?,`charset` = ?,`group` = ?,`last_check_time` = ?,`on_book_shelf` = ?,`is_close_update` = ?,`is_update_hl` = ?,`url` = ?,`chapter_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Placeholders 1 through 30 are bound exactly as in the insert adapter and must stay in
        // step with the order of the SET list.
        stmt.bindLong(1, value.getId());
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverImage());
        }
        if (value.getSerialStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSerialStatus());
        }
        if (value.getScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScore());
        }
        if (value.getLastUpdateChapter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastUpdateChapter());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastUpdateTime());
        }
        if (value.getWordCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWordCount());
        }
        stmt.bindLong(12, value.getLastReadPosition());
        if (value.getNowReadIndex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNowReadIndex());
        }
        if (value.getNowReadChapter() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNowReadChapter());
        }
        if (value.getUnReadCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUnReadCount());
        }
        stmt.bindLong(16, value.getChapterCount());
        if (value.getReadProgress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getReadProgress());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOrder());
        }
        if (value.getThirdSourceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThirdSourceName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCategory());
        }
        if (value.getSecondCategory() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecondCategory());
        }
        if (value.getTags() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTags());
        }
        if (value.getCharset() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCharset());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGroup());
        }
        if (value.getLastCheckTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getLastCheckTime());
        }
        if (value.getOnBookShelf() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOnBookShelf());
        }
        final int _tmp;
        _tmp = value.getIsCloseUpdate() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsUpdateHl() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        if (value.getUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUrl());
        }
        if (value.getChapterUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getChapterUrl());
        }
        // Placeholder 31 is the WHERE id and reuses getId(), so an update never moves a row to
        // another id. A Book whose id is not in the table updates nothing.
        stmt.bindLong(31, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on book_id, not on the primary key id. Every row sharing that book_id is deleted
        // by one execution.
        final String _query = "delete from book where book_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in book is removed.
        final String _query = "delete from book";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every Book column here is read and written directly as text, a
   * number or a 0/1 integer, with no type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final Book... books) {
    // This Room check keeps the blocking call from being made inside a suspending transaction.
    // deleteAll, deleteById, findForBookId, save and update1 open with the same check; the
    // Single-returning insert and update do not.
    __db.assertNotSuspendingTransaction();
    // All books in the vararg are deleted inside one transaction, so if an exception escapes, none
    // of the deletions is kept.
    __db.beginTransaction();
    try {
      // Binds and runs the delete once per Book. An empty array runs nothing and commits an empty
      // transaction.
      __deletionAdapterOfBook.handleMultiple(books);
      // Marking success before endTransaction is what makes endTransaction commit. If
      // handleMultiple throws, this line is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed, committing or rolling back
      // according to the flag above.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement before opening the transaction. It must be handed back with
    // release, which the finally below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows. The affected-row count is discarded, so the caller gets the same outcome
      // for an empty table as for a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on every path, so the statement can be acquired again by the
      // next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is bound before the transaction opens and released in the finally
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null bookId binds NULL. Because book_id = NULL is never true in SQL, the call then deletes
    // nothing.
    if (bookId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, bookId);
    }
    __db.beginTransaction();
    try {
      // Deletes every row whose book_id equals the argument; for example, two rows with book_id
      // "a1" are both removed. Zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Single<List<Book>> findAll() {
    // Sorts by the order column, largest first. SQLite treats NULL as smaller than any number, so
    // rows with no order come last; for example, orders 9, NULL, 5 come back as 9, 5, NULL.
    final String _sql = "select * from book order by `order` desc";
    // Acquires a pooled query object with zero argument slots. It is released only in finalize
    // below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs call() on each subscription, so nothing is read until a subscriber
    // attaches. Each subscriber gets a fresh list from the same query object.
    return RxRoom.createSingle(new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        // The false flag means the cursor is not copied into memory first, and null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so reading does not depend on the
          // table's column order. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
          final int _cursorIndexOfSerialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_status");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfLastUpdateChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_chapter");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
          final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_position");
          final int _cursorIndexOfNowReadIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "now_read_index");
          final int _cursorIndexOfNowReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "now_read_chapter");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfReadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "read_progress");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfThirdSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "third_souce_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSecondCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "second_category");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfLastCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_time");
          final int _cursorIndexOfOnBookShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "on_book_shelf");
          final int _cursorIndexOfIsCloseUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close_update");
          final int _cursorIndexOfIsUpdateHl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update_hl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          // Sized from the cursor's row count so the list does not grow while filling. An empty
          // table yields an empty list, not an error.
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          // Each row becomes a new Book filled field by field through setters, so Book needs a
          // no-argument constructor and a setter for every column.
          while(_cursor.moveToNext()) {
            final Book _item;
            _item = new Book();
            final long _tmpId;
            // id is read with getLong and no isNull test, matching how it is bound as a primitive.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpBookName;
            // For nullable columns, isNull is tested first so that a SQL NULL is set as a Java
            // null explicitly.
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            _item.setBookName(_tmpBookName);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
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
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpLastUpdateChapter;
            if (_cursor.isNull(_cursorIndexOfLastUpdateChapter)) {
              _tmpLastUpdateChapter = null;
            } else {
              _tmpLastUpdateChapter = _cursor.getString(_cursorIndexOfLastUpdateChapter);
            }
            _item.setLastUpdateChapter(_tmpLastUpdateChapter);
            final String _tmpLastUpdateTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmpLastUpdateTime = null;
            } else {
              _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _item.setLastUpdateTime(_tmpLastUpdateTime);
            final String _tmpWordCount;
            if (_cursor.isNull(_cursorIndexOfWordCount)) {
              _tmpWordCount = null;
            } else {
              _tmpWordCount = _cursor.getString(_cursorIndexOfWordCount);
            }
            _item.setWordCount(_tmpWordCount);
            // lastReadPosition, and chapterCount below it, are read with getInt and no isNull
            // test, matching how they are bound.
            final int _tmpLastReadPosition;
            _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
            _item.setLastReadPosition(_tmpLastReadPosition);
            // Nullable integer columns are read with getInt and boxed into Integer. A NULL stays
            // null rather than becoming 0.
            final Integer _tmpNowReadIndex;
            if (_cursor.isNull(_cursorIndexOfNowReadIndex)) {
              _tmpNowReadIndex = null;
            } else {
              _tmpNowReadIndex = _cursor.getInt(_cursorIndexOfNowReadIndex);
            }
            _item.setNowReadIndex(_tmpNowReadIndex);
            final String _tmpNowReadChapter;
            if (_cursor.isNull(_cursorIndexOfNowReadChapter)) {
              _tmpNowReadChapter = null;
            } else {
              _tmpNowReadChapter = _cursor.getString(_cursorIndexOfNowReadChapter);
            }
            _item.setNowReadChapter(_tmpNowReadChapter);
            final Integer _tmpUnReadCount;
            if (_cursor.isNull(_cursorIndexOfUnReadCount)) {
              _tmpUnReadCount = null;
            } else {
              _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            }
            _item.setUnReadCount(_tmpUnReadCount);
            final int _tmpChapterCount;
            _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
            _item.setChapterCount(_tmpChapterCount);
            final Integer _tmpReadProgress;
            if (_cursor.isNull(_cursorIndexOfReadProgress)) {
              _tmpReadProgress = null;
            } else {
              _tmpReadProgress = _cursor.getInt(_cursorIndexOfReadProgress);
            }
            _item.setReadProgress(_tmpReadProgress);
            // order is read as a nullable Long through getLong, so values beyond the int range are
            // kept whole.
            final Long _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpThirdSourceName;
            if (_cursor.isNull(_cursorIndexOfThirdSourceName)) {
              _tmpThirdSourceName = null;
            } else {
              _tmpThirdSourceName = _cursor.getString(_cursorIndexOfThirdSourceName);
            }
            _item.setThirdSourceName(_tmpThirdSourceName);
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
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpCharset;
            if (_cursor.isNull(_cursorIndexOfCharset)) {
              _tmpCharset = null;
            } else {
              _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
            }
            _item.setCharset(_tmpCharset);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            // lastCheckTime is likewise read with getLong into a nullable Long.
            final Long _tmpLastCheckTime;
            if (_cursor.isNull(_cursorIndexOfLastCheckTime)) {
              _tmpLastCheckTime = null;
            } else {
              _tmpLastCheckTime = _cursor.getLong(_cursorIndexOfLastCheckTime);
            }
            _item.setLastCheckTime(_tmpLastCheckTime);
            final Integer _tmpOnBookShelf;
            if (_cursor.isNull(_cursorIndexOfOnBookShelf)) {
              _tmpOnBookShelf = null;
            } else {
              _tmpOnBookShelf = _cursor.getInt(_cursorIndexOfOnBookShelf);
            }
            _item.setOnBookShelf(_tmpOnBookShelf);
            // Stored integers become booleans by testing for nonzero: 0 gives false, while 1 or
            // any other value such as 2 gives true.
            final boolean _tmpIsCloseUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCloseUpdate);
            _tmpIsCloseUpdate = _tmp != 0;
            _item.setIsCloseUpdate(_tmpIsCloseUpdate);
            final boolean _tmpIsUpdateHl;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdateHl);
            _tmpIsUpdateHl = _tmp_1 != 0;
            _item.setIsUpdateHl(_tmpIsUpdateHl);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            _item.setChapterUrl(_tmpChapterUrl);
            _result.add(_item);
          }
          // Books appear in the same order the query sorted them.
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query is released when this Callable is finalized. Repeated subscriptions
      // therefore reuse the same query object until the Single and its Callable are no longer
      // referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Book> findByBookId(final String bookId) {
    // Selects by book_id. Several rows may match, but only the first becomes a Book.
    final String _sql = "select * from book where book_id=?";
    // One argument slot. bookId is bound here, when the method is called, so every later
    // subscription searches for this same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId binds SQL NULL, which book_id = NULL never matches, so the Single then fails
    // with EmptyResultSetException.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Deferred as in findAll: the row is read on each subscription, not when this method returns.
    return RxRoom.createSingle(new Callable<Book>() {
      @Override
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
          final int _cursorIndexOfSerialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_status");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfLastUpdateChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_chapter");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
          final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_position");
          final int _cursorIndexOfNowReadIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "now_read_index");
          final int _cursorIndexOfNowReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "now_read_chapter");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfReadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "read_progress");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfThirdSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "third_souce_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSecondCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "second_category");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfLastCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_time");
          final int _cursorIndexOfOnBookShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "on_book_shelf");
          final int _cursorIndexOfIsCloseUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close_update");
          final int _cursorIndexOfIsUpdateHl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update_hl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          final Book _result;
          // moveToFirst returns false for an empty result, which leads to the null branch and then
          // the exception below. When several rows match, only the one SQLite returns first is
          // used.
          if(_cursor.moveToFirst()) {
            _result = new Book();
            // Fields are mapped exactly as in findAll, but into a single Book.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            _result.setBookName(_tmpBookName);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result.setDesc(_tmpDesc);
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            _result.setCoverImage(_tmpCoverImage);
            final String _tmpSerialStatus;
            if (_cursor.isNull(_cursorIndexOfSerialStatus)) {
              _tmpSerialStatus = null;
            } else {
              _tmpSerialStatus = _cursor.getString(_cursorIndexOfSerialStatus);
            }
            _result.setSerialStatus(_tmpSerialStatus);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpLastUpdateChapter;
            if (_cursor.isNull(_cursorIndexOfLastUpdateChapter)) {
              _tmpLastUpdateChapter = null;
            } else {
              _tmpLastUpdateChapter = _cursor.getString(_cursorIndexOfLastUpdateChapter);
            }
            _result.setLastUpdateChapter(_tmpLastUpdateChapter);
            final String _tmpLastUpdateTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmpLastUpdateTime = null;
            } else {
              _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _result.setLastUpdateTime(_tmpLastUpdateTime);
            final String _tmpWordCount;
            if (_cursor.isNull(_cursorIndexOfWordCount)) {
              _tmpWordCount = null;
            } else {
              _tmpWordCount = _cursor.getString(_cursorIndexOfWordCount);
            }
            _result.setWordCount(_tmpWordCount);
            final int _tmpLastReadPosition;
            _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
            _result.setLastReadPosition(_tmpLastReadPosition);
            final Integer _tmpNowReadIndex;
            if (_cursor.isNull(_cursorIndexOfNowReadIndex)) {
              _tmpNowReadIndex = null;
            } else {
              _tmpNowReadIndex = _cursor.getInt(_cursorIndexOfNowReadIndex);
            }
            _result.setNowReadIndex(_tmpNowReadIndex);
            final String _tmpNowReadChapter;
            if (_cursor.isNull(_cursorIndexOfNowReadChapter)) {
              _tmpNowReadChapter = null;
            } else {
              _tmpNowReadChapter = _cursor.getString(_cursorIndexOfNowReadChapter);
            }
            _result.setNowReadChapter(_tmpNowReadChapter);
            final Integer _tmpUnReadCount;
            if (_cursor.isNull(_cursorIndexOfUnReadCount)) {
              _tmpUnReadCount = null;
            } else {
              _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            }
            _result.setUnReadCount(_tmpUnReadCount);
            final int _tmpChapterCount;
            _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
            _result.setChapterCount(_tmpChapterCount);
            final Integer _tmpReadProgress;
            if (_cursor.isNull(_cursorIndexOfReadProgress)) {
              _tmpReadProgress = null;
            } else {
              _tmpReadProgress = _cursor.getInt(_cursorIndexOfReadProgress);
            }
            _result.setReadProgress(_tmpReadProgress);
            final Long _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            }
            _result.setOrder(_tmpOrder);
            final String _tmpThirdSourceName;
            if (_cursor.isNull(_cursorIndexOfThirdSourceName)) {
              _tmpThirdSourceName = null;
            } else {
              _tmpThirdSourceName = _cursor.getString(_cursorIndexOfThirdSourceName);
            }
            _result.setThirdSourceName(_tmpThirdSourceName);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _result.setCategory(_tmpCategory);
            final String _tmpSecondCategory;
            if (_cursor.isNull(_cursorIndexOfSecondCategory)) {
              _tmpSecondCategory = null;
            } else {
              _tmpSecondCategory = _cursor.getString(_cursorIndexOfSecondCategory);
            }
            _result.setSecondCategory(_tmpSecondCategory);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final String _tmpCharset;
            if (_cursor.isNull(_cursorIndexOfCharset)) {
              _tmpCharset = null;
            } else {
              _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
            }
            _result.setCharset(_tmpCharset);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _result.setGroup(_tmpGroup);
            final Long _tmpLastCheckTime;
            if (_cursor.isNull(_cursorIndexOfLastCheckTime)) {
              _tmpLastCheckTime = null;
            } else {
              _tmpLastCheckTime = _cursor.getLong(_cursorIndexOfLastCheckTime);
            }
            _result.setLastCheckTime(_tmpLastCheckTime);
            final Integer _tmpOnBookShelf;
            if (_cursor.isNull(_cursorIndexOfOnBookShelf)) {
              _tmpOnBookShelf = null;
            } else {
              _tmpOnBookShelf = _cursor.getInt(_cursorIndexOfOnBookShelf);
            }
            _result.setOnBookShelf(_tmpOnBookShelf);
            final boolean _tmpIsCloseUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCloseUpdate);
            _tmpIsCloseUpdate = _tmp != 0;
            _result.setIsCloseUpdate(_tmpIsCloseUpdate);
            final boolean _tmpIsUpdateHl;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdateHl);
            _tmpIsUpdateHl = _tmp_1 != 0;
            _result.setIsUpdateHl(_tmpIsUpdateHl);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            _result.setChapterUrl(_tmpChapterUrl);
          } else {
            // No matching row leaves the result null, which the check below turns into an error.
            _result = null;
          }
          // An empty result is reported as an error rather than as a value, because an RxJava
          // Single cannot emit null. The message includes the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the exception thrown above.
          _cursor.close();
        }
      }

      // As in findAll, the pooled query is freed only when this Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Book findForBookId(final String bookId) {
    // Runs the same query as findByBookId, but at once on the caller's thread, and returns null
    // instead of failing when nothing matches.
    final String _sql = "select * from book where book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs immediately; the calling thread waits until the row has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
      final int _cursorIndexOfSerialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfLastUpdateChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_chapter");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_position");
      final int _cursorIndexOfNowReadIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "now_read_index");
      final int _cursorIndexOfNowReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "now_read_chapter");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfReadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "read_progress");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfThirdSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "third_souce_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSecondCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "second_category");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfLastCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_time");
      final int _cursorIndexOfOnBookShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "on_book_shelf");
      final int _cursorIndexOfIsCloseUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close_update");
      final int _cursorIndexOfIsUpdateHl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update_hl");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
      final Book _result;
      // Only the first matching row is mapped; further rows with the same book_id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Book();
        // Mapping matches findAll column for column.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _result.setBookName(_tmpBookName);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _result.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpCoverImage;
        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        }
        _result.setCoverImage(_tmpCoverImage);
        final String _tmpSerialStatus;
        if (_cursor.isNull(_cursorIndexOfSerialStatus)) {
          _tmpSerialStatus = null;
        } else {
          _tmpSerialStatus = _cursor.getString(_cursorIndexOfSerialStatus);
        }
        _result.setSerialStatus(_tmpSerialStatus);
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        _result.setScore(_tmpScore);
        final String _tmpLastUpdateChapter;
        if (_cursor.isNull(_cursorIndexOfLastUpdateChapter)) {
          _tmpLastUpdateChapter = null;
        } else {
          _tmpLastUpdateChapter = _cursor.getString(_cursorIndexOfLastUpdateChapter);
        }
        _result.setLastUpdateChapter(_tmpLastUpdateChapter);
        final String _tmpLastUpdateTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _tmpLastUpdateTime = null;
        } else {
          _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
        }
        _result.setLastUpdateTime(_tmpLastUpdateTime);
        final String _tmpWordCount;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWordCount = null;
        } else {
          _tmpWordCount = _cursor.getString(_cursorIndexOfWordCount);
        }
        _result.setWordCount(_tmpWordCount);
        final int _tmpLastReadPosition;
        _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
        _result.setLastReadPosition(_tmpLastReadPosition);
        final Integer _tmpNowReadIndex;
        if (_cursor.isNull(_cursorIndexOfNowReadIndex)) {
          _tmpNowReadIndex = null;
        } else {
          _tmpNowReadIndex = _cursor.getInt(_cursorIndexOfNowReadIndex);
        }
        _result.setNowReadIndex(_tmpNowReadIndex);
        final String _tmpNowReadChapter;
        if (_cursor.isNull(_cursorIndexOfNowReadChapter)) {
          _tmpNowReadChapter = null;
        } else {
          _tmpNowReadChapter = _cursor.getString(_cursorIndexOfNowReadChapter);
        }
        _result.setNowReadChapter(_tmpNowReadChapter);
        final Integer _tmpUnReadCount;
        if (_cursor.isNull(_cursorIndexOfUnReadCount)) {
          _tmpUnReadCount = null;
        } else {
          _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        }
        _result.setUnReadCount(_tmpUnReadCount);
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        _result.setChapterCount(_tmpChapterCount);
        final Integer _tmpReadProgress;
        if (_cursor.isNull(_cursorIndexOfReadProgress)) {
          _tmpReadProgress = null;
        } else {
          _tmpReadProgress = _cursor.getInt(_cursorIndexOfReadProgress);
        }
        _result.setReadProgress(_tmpReadProgress);
        final Long _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        }
        _result.setOrder(_tmpOrder);
        final String _tmpThirdSourceName;
        if (_cursor.isNull(_cursorIndexOfThirdSourceName)) {
          _tmpThirdSourceName = null;
        } else {
          _tmpThirdSourceName = _cursor.getString(_cursorIndexOfThirdSourceName);
        }
        _result.setThirdSourceName(_tmpThirdSourceName);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmpSecondCategory;
        if (_cursor.isNull(_cursorIndexOfSecondCategory)) {
          _tmpSecondCategory = null;
        } else {
          _tmpSecondCategory = _cursor.getString(_cursorIndexOfSecondCategory);
        }
        _result.setSecondCategory(_tmpSecondCategory);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(_tmpTags);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _result.setCharset(_tmpCharset);
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        _result.setGroup(_tmpGroup);
        final Long _tmpLastCheckTime;
        if (_cursor.isNull(_cursorIndexOfLastCheckTime)) {
          _tmpLastCheckTime = null;
        } else {
          _tmpLastCheckTime = _cursor.getLong(_cursorIndexOfLastCheckTime);
        }
        _result.setLastCheckTime(_tmpLastCheckTime);
        final Integer _tmpOnBookShelf;
        if (_cursor.isNull(_cursorIndexOfOnBookShelf)) {
          _tmpOnBookShelf = null;
        } else {
          _tmpOnBookShelf = _cursor.getInt(_cursorIndexOfOnBookShelf);
        }
        _result.setOnBookShelf(_tmpOnBookShelf);
        final boolean _tmpIsCloseUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCloseUpdate);
        _tmpIsCloseUpdate = _tmp != 0;
        _result.setIsCloseUpdate(_tmpIsCloseUpdate);
        final boolean _tmpIsUpdateHl;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdateHl);
        _tmpIsUpdateHl = _tmp_1 != 0;
        _result.setIsUpdateHl(_tmpIsUpdateHl);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpChapterUrl;
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _tmpChapterUrl = null;
        } else {
          _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
        }
        _result.setChapterUrl(_tmpChapterUrl);
      } else {
        // No match, including the null-bookId case, yields null, so callers must check the result
        // before using it.
        _result = null;
      }
      // A null result is returned as is rather than thrown, unlike findByBookId.
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed on every path, unlike the Single variants,
      // which keep the query until finalize.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Long>> insert(final Book... books) {
    // Single.fromCallable defers the work: nothing is inserted until subscription, and each
    // subscription inserts the same books again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All books go in one transaction. A failure on any of them, for example an OR ABORT
        // constraint error on the third, rolls back the first two as well.
        __db.beginTransaction();
        try {
          // Returns one new row id per Book in argument order; for example, three books give a
          // list of three ids.
          List<Long> _result = __insertionAdapterOfBook.insertAndReturnIdsList(books);
          __db.setTransactionSuccessful();
          // Returning inside try still runs endTransaction in the finally, which commits because
          // success was marked just above.
          return _result;
        } finally {
          // Ends the transaction even when the insert throws, and the error then reaches the
          // subscriber through the Single.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long save(final Book book) {
    // Inserts one Book at once and returns the new row id boxed as Long. A Book with id 0 is
    // inserted with a NULL id through the nullif in the insert SQL.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint clash makes the OR ABORT insert throw. The success mark is then skipped, the
      // transaction rolls back and the exception reaches the caller.
      long _result = __insertionAdapterOfBook.insertAndReturnId(book);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always closes the transaction; it commits only when the insert returned normally.
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final Book... books) {
    // Deferred like insert: the update runs on each subscription and emits the total number of
    // rows changed.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Accumulates affected-row counts; for example, three books of which only two ids exist in
        // the table give 2.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per Book and returns the sum of changed rows. An
          // empty array gives 0.
          _total += __updateAdapterOfBook.handleMultiple(books);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Ends the transaction on every path. An exception thrown inside becomes the Single's
          // error.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Integer update1(final Book book) {
    // Updates one Book at once and returns how many rows its id matched, boxed as Integer. A
    // result of 0 means no row had that id.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the Book and returns the changed-row count reported by the update.
      _total += __updateAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Closes the transaction on every path. If handle threw, the change is rolled back and the
      // exception propagates to the caller.
      __db.endTransaction();
    }
  }
}
