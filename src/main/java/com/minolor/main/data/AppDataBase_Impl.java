/*
 * Creates, checks and opens a Room database of six tables: search history, books, chapters,
 * chapter contents, bookmarks and browser history. Room calls createOpenHelper, whose delegate
 * holds the schema in three places: the CREATE statements, the DROP statements and the expected
 * TableInfo of each table. On open, the delegate stores the connection and starts the invalidation
 * tracker. The same six table names are listed again in createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means touching all five lists, and the identity
 * hash must change with it. Each DAO getter builds its implementation once under a shared lock and
 * returns that instance afterwards.
 */
package com.minolor.main.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minolor.main.data.dao.BookDao;
import com.minolor.main.data.dao.BookDao_Impl;
import com.minolor.main.data.dao.BookMarkDao;
import com.minolor.main.data.dao.BookMarkDao_Impl;
import com.minolor.main.data.dao.BrowserHistoryDao;
import com.minolor.main.data.dao.BrowserHistoryDao_Impl;
import com.minolor.main.data.dao.ChapterContentDao;
import com.minolor.main.data.dao.ChapterContentDao_Impl;
import com.minolor.main.data.dao.ChapterDao;
import com.minolor.main.data.dao.ChapterDao_Impl;
import com.minolor.main.data.dao.SearchHistoryDao;
import com.minolor.main.data.dao.SearchHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database behind AppDataBase, written as Room's compiler writes it (schema version 1).
 * Room.databaseBuilder finds this class by name next to AppDataBase. RoomOpenHelper creates the
 * tables on first open, keeps the identity hash in room_master_table and runs the builder's
 * callbacks; the DAOs are created on first use and kept.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field stays null until its getter first runs. They are volatile so that a DAO built
  // by one thread is seen fully built by another thread that reads the field outside the lock.
  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ChapterContentDao _chapterContentDao;

  private volatile ChapterDao _chapterDao;

  private volatile BookDao _bookDao;

  private volatile BookMarkDao _bookMarkDao;

  private volatile BrowserHistoryDao _browserHistoryDao;

  // Room calls this once per database instance, while the builder builds. The returned helper
  // opens the file lazily, on first use, and the RoomOpenHelper callback inside it drives
  // creation, migration and validation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and is compared with the file's user_version: a lower stored
    // version sends RoomOpenHelper into migration. Both hash arguments after the delegate are the
    // same string. A stored identity hash matching neither of them makes Room refuse to open the
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a table that is already present. Whether such a table has the right
        // columns is then decided by onValidateSchema, not here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `search_time` INTEGER NOT NULL)");
        // The backticks around desc, order and group matter: these are SQL keywords, and the
        // statement fails to parse without them. The NOT NULL columns must match the notNull flags
        // of the book entries in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_name` TEXT, `book_id` TEXT, `author` TEXT, `desc` TEXT, `cover_image` TEXT, `serial_status` TEXT, `score` TEXT, `last_update_chapter` TEXT, `last_update_time` TEXT, `word_count` TEXT, `last_read_position` INTEGER NOT NULL, `now_read_index` INTEGER, `now_read_chapter` TEXT, `un_read_count` INTEGER, `chapter_count` INTEGER NOT NULL, `read_progress` INTEGER, `order` INTEGER, `third_souce_name` TEXT, `category` TEXT, `second_category` TEXT, `tags` TEXT, `charset` TEXT, `group` TEXT, `last_check_time` INTEGER, `on_book_shelf` INTEGER, `is_close_update` INTEGER NOT NULL, `is_update_hl` INTEGER NOT NULL, `url` TEXT, `chapter_url` TEXT)");
        // Every INTEGER NOT NULL column here (serialNumber, oriSerialNumber, isVip, isRead,
        // isCache, isPay) matches an entry with notNull true in onValidateSchema. Changing one
        // side alone makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT, `name` TEXT, `url` TEXT, `updateTime` TEXT, `chapterId` TEXT, `encoding` TEXT, `serialNumber` INTEGER NOT NULL, `oriSerialNumber` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isCache` INTEGER NOT NULL, `isPay` INTEGER NOT NULL, `finger` TEXT, `wordCount` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT, `chapterId` TEXT, `name` TEXT, `serialNumber` INTEGER NOT NULL, `content` TEXT)");
        // AUTOINCREMENT on id means SQLite never hands a deleted row's id to a new row, in this
        // table as in the other five.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_mark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT, `lastReadPosition` INTEGER NOT NULL, `nowReadIndex` INTEGER, `markTime` INTEGER, `markTitle` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `browser_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT, `bookName` TEXT, `author` TEXT, `coverImage` TEXT, `serialStatus` TEXT, `chapterUrl` TEXT, `browserTime` INTEGER NOT NULL, `lastUpdateTime` TEXT, `lastUpdateChapter` TEXT, `wordCount` TEXT, `charset` TEXT, `score` TEXT, `chapterCount` TEXT, `desc` TEXT, `url` TEXT, `thirdSourceId` INTEGER NOT NULL, `thirdSouceName` TEXT, `category` TEXT, `secondCategory` TEXT)");
      }

      // RoomOpenHelper calls this for a destructive migration, just before createAllTables. Drop
      // order does not matter because no table declares a foreign key, and IF EXISTS lets it run
      // on a file holding only some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `book`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter_content`");
        _db.execSQL("DROP TABLE IF EXISTS `book_mark`");
        _db.execSQL("DROP TABLE IF EXISTS `browser_history`");
      }

      // The tables already exist when this runs, because RoomOpenHelper calls createAllTables
      // before it.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper runs the builder's callbacks itself after this.
      }

      // Runs on every open of the file, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, since the tracker works on this
        // same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      // Removes Room's content-sync triggers for full-text tables before migrations run. This
      // leaves the migration free to alter tables without triggers firing on them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration, because no full-text tables are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares each table found in the file with the one the entities describe. It runs after a
       * migration and on a database file without room_master_table.
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each HashMap is sized to its table's column count: 3 here, 30 for book, 15 for chapter,
        // 6 for chapter_content and book_mark, and 20 for browser_history. The Column arguments
        // are name, declared type, notNull, position in the primary key (1 for id, 0 for every
        // other column), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("search_time", new TableInfo.Column("search_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        // Validation stops at the first table that differs, in the same order as createAllTables.
        // For example, a file whose book table allows null in is_update_hl fails at the book
        // check, and the later tables are never read.
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          // The message names the table and its entity class and prints both descriptions. Room
          // puts this text in the exception it throws when validation fails, so the differing
          // column can be read straight from it.
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.minolor.main.data.entities.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Thirty entries, one for each column in the book CREATE statement. A column added to the
        // entity needs a line here and a column in that statement.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(30);
        _columnsBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("book_name", new TableInfo.Column("book_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("cover_image", new TableInfo.Column("cover_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("serial_status", new TableInfo.Column("serial_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("last_update_chapter", new TableInfo.Column("last_update_chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("last_update_time", new TableInfo.Column("last_update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("word_count", new TableInfo.Column("word_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("last_read_position", new TableInfo.Column("last_read_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("now_read_index", new TableInfo.Column("now_read_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("now_read_chapter", new TableInfo.Column("now_read_chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("un_read_count", new TableInfo.Column("un_read_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("read_progress", new TableInfo.Column("read_progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("third_souce_name", new TableInfo.Column("third_souce_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("second_category", new TableInfo.Column("second_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("charset", new TableInfo.Column("charset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("last_check_time", new TableInfo.Column("last_check_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("on_book_shelf", new TableInfo.Column("on_book_shelf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("is_close_update", new TableInfo.Column("is_close_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("is_update_hl", new TableInfo.Column("is_update_hl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("chapter_url", new TableInfo.Column("chapter_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
        final TableInfo _existingBook = TableInfo.read(_db, "book");
        if (! _infoBook.equals(_existingBook)) {
          return new RoomOpenHelper.ValidationResult(false, "book(com.minolor.main.data.entities.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // The chapter table keeps camel-case column names, unlike book's snake-case ones. The
        // strings here must match the CREATE statement letter for letter.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(15);
        _columnsChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("encoding", new TableInfo.Column("encoding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("serialNumber", new TableInfo.Column("serialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("oriSerialNumber", new TableInfo.Column("oriSerialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isCache", new TableInfo.Column("isCache", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isPay", new TableInfo.Column("isPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("finger", new TableInfo.Column("finger", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter = new TableInfo("chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(_db, "chapter");
        if (! _infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter(com.minolor.main.data.entities.Chapter).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // The variable names follow the entity class ChapterContentVo, while the table itself is
        // chapter_content.
        final HashMap<String, TableInfo.Column> _columnsChapterContentVo = new HashMap<String, TableInfo.Column>(6);
        _columnsChapterContentVo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterContentVo.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterContentVo.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterContentVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterContentVo.put("serialNumber", new TableInfo.Column("serialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterContentVo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapterContentVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapterContentVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapterContentVo = new TableInfo("chapter_content", _columnsChapterContentVo, _foreignKeysChapterContentVo, _indicesChapterContentVo);
        final TableInfo _existingChapterContentVo = TableInfo.read(_db, "chapter_content");
        if (! _infoChapterContentVo.equals(_existingChapterContentVo)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter_content(com.minolor.main.data.entities.ChapterContentVo).\n"
                  + " Expected:\n" + _infoChapterContentVo + "\n"
                  + " Found:\n" + _existingChapterContentVo);
        }
        // book_mark has no unique or foreign key on bookId, so the database places no limit on how
        // many marks a book can have.
        final HashMap<String, TableInfo.Column> _columnsBookMark = new HashMap<String, TableInfo.Column>(6);
        _columnsBookMark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMark.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMark.put("lastReadPosition", new TableInfo.Column("lastReadPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMark.put("nowReadIndex", new TableInfo.Column("nowReadIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMark.put("markTime", new TableInfo.Column("markTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMark.put("markTitle", new TableInfo.Column("markTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookMark = new TableInfo("book_mark", _columnsBookMark, _foreignKeysBookMark, _indicesBookMark);
        final TableInfo _existingBookMark = TableInfo.read(_db, "book_mark");
        if (! _infoBookMark.equals(_existingBookMark)) {
          return new RoomOpenHelper.ValidationResult(false, "book_mark(com.minolor.main.data.entities.BookMark).\n"
                  + " Expected:\n" + _infoBookMark + "\n"
                  + " Found:\n" + _existingBookMark);
        }
        // browser_history duplicates book fields such as the name, author and cover in their own
        // columns, so a row stays readable without a matching book row.
        final HashMap<String, TableInfo.Column> _columnsBrowserHistory = new HashMap<String, TableInfo.Column>(20);
        _columnsBrowserHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("serialStatus", new TableInfo.Column("serialStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("chapterUrl", new TableInfo.Column("chapterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("browserTime", new TableInfo.Column("browserTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("lastUpdateChapter", new TableInfo.Column("lastUpdateChapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("wordCount", new TableInfo.Column("wordCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("charset", new TableInfo.Column("charset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("chapterCount", new TableInfo.Column("chapterCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("thirdSourceId", new TableInfo.Column("thirdSourceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("thirdSouceName", new TableInfo.Column("thirdSouceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistory.put("secondCategory", new TableInfo.Column("secondCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowserHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowserHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowserHistory = new TableInfo("browser_history", _columnsBrowserHistory, _foreignKeysBrowserHistory, _indicesBrowserHistory);
        final TableInfo _existingBrowserHistory = TableInfo.read(_db, "browser_history");
        if (! _infoBrowserHistory.equals(_existingBrowserHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "browser_history(com.minolor.main.data.entities.BrowserHistory).\n"
                  + " Expected:\n" + _infoBrowserHistory + "\n"
                  + " Found:\n" + _existingBrowserHistory);
        }
        // Reached only when all six tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "549984d8ec284d370fabc0e19e6f042d", "549984d8ec284d370fabc0e19e6f042d");
    // configuration.name comes from the builder. A null name gives an in-memory database that is
    // lost when the helper closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the builder, or the framework SQLite factory by default.
    // Whichever it is, it receives the RoomOpenHelper as its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches only the tables named here. Writes to a table left out would not notify
  // LiveData or other observers of queries on it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history","book","chapter","chapter_content","book_mark","browser_history");
  }

  // performClear deletes the rows of each listed table and keeps the tables themselves. The false
  // tells it that no foreign keys exist, so it need not defer foreign-key checks while deleting.
  @Override
  public void clearAllTables() {
    super.performClear(false, "search_history","book","chapter","chapter_content","book_mark","browser_history");
  }

  // Each DAO interface is mapped to the converter classes its implementation needs. Room checks
  // this map against the converters given to the builder when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterContentDao.class, ChapterContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookMarkDao.class, BookMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrowserHistoryDao.class, BrowserHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set, because no auto-migration specs exist at schema version 1.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Arrays.asList() with no arguments gives an empty list, so Room adds no automatic migrations.
  // Upgrades rely only on the migrations or the destructive fallback set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking. Most calls return from the first check without locking. If two threads
  // both see null, the second one to enter the synchronized block finds the field already set and
  // returns the first thread's DAO, so only one instance is ever kept.
  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      // The lock is this database object. The first calls to any of the six getters therefore wait
      // for one another, but not for later calls, which never lock.
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  // Built with this database, so its queries share the connection pool and invalidation tracker
  // created above.
  @Override
  public ChapterContentDao getChapterContentDao() {
    if (_chapterContentDao != null) {
      return _chapterContentDao;
    } else {
      synchronized(this) {
        if(_chapterContentDao == null) {
          _chapterContentDao = new ChapterContentDao_Impl(this);
        }
        return _chapterContentDao;
      }
    }
  }

  // Same pattern as the search history getter. Removing the inner null check could let two threads
  // each create and store a ChapterDao_Impl.
  @Override
  public ChapterDao getChapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  // Callers may keep the returned BookDao, since the field is never reset to null after it is set.
  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  // Follows the same first-use creation as the other getters; a BookMarkDao_Impl is built only if
  // bookmarks are accessed.
  @Override
  public BookMarkDao getBookMarkDao() {
    if (_bookMarkDao != null) {
      return _bookMarkDao;
    } else {
      synchronized(this) {
        if(_bookMarkDao == null) {
          _bookMarkDao = new BookMarkDao_Impl(this);
        }
        return _bookMarkDao;
      }
    }
  }

  // The last of the six getters. A new DAO would need its own volatile field, a getter of this
  // form and an entry in getRequiredTypeConverters.
  @Override
  public BrowserHistoryDao getBrowserHistoryDao() {
    if (_browserHistoryDao != null) {
      return _browserHistoryDao;
    } else {
      synchronized(this) {
        if(_browserHistoryDao == null) {
          // Assigning the volatile field only after the constructor returns means no other thread
          // can obtain a half-built DAO.
          _browserHistoryDao = new BrowserHistoryDao_Impl(this);
        }
        return _browserHistoryDao;
      }
    }
  }
}
