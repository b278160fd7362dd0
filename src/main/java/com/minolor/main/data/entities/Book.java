/*
 * Holds one row of the Room table "book" as a mutable bean: the stored columns describe the book,
 * the reader's place in it, its shelf state and its update checks, while three @Ignore flags carry
 * only screen state. Room builds rows through the no-argument constructor and reaches each private
 * stored field through its getter and setter pair. The boolean-argument constructor is @Ignore and
 * serves only the shelf placeholder. Boxed columns (Integer, Long) can hold null, while the int
 * and boolean columns default to 0 or false.
 */
package com.minolor.main.data.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.minolor.main.utils.base.common.base.customview.BaseCustomModel;

/**
 * A book on the shelf. Every column is named explicitly, so renaming a field keeps the schema;
 * the declaration order is the column order of BookDao_Impl.
 */
@Entity(tableName = "book")
public class Book extends BaseCustomModel {

    /**
     * Left at 0, Room assigns the row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;
    @ColumnInfo(name = "book_name")
    private String bookName;
    /**
     * The engine's book id; lookups and deletes by book go through this, not through id.
     */
    @ColumnInfo(name = "book_id")
    private String bookId;
    @ColumnInfo(name = "author")
    private String author;
    @ColumnInfo(name = "desc")
    private String desc;
    @ColumnInfo(name = "cover_image")
    private String coverImage;
    @ColumnInfo(name = "serial_status")
    private String serialStatus;
    /**
     * Kept as text, like word count and last update time, so numeric sorting or arithmetic must
     * parse it first.
     */
    @ColumnInfo(name = "score")
    private String score;
    @ColumnInfo(name = "last_update_chapter")
    private String lastUpdateChapter;
    /**
     * Text, unlike lastCheckTime, which is a millisecond Long, so the two cannot be compared
     * directly.
     */
    @ColumnInfo(name = "last_update_time")
    private String lastUpdateTime;
    @ColumnInfo(name = "word_count")
    private String wordCount;
    /**标签位置位于章节当中*/
    @ColumnInfo(name = "last_read_position")
    private int lastReadPosition;
    /**当前阅读的章节序号*/
    @ColumnInfo(name = "now_read_index")
    private Integer nowReadIndex;
    /**
     * Title of the chapter being read; nothing here keeps it in step with nowReadIndex, because
     * each is written through its own setter.
     */
    @ColumnInfo(name = "now_read_chapter")
    private String nowReadChapter;
    /**
     * Boxed, so a row that never had it written reads back null rather than 0.
     */
    @ColumnInfo(name = "un_read_count")
    private Integer unReadCount;
    /**
     * Primitive int: a row that never had it set reads 0, which looks the same as a book with no
     * chapters.
     */
    @ColumnInfo(name = "chapter_count")
    private int chapterCount;
    /**
     * Boxed Integer that may be null; callers that unbox it must check first.
     */
    @ColumnInfo(name = "read_progress")
    private Integer readProgress;
    /**
     * Shelf position; the shelf lists the highest first.
     */
    @ColumnInfo(name = "order")
    private Long order;
    /**
     * The column keeps the misspelling "souce", so correcting it renames the column.
     */
    @ColumnInfo(name = "third_souce_name")
    private String thirdSourceName;
    @ColumnInfo(name = "category")
    private String category;
    @ColumnInfo(name = "second_category")
    private String secondCategory;
    /**
     * Tags joined with ",".
     */
    @ColumnInfo(name = "tags")
    private String tags;
    @ColumnInfo(name = "charset")
    private String charset;
    @ColumnInfo(name = "group")
    private String group;
    /**
     * Millisecond time of the last chapter-list check; the shelf refresh skips books checked more
     * recently than the configured age.
     */
    @ColumnInfo(name = "last_check_time")
    private Long lastCheckTime;
    /**
     * 1 on the shelf, 0 not.
     */
    @ColumnInfo(name = "on_book_shelf")
    private Integer onBookShelf;
    /**
     * Room stores this boolean as INTEGER 0 or 1; a new Book starts at false.
     */
    @ColumnInfo(name = "is_close_update")
    private boolean isCloseUpdate;
    /**
     * Set when the last chapter-list check found new chapters; the shelf shows an update badge.
     */
    @ColumnInfo(name = "is_update_hl")
    private boolean isUpdateHl;
    @ColumnInfo(name = "url")
    private String url;
    @ColumnInfo(name = "chapter_url")
    private String chapterUrl;

