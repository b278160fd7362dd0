/*
 * Holds one shared instance that wraps the app's Room DAOs for books, chapters, chapter contents,
 * bookmarks, search history and browse history. Plain methods run the DAO on the calling thread.
 * Listener methods compose a DAO Rx stream with applySingle, register it through addDisposable and
 * report through IBaseModelListener. Successful book changes made through delBook, delBookByBookId
 * or updateBook end with reloadBookShelfMMKV, which rereads all books into a JSON snapshot under
 * book_shelf and raises BookUtils.isNeedRefreshBookShelf. mergeChapters ties chapter and book
 * updates together after a catalogue refresh.
 */
package com.minolor.main.data.repository;

import com.norbevik.data.model.TsBookDetail;
import com.minolor.main.application.App;
import com.minolor.main.data.AppDataBase;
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
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.DateUtils;
import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.MVUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.base.reposity.BaseRepository;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.DataUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;

/**
 * 数据仓库 仓库层
 *
 */
public class BookRepository extends BaseRepository {
    /**
     * Resolved once per instance from App.getDb(); every DAO field below comes from this database.
     */
    private final AppDataBase db = App.getDb();                                                       // Room 对象
    private final BookDao bookDao = db.getBookDao();
    private final SearchHistoryDao searchHistoryDao = db.getSearchHistoryDao();
    private final ChapterDao chapterDao = db.getChapterDao();
    private final ChapterContentDao chapterContentDao = db.getChapterContentDao();
    private final BookMarkDao bookMarkDao = db.getBookMarkDao();                                      //bookmark
    private final BrowserHistoryDao browserHistoryDao = db.getBrowserHistoryDao();                    // 浏览历史
    /**
     * volatile so that a thread passing the unlocked check in getInstance cannot see a partly
     * built instance.
     */
    private static volatile BookRepository singleton = null;                                    // 单例

    /**
     * 单例模式
     *
     * @return 返回对象
     */
    public static BookRepository getInstance() {
        // The first check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (singleton == null) {
            synchronized (BookRepository.class) {
                if (singleton == null) {
                    singleton = new BookRepository();
                }
            }
        }
        return singleton;
    }


    /**
     * 刷新书架
     *
     * @param listener 回调监听
     */
    private void reloadBookShelfMMKV(IBaseModelListener<Integer> listener) {
        // The book list is fetched through findAllBooks, so the cache write and flag happen after
        // this method returns; listener may be null and is then skipped.
        findAllBooks(new IBaseModelListener<List<Book>>() {
            @Override
            public void onFail(String msg, PagingResult... tips) {
                if (listener != null) listener.onFail(msg);
            }

            @Override
            public void onComplete(List<Book> bookList, PagingResult... tips) {
                // Replaces the previous snapshot with the whole list as JSON; the listener always
                // receives 1, not a row count.
                MVUtils.encode("book_shelf", JsonHelper.listToJson(bookList));
                BookUtils.isNeedRefreshBookShelf = true;
                if (listener != null) listener.onComplete(1);
            }

            @Override
            public void onDisposable(Disposable disposable) {
                IBaseModelListener.super.onDisposable(disposable);
            }
        });
    }


    /**
     * 清空单本书 RxJava自己处理线程
     *
     * @param book     book
     * @param listener listener
     */
    public void clearBook(Book book, IBaseModelListener listener) {
        // Deletes cached contents first, then the chapter list, then the book row, all inside one
        // Observable composed with RxUtils.toSimpleSingle. listener must be non-null: it gets ok
        // on success or the exception message on error. If bookId is empty, the book row is kept
        // but ok is still emitted.
        Observable.create((ObservableEmitter<String> emitter) -> {
                    delBookChapterContent(book.getBookId());// 先清除章节缓存 删除的书籍内容
                    deleteAllChapter(book.getBookId()); // 删除章节目录
                    // Passes a null listener, so the shelf reload still runs but reports to no
                    // one.
                    delBook(book, null);// 删除书本
                    emitter.onNext("ok");
                    emitter.onComplete();
                }).compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onFail(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracks the subscription together with the repository's other
                        // subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String t) {
                        listener.onComplete(t);
                    }
                });
    }


    /**
     * delete所有的浏览历史
     */
    public void delAllBrowserHistory() {
        browserHistoryDao.deleteAll();
    }


    /**
     * book
     *
     * @param book     book
     * @param listener listener
     */
    public void delBook(Book book, IBaseModelListener<Integer> listener) {
        // An empty bookId deletes nothing and skips the reload, and the listener is then never
        // called.
        if (StringUtils.isNotEmpty(book.getBookId())) {
            bookDao.deleteById(book.getBookId());
            reloadBookShelfMMKV(listener); //刷新书架
        }
    }


    /**
     * 删除book by bookId
     *
     * @param bookId bookId
     */
    public void delBookByBookId(String bookId) {
        // Uses the same guard as delBook; the reload here reports to no one.
        if (StringUtils.isNotEmpty(bookId)) {
            bookDao.deleteById(bookId);
            reloadBookShelfMMKV(null); //刷新书架
        }
    }

    /**
     * 删除书的所有内容
     *
     * @param bookId bookId
     */
    public void delBookChapterContent(String bookId) {
        // Removes stored body text for every chapter of the book; this call does not touch chapter
        // rows or their cache flags.
        chapterContentDao.deleteBookChapterContents(bookId);
    }


    /**
     * 删除章节内容
     *
     * @param chapterId chapterId
     */
    public void delChapterContent(String chapterId) {
        chapterContentDao.deleteChapterContent(chapterId);
    }


    /**
     * 删除全部章节
     *
     * @param bookId bookId
     */
    public void deleteAllChapter(String bookId) {
        chapterDao.deleteBookChapters(bookId);
    }


    public void deleteAllContent() {
        // Wipes stored content rows for all books at once.
        chapterContentDao.deleteAll();
    }


    /**
     * 删除所有的搜索历史
     */
    public void deleteAllSearchHistory() {
        searchHistoryDao.deleteAll();
    }


    /**
     * 删除bookmark
     *
     * @param mark 书签
     */
    public void deleteBookMark(BookMark mark) {
        bookMarkDao.delete(mark);
    }


    /**
     * 浏览历史
     *
     * @param bookId bookid
     */
    public void deleteBrowserHistoryId(String bookId) {
        browserHistoryDao.deleteByBookId(bookId);
    }


    /**
     * 删除章节by id
     *
     * @param chapterId chapterId
     */
    public void deleteChapterById(String chapterId) {
        chapterDao.deleteChapterById(chapterId);
    }

    /**
     * 删除这本书的所有书签
     *
     * @param bookId bookid
     */
    public void deleteMarkBookForBook(String bookId) {
        bookMarkDao.deleteAll(bookId);
    }


    /**
     * 删除搜索历史
     *
     * @param searchHistory searchhistory
     */
    public void deleteSearchHistory(SearchHistory searchHistory) {
        searchHistoryDao.delete(searchHistory);
    }


    /**
     * 查找全部
     *
     * @param observableEmitterIBaseModelListener 监听器
     */
    public void findAll(IBaseModelListener<List<SearchHistory>> observableEmitterIBaseModelListener) {
        // Passes 15 to getNewTen and delivers the list through onComplete; failures reach onFail
        // as the throwable's message.
        addDisposable(searchHistoryDao.getNewTen(15)
                .compose(applySingle())
                .subscribe(observableEmitterIBaseModelListener::onComplete,
                        (Throwable e) -> observableEmitterIBaseModelListener.onFail(e.getMessage())));
    }


    /**
     * 找到所有的书签为这本书
     *
     * @param bookId                              bookId
     * @param observableEmitterIBaseModelListener 监听
     */
    public void findAllBookMarkForBook(String bookId, IBaseModelListener<List<BookMark>> observableEmitterIBaseModelListener) {
        addDisposable(bookMarkDao.findAllForBook(bookId)
                .compose(applySingle())
                .subscribe(observableEmitterIBaseModelListener::onComplete, e -> observableEmitterIBaseModelListener.onFail(e.getMessage())));

    }


    /**
     * Select All Rx线程调度
     *
     * @param listener listener
     */
    public void findAllBooks(IBaseModelListener<List<Book>> listener) {
        addDisposable(bookDao.findAll()
                .compose(applySingle())
                .subscribe(list -> listener.onComplete(list), e -> listener.onFail(e.getMessage())));
    }


    /**
     * 找到所有的浏览历史
     *
     * @return 浏览历史
     */
    public List<BrowserHistory> findAllBrowserHistory() {
        // Runs the DAO query on the calling thread with no Rx scheduling, unlike the
        // listener-based finders.
        return browserHistoryDao.findAll();
    }


    /**
     * findAllChapter Rx
     *
     * @param bookId   bookId
     * @param listener 回调监听
     */
    public void findAllChapter(String bookId, IBaseModelListener<List<Chapter>> listener) {
        addDisposable(chapterDao.findAllChapters(bookId)
                .compose(applySingle())
                .subscribe(listener::onComplete, e -> listener.onFail(e.getMessage()))
        );
    }

    /**
     * 所有章节的书
     *
     * @param bookId bookId
     * @return 图书章节
     */
    public List<Chapter> findAllChapterForBook(String bookId) {
        // Synchronous counterpart of findAllChapter, returning the list directly.
        return chapterDao.findAllChapters1(bookId);
    }


    /**
     * 通过bookId找到书籍
     *
     * @param bookId bookId
     * @return Book
     */
    public Book findBookByBookId(String bookId) {
        return bookDao.findForBookId(bookId);
    }


    /**
     * 找到所有的内容 RX线程调度
     *
     * @param listener listener
     */
    public void findContentAll(IBaseModelListener<List<ChapterContentVo>> listener) {
        addDisposable(chapterContentDao.findChapterContentAll().compose(applySingle()).subscribe(listener::onComplete, e -> listener.onFail(e.getMessage())));
    }


    /**
     * getChapterContent by chapterId
     *
     * @param chapterId chapterId
     * @return 返回章节内容
     */
    public ChapterContentVo getChapterContent(String chapterId) {
        return chapterContentDao.findChapterContent(chapterId);
    }


    /**
     * 插入所有章节
     *
     * @param list list
     */
    public void insertAllChapter(List<Chapter> list) {
        // Copies the list into an array for the DAO's varargs insert; an empty list passes an
        // empty array.
        Chapter[] arr = list.toArray(new Chapter[list.size()]);
        chapterDao.insert(arr);
    }


    /**
     * insertChapter
     *
     * @param chapter chapter
     */
    public void insertChapter(Chapter chapter) {
        // Inserts only when no row with this chapterId exists, so repeated calls create no
        // duplicates; an existing row is left unchanged.
        Chapter chapter1 = chapterDao.findChapter(chapter.getChapterId());
        if (chapter1 == null) {
            chapterDao.insert(chapter);
        }
    }


    /**
     * 保存
     *
     * @param searchHistory       searchhistory
     * @param listener listener
     */
    public void insertSearchHistory(IBaseModelListener<List<Long>> listener, SearchHistory... searchHistory) {

        // Each entry gets its own subscription, so the listener may be called once per newly
        // inserted entry.
        for (SearchHistory history : searchHistory) {

            // Any error from findByKeyword leads to the insert path, and only that path reports
            // new ids to the listener.
            addDisposable(
                    searchHistoryDao.findByKeyword(history.getKeyword())
                            .compose(applySingle())
                            .subscribe(history1 -> {
                                // An entry whose keyword is found only gets its search time set to
                                // now and is updated; the listener is not called on this path.
                                history1.setSearchTime(DateUtils.getNowMills());
                                db.getSearchHistoryDao().update(history1);
                            }, e -> addDisposable(
                                    searchHistoryDao.insert(history)
                                            .compose(applySingle())
                                            .subscribe(listener::onComplete, error -> listener.onFail(error.getMessage())
                                            ))));
        }

    }


    public boolean isChapterCached(String chapter) {
        // Counts stored content rows for the chapter id; any count above zero means cached.
        int count = chapterContentDao.isChapterExists(chapter);
        return count > 0;
    }


    /**
     * mergeChapters
     *
     * @param oldChapters oldChapters
     * @param newChapters newChapters
     * @param book        book
     * @return ret
     */
    public int mergeChapters(List<Chapter> oldChapters, List<Chapter> newChapters, Book book) {
        // 首先检查章节名称,如果name不同则更新章节名称
        int state = 0;
        // Compares chapters by position up to the shorter list. When the names at an index differ,
        // the old chapter takes the new name, URL and serial number and is saved through
        // updateChapter.
        for (int i = 0; i < oldChapters.size() && i < newChapters.size(); i++) {
            Chapter oldChapter = oldChapters.get(i);
            Chapter newChapter = newChapters.get(i);
            if (!oldChapter.getName().equals(newChapter.getName())) {
                oldChapter.setName(newChapter.getName()); // 更新章节名称
                oldChapter.setUrl(newChapter.getUrl()); // 更新章节Url
                oldChapter.setSerialNumber(newChapter.getSerialNumber()); // 更新章节serialNumber
                updateChapter(oldChapter);
            }
        }
        int count1 = oldChapters.size();
        // Example: 10 old and 12 new chapters give state 1; positions 10 and 11 are appended as
        // unread and uncached, and only subList(10, 12) is inserted. A shorter new list gives
        // state 2 and removes nothing.
        if (oldChapters.size() < newChapters.size()) {
            state = 1; // 增新
            // 如果old章节数小于new章节数，则追加新章节
            count1 = oldChapters.size(); // 记录原来的oldChapters长度，否则后面更新不对
            for (int i = oldChapters.size(); i < newChapters.size(); i++) {
                Chapter newChapter = newChapters.get(i);
                newChapter.setRead(false); // 追加新章节时标记为未读
                newChapter.setCache(false); // 追加新章节时标记不缓存中
                // Appends to the caller's list, so oldChapters grows to the new length.
                oldChapters.add(newChapter);
            }
            List<Chapter> newChapters1 = oldChapters.subList(count1, oldChapters.size());
            insertAllChapter(newChapters1);
        } else if (oldChapters.size() > newChapters.size()) {
            state = 2; // 减少
        }

        // With 12 chapters and nowReadIndex 9, unread is 12 - 1 - 9 = 2. The last chapter's name
        // and update time are read at index count - 1, so the merged list must hold at least one
        // chapter.
        book.setChapterCount(oldChapters.size());
        // True only when chapters were appended.
        book.setIsUpdateHl(state == 1);
        book.setUnReadCount(book.getChapterCount() - 1 - book.getNowReadIndex());
        book.setLastUpdateChapter(oldChapters.get(book.getChapterCount() - 1).getName());
        book.setLastUpdateTime(oldChapters.get(book.getChapterCount() - 1).getUpdateTime());
        book.setLastCheckTime(DateUtils.getNowMills());
        // Synchronous update that also starts the shelf snapshot reload.
        updateBook(book);

        // 0 means the chapter count is unchanged, 1 means chapters were appended, and 2 means the
        // new list was shorter.
        return state;
    }


    /**
     * Writes through the DAO on the calling thread without reloading the shelf snapshot.
     */
    public void saveBook(Book book) {
        bookDao.save(book);
    }


    /**
     * 保存书签
     *
     * @param bookMark bookMark
     * @return Long
     */
    public Long saveBookMark(BookMark bookMark) {
        return bookMarkDao.save(bookMark);
    }


    /**
     * saveBrowserHistoryId
     *
     * @param bookDetail 书本详细信息
     */
    public void saveBrowserHistoryId(TsBookDetail bookDetail) {
        // 如果是同一本 则删除原来的
        // 如果是不同的书 则插入新的 && 避免浏览历史重复
        // 1.删除原来的
        browserHistoryDao.deleteByBookId(bookDetail.getBookId());
        // After the old row for this book is removed, a fresh row is built from the detail and
        // stamped with the current time, leaving one history entry per book.
        BrowserHistory browserHistory = DataUtils.INSTANCE.getBrowserHistory(bookDetail);
        // 设置最新的更新历史时间
        browserHistory.setBrowserTime(DateUtils.getNowMills());
        browserHistoryDao.insert(browserHistory);
    }


    /**
     * 保存章节内容 RX线程调度
     *
     * @param chapterContentVo    chapterContent
     * @param longIBaseModelListener 监听器
     */
    public void saveChapterContent(ChapterContentVo chapterContentVo, IBaseModelListener<Long> longIBaseModelListener) {
        // On failure the listener gets a fixed message instead of the exception's.
        addDisposable(chapterContentDao.insert(chapterContentVo)
                .compose(applySingle())
                .subscribe(longIBaseModelListener::onComplete, e -> longIBaseModelListener.onFail("保存失败.")));
    }

    public void saveChapterContent(ChapterContentVo chapterContentVo) {
        // Blocking insert on the calling thread.
        chapterContentDao.insert1(chapterContentVo);
    }

    /**
     * 更新所有的章节为未缓存状态
     *
     * @param bookId bookid
     */
    public void updateAllChapterNoCache(String bookId) {
        // Sets the cache flag to false for every chapter of the book; content rows are not
        // touched.
        chapterDao.updateAllBookChapters(false, bookId);
    }

    public void updateAllChapterNoCache() {
        // Same flag reset across chapters of all books.
        chapterDao.updateAllBookChapters(false);
    }

    /**
     * 更新book
     *
     * @param book 书
     * @param iBaseModelListener     监听器
     */
    public void updateBook(Book book, IBaseModelListener<Integer> iBaseModelListener) {
        // The shelf reload starts only after a successful update, and the listener then gets the
        // updated row count. On failure there is no reload. The listener must be non-null.
        addDisposable(bookDao.update(book)
                .compose(applySingle())
                .subscribe(integer -> {
                    reloadBookShelfMMKV(null);
                    iBaseModelListener.onComplete(integer);
                }, error -> {
                    iBaseModelListener.onFail(error.getMessage());
                }));
    }


    /**
     * updateChapter
     *
     * @param chapter chapter
     */
    public void updateChapter(Chapter chapter) {
        // With id 0, the given object is not written; only its cache and read flags are copied
        // onto the row found by chapterId, and its other fields are not stored. With a non-zero
        // id, the whole object is written, but only if a row with that chapterId exists; otherwise
        // nothing happens.
        if (0 == chapter.getId()) {
            Chapter target = chapterDao.findChapter(chapter.getChapterId());
            if (null != target) {
                target.setCache(chapter.isCache());
                target.setRead(chapter.isRead());
                chapterDao.update(target);
            }
        } else {
            Chapter target = chapterDao.findChapter(chapter.getChapterId());
            if (null != target) {
                chapterDao.update(chapter);
            }
        }
    }

    /**
     * 更新或插入章节
     *
     * @param chapter chapter
     */
    public void updateOrAddChapter(Chapter chapter) {
        // Same as updateChapter, except that a non-zero id with no matching chapterId row is
        // inserted; an id of 0 with no match still does nothing.
        if (0 == chapter.getId()) {
            Chapter target = chapterDao.findChapter(chapter.getChapterId());
            if (null != target) {
                target.setCache(chapter.isCache());
                target.setRead(chapter.isRead());
                chapterDao.update(target);
            }
        } else {
            Chapter target = chapterDao.findChapter(chapter.getChapterId());
            if (null != target) {
                chapterDao.update(chapter);
            } else {
                chapterDao.insert(chapter);
            }
        }
    }

    /**
     * save Chapters
     *
     * @param chapters chapters
     * @param iBaseModelListener listener
     */
    public void insertChapter(List<Chapter> chapters, IBaseModelListener<List<Long>> iBaseModelListener) {
        Chapter[] chapterArray = chapters.toArray(new Chapter[chapters.size()]);
        // On failure it shows an error toast, logs the throwable and reports a fixed message to
        // the listener.
        addDisposable(chapterDao.insertss(chapterArray)
                .compose(applySingle())
                .subscribe(iBaseModelListener::onComplete, e -> {
                    ToastUtils.showError("保存失败.");
                    NLog.e(e);
                    iBaseModelListener.onFail("保存失败.");
                }));
    }

    public void delBook(Book book) {
        // Deletes by entity, and only when the book carries a non-zero id; otherwise nothing is
        // deleted and the shelf is not reloaded.
        if (0 != book.getId()) {
            bookDao.delete(book);
            reloadBookShelfMMKV(null);
        }
    }

    public Integer updateBook(Book book) {
        // Runs on the calling thread; the shelf reload starts before returning, but its cache
        // write finishes later.
        Integer updateCount = bookDao.update1(book);
        reloadBookShelfMMKV(null);
        return updateCount;
    }


}