    /**
     * Screen state only, never stored: the shelf's loading spinner, the edit-mode check and the
     * "+" placeholder that sits at the end of the shelf.
     */
    @Ignore
    private boolean isLoading;
    /**
     * Not stored, so a Book reloaded from the table always starts unchecked; the same value is
     * reachable through this field and through isCheck()/setCheck().
     */
    @Ignore
    public boolean isCheck;
    /**
     * Set only by the constructor below or by writing the field directly; there is no setter.
     */
    @Ignore
    public boolean isAdd;

    /**
     * Room builds rows through this constructor.
     */
    public Book() {
    }

    /**
     * The shelf's "+" placeholder when isAdd is true.
     */
    @Ignore
    public Book(boolean isAdd) {
        // Only the flag is set; every stored field keeps its default: id 0, and strings and boxed
        // numbers null.
        this.isAdd = isAdd;
    }

    /**
     * 0 for a Book that Room has not yet filled from a row.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getSerialStatus() {
        return serialStatus;
    }

    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLastUpdateChapter() {
        return lastUpdateChapter;
    }

    public void setLastUpdateChapter(String lastUpdateChapter) {
        this.lastUpdateChapter = lastUpdateChapter;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getWordCount() {
        return wordCount;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public int getLastReadPosition() {
        return lastReadPosition;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }

    /**
     * Returns null when unset; unboxing it into an int throws NullPointerException.
     */
    public Integer getNowReadIndex() {
        return nowReadIndex;
    }

    public void setNowReadIndex(Integer nowReadIndex) {
        this.nowReadIndex = nowReadIndex;
    }

    public String getNowReadChapter() {
        return nowReadChapter;
    }

    public void setNowReadChapter(String nowReadChapter) {
        this.nowReadChapter = nowReadChapter;
    }

    public Integer getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(Integer unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public Integer getReadProgress() {
        return readProgress;
    }

    public void setReadProgress(Integer readProgress) {
        this.readProgress = readProgress;
    }

    /**
     * May be null; unboxing it in a long comparison for the shelf sort throws
     * NullPointerException.
     */
    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public String getThirdSourceName() {
        return thirdSourceName;
    }

    public void setThirdSourceName(String thirdSourceName) {
        this.thirdSourceName = thirdSourceName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSecondCategory() {
        return secondCategory;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Null for a book never checked; unboxing it throws, so a null check has to come before any
     * age comparison.
     */
    public Long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(Long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    /**
     * Boxed, so a test like getOnBookShelf() == 1 unboxes and throws on null.
     */
    public Integer getOnBookShelf() {
        return onBookShelf;
    }

    public void setOnBookShelf(Integer onBookShelf) {
        this.onBookShelf = onBookShelf;
    }

    /**
     * Room pairs this getter and setIsCloseUpdate with the isCloseUpdate field by name, so
     * renaming one side breaks the mapping of the private field.
     */
    public boolean getIsCloseUpdate() {
        return isCloseUpdate;
    }

    public void setIsCloseUpdate(boolean isCloseUpdate) {
        this.isCloseUpdate = isCloseUpdate;
    }

    /**
     * Same get-plus-field-name pairing as getIsCloseUpdate, for isUpdateHl.
     */
    public boolean getIsUpdateHl() {
        return isUpdateHl;
    }

    public void setIsUpdateHl(boolean isUpdateHl) {
        this.isUpdateHl = isUpdateHl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    /**
     * Screen state only; Room never reads or writes it.
     */
    public boolean getIsLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Reads the same public field that the constructor sets.
     */
    public boolean isAdd() {
        return isAdd;
    }
}
