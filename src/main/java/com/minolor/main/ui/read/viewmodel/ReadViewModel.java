/*
 * Keeps the reader screen's book data, reading notes and extra panels in step with storage.
 * Chapters come from one of two network sources, and the shelf state is saved through
 * BookRepository. Each asynchronous step ends in a ChapterListCallback that gets either the
 * chapters re-read from the database or null. A per-book reading note is kept as JSON in
 * SharedPreferences and tracks which pages of a single chapter were seen. Other methods inflate
 * the end-of-book recommendation panel and the native ad panel into the activity binding, then
 * size and place those panels.
 */
package com.minolor.main.ui.read.viewmodel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norbevik.BookEngineApi;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.ReadNoteInfoBean;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.adapter.BookEndRecommendListAdapter;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.read.view.PageLoader;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.DateUtils;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.PublicNetworkRequest;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.ScreenUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.Utils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityReadBinding;

import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

import ads.AdsInitializer;

import app.config.SystemConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;


import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Network and database work started here registers its subscriptions through addDisposable from
 * BaseViewModel, except deleteBook and loadRecommendList, which subscribe without registering.
 */
public class ReadViewModel extends BaseViewModel {

    /**
     * Every caller in this class passes either a non-empty chapter list or null, and null stands
     * for both "nothing stored" and "the load failed".
     */
    public interface ChapterListCallback {
        void onChapters(List<Chapter> chapters);
    }

    /**
     * The four position holders below all start at 0, and no method in this class writes to them.
     */
    public MutableLiveData<Integer> chapterIndex = new MutableLiveData<>(0);

    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);

    public MutableLiveData<Integer> pageCount = new MutableLiveData<>(0);

    public MutableLiveData<Integer> bookmarkIndex = new MutableLiveData<>(0);

    /**
     * Replaces the shelf copy of a book with the one given, then saves its chapters and reports
     * them back through the callback. The chapter list reported is the one re-read from the
     * database, so it holds whatever the repository stored and not the list passed in.
     */
    public void insertBookChapters(Book book, List<Chapter> chapterList, ChapterListCallback chapterListCallback) {
        String bookId = book.getBookId();
        NLog.e("插入一本bookid=" + bookId);
        /*已经在书架上的书籍先删除再重新保存*/
        if (BookRepository.getInstance().findBookByBookId(bookId) != null) {
            // Any stored book with this id is deleted along with its chapters, so the insert below
            // never meets an old row or old chapter entries. Execution carries on to the save
            // afterwards whether or not a book was found.
            BookRepository.getInstance().delBookByBookId(bookId);
            BookRepository.getInstance().deleteAllChapter(bookId);
            NLog.e("bookid=" + bookId + "的书籍，已经存在，不再执行了");
        }
        // Marking the book as on the shelf and stamping its order with the current time in
        // milliseconds ranks a re-added book as the newest entry.
        book.setOnBookShelf(1);
        book.setOrder(DateUtils.getNowMills());

        BookRepository.getInstance().saveBook(book);
        // A null or empty list still saves the book but skips the chapter insert and reports null,
        // so the caller gets a callback on every path that reaches this point.
        if (chapterList != null && chapterList.size() > 0) {
            int index = 0;
            // Chapters are renumbered from zero in list order, whatever numbers they came with.
            // For example, three chapters get serial numbers 0, 1 and 2 and all take this book's
            // id.
            for (Chapter chapter : chapterList) {
                chapter.setBookId(bookId);
                chapter.setSerialNumber(index);
                index++;
            }
            NLog.e("章节内容" + GsonUtil.toJsonString(chapterList.get(0)));
            // The reload below starts only after the insert completes, so the list it reads
            // already holds the new chapters.
            BookRepository.getInstance().insertChapter(chapterList, new IBaseModelListener<List<Long>>() {
                @Override
                public void onDisposable(Disposable d) {
                    IBaseModelListener.super.onDisposable(d);
                }

                @Override
                public void onComplete(List<Long> data, PagingResult... pagingResult) {
                    NLog.e("加入书架--保存书籍进度->第" + (book.getNowReadIndex() + 1) + "章 =" + book.getNowReadChapter() + "-第" + (book.getLastReadPosition() + 1) + "页");
                    if (chapterListCallback != null) {
                        try {
                            // Reads the stored chapters back so the caller gets database entities.
                            // An empty result counts as a failure and is reported as null.
                            BookRepository.getInstance().findAllChapter(book.getBookId(), new IBaseModelListener<List<Chapter>>() {
                                @Override
                                public void onDisposable(Disposable d) {
                                    IBaseModelListener.super.onDisposable(d);
                                }

                                @Override
                                public void onComplete(List<Chapter> dataLoc, PagingResult... pagingResult) {
                                    if (dataLoc != null && !dataLoc.isEmpty()) {
                                        chapterListCallback.onChapters(dataLoc);
                                    } else {
                                        chapterListCallback.onChapters(null);
                                    }
                                }

                                @Override
                                public void onFail(String errorMsg, PagingResult... pagingResult) {
                                    chapterListCallback.onChapters(null);
                                }
                            });
                        } catch (Exception e) {
                            // This catch only covers exceptions thrown while the lookup is being
                            // started. Failures reported later arrive through onFail instead, and
                            // when this catch runs the callback is never invoked.
                            NLog.e("获取本地书籍数据库错误" + android.util.Log.getStackTraceString(e));
                        }
                    }
                }

                @Override
                public void onFail(String errorMsg, PagingResult... pagingResult) {
                    // An insert failure is reported as null, which is the same signal as an empty
                    // chapter list.
                    NLog.e("书籍报错:" + errorMsg);
                    if (chapterListCallback != null) {
                        chapterListCallback.onChapters(null);
                    }
                }
            });
        } else {
            if (chapterListCallback != null) {
                chapterListCallback.onChapters(null);
            }
        }
    }

    /**
     * Runs deleteBookData inside an Observable and ignores both the result and any error. The
     * caller is never told whether the delete finished.
     */
    public void deleteBook(Book book) {

        // RxUtils.toSimpleSingle decides the threads. Any exception thrown by deleteBookData
        // inside create is routed to the empty onError.
        Observable.<String>create(emitter -> deleteBookData(book, emitter))
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onNext(@NonNull String result) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /**
     * Deletes in a fixed order: chapter content first, then the chapter list, then the book row
     * itself. It then emits a single "ok". An exception from any step stops the later steps, and
     * the emission is skipped.
     */
    public static void deleteBookData(Book book, ObservableEmitter<String> emitter) throws Exception {
        BookRepository.getInstance().delBookChapterContent(book.getBookId());
        BookRepository.getInstance().deleteAllChapter(book.getBookId());
        BookRepository.getInstance().delBook(book, null);
        emitter.onNext("ok");
        emitter.onComplete();
    }


    /**
     * Fetches the chapter list for a book from the network and converts it to database chapters
     * without saving them. On success the converted list goes to the callback, and it may be
     * empty. On failure an error toast is shown and the callback is never called.
     */
    public void loadChapters(TsBookDetail bookDetail, ChapterListCallback chapterListCallback) {
        // A null detail returns at once without invoking the callback, so a caller waiting on it
        // gets no answer.
        if (bookDetail == null) return;
        // The second source is used only when the remote config switch is on and ApiUtils
        // recognises the book URL. Either condition failing falls back to BookEngineApi.
        if (SystemConfig.getInstance().getConfig().isNewSwitch() && ApiUtils.INSTANCE.isUrlNew(bookDetail.getUrl())) {
            ApiUtils.INSTANCE.getNewChapters(bookDetail, new MyObserver<List<com.norbevik.data.entities.Chapter>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ReadViewModel.this.addDisposable(d);
                }

                @Override
                public void onNext(List<com.norbevik.data.entities.Chapter> chapters) {
                    // The conversion takes two steps: DataUtils first maps the engine chapters to
                    // an intermediate form, and BookUtils then builds database Chapter objects
                    // from that.
                    List<Chapter> dbChapers = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(chapters));
                    if (chapterListCallback != null) {
                        chapterListCallback.onChapters(dbChapers);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    ToastUtils.showError(R.string.cache_book_error);
                }
            });
        } else {
            // Unlike the branch above, this request gets its scheduling from
            // RxUtils.toSimpleSingle here, while the other path gets whatever getNewChapters sets
            // up internally.
            BookEngineApi.getChapters(bookDetail, App.api).compose(RxUtils::toSimpleSingle).subscribe(new MyObserver<List<com.norbevik.data.entities.Chapter>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ReadViewModel.this.addDisposable(d);
                }

                @Override
                public void onNext(List<com.norbevik.data.entities.Chapter> data) {
                    List<Chapter> dbChapers = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(data));
                    if (chapterListCallback != null) {
                        chapterListCallback.onChapters(dbChapers);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    ToastUtils.showError(R.string.cache_book_error);
                }
            });
        }
    }

    /**
     * Fills the adapter with at most three randomly picked entries from the first page of a
     * ranking list. The ranking is chosen from two saved preferences. Nothing happens when the
     * request returns no data, and failures have no handler here.
     */
    public void loadRecommendList(BookEndRecommendListAdapter recommendListAdapter) {
        String gender = SPUtils.getInstance().getString("book_like", "");
        String systemLang = SPUtils.getInstance().getString("language", "");
        String bookCity;
        String femaleRank;
        String maleRank;
        // Only the exact value "zh" picks the first set of labels. Any other saved language,
        // including the empty default, uses the second set.
        boolean isChinese = "zh".equals(systemLang);
        if (isChinese) {
            bookCity = "书城";
            femaleRank = "女频热度榜";
            maleRank = "男频热度榜";
        } else {
            bookCity = "書城";
            femaleRank = "女頻熱度榜";
            maleRank = "男頻熱度榜";
        }
        // A saved "book_like" of exactly "female" picks the female ranking; anything else,
        // including no saved value, picks the male ranking. Despite its name, the variable holds
        // the URL of whichever ranking was chosen.
        String femaleRecommend = PublicNetworkRequest.INSTANCE.getChildCategoryList(bookCity, !"female".equals(gender) ? maleRank : femaleRank).getUrl();

        ApiUtils.INSTANCE.requestShopList(femaleRecommend, 1, new MyObserver<List<TsExplore>>() {
            @Override
            public void onNext(List<TsExplore> data) {
                if (recommendListAdapter != null && !StringUtils.isEmpty(data)) {
                    // The sample size is capped at the list size. For example, 2 results give 2
                    // entries and 10 results give 3. Each call replaces the adapter contents, so
                    // calling it again shows a new random pick.
                    recommendListAdapter.submitList(Utils.getRandomElements(data, data.size() < 3 ? data.size() : 3));
                }
            }
        });
    }

    /**
     * Saves the book and one changed chapter, then re-reads all of the book's chapters for the
     * callback. A save error reports null, and so does an empty or failed reload.
     */
    public void updateChapterAndReload(Book book, Chapter chapter, ChapterListCallback onChapterListCallback) {
        // saveBookAndChapter runs inside create, so a repository exception it throws reaches
        // onError below as a Throwable.
        Observable.<String>create(emitter -> saveBookAndChapter(book, chapter, emitter))
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets the view model dispose of it together
                        // with the others it holds.
                        ReadViewModel.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        NLog.e("更新章节--保存书籍进度->第" + (book.getNowReadIndex() + 1) + "章 =" + book.getNowReadChapter() + "-第" + (book.getLastReadPosition() + 1) + "页");
                        if (onChapterListCallback != null) {
                            try {
                                // The reload only starts after the save has emitted "ok", so the
                                // chapters it reads reflect that save.
                                BookRepository.getInstance().findAllChapter(book.getBookId(), new IBaseModelListener<List<Chapter>>() {
                                    @Override
                                    public void onDisposable(Disposable d) {
                                        IBaseModelListener.super.onDisposable(d);
                                    }

                                    @Override
                                    public void onComplete(List<Chapter> dataLoc, PagingResult... pagingResult) {
                                        if (dataLoc != null && !dataLoc.isEmpty()) {
                                            onChapterListCallback.onChapters(dataLoc);
                                        } else {
                                            onChapterListCallback.onChapters(null);
                                        }
                                    }

                                    @Override
                                    public void onFail(String errorMsg, PagingResult... pagingResult) {
                                        onChapterListCallback.onChapters(null);
                                    }
                                });
                            } catch (Exception e) {
                                NLog.e("获取本地书籍数据库错误" + android.util.Log.getStackTraceString(e));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a save failure the callback still gets null, so the caller can leave
                        // its waiting state.
                        if (onChapterListCallback != null) {
                            onChapterListCallback.onChapters(null);
                        }
                        NLog.e("获取本地书籍数据库错误" + android.util.Log.getStackTraceString(e));
                    }
                });
    }


    /**
     * 清除书籍的更新标记
     */
    public void clearUpdateFlag(Book collBook) {

        /*书籍在书架上且本地存在*/
        boolean isCollected = collBook.getOnBookShelf() == 1 && BookRepository.getInstance().findBookByBookId(collBook.getBookId()) != null;

        // The method returns without doing anything unless the book is both flagged as on the
        // shelf and actually present in the database.
        if (!isCollected) return;
        // The update is written only when the flag is set, so a book that is already clear causes
        // no database write. The result of the write is ignored.
        if (collBook.getIsUpdateHl()) {

            collBook.setIsUpdateHl(false);
            BookRepository.getInstance().updateBook(collBook, new IBaseModelListener<Integer>() {
                @Override
                public void onDisposable(Disposable d) {
                    IBaseModelListener.super.onDisposable(d);
                }

                @Override
                public void onComplete(Integer result, PagingResult... pagingResult) {

                }

                @Override
                public void onFail(String errorMsg, PagingResult... pagingResult) {

                }
            });
        }
    }


    /**
     * Inserts the book or updates it, depending on whether a row with the same id already exists.
     * It then updates the given chapter when there is one. These calls use the repository methods
     * that take no listener, and a single "ok" is emitted after them.
     */
    public static void saveBookAndChapter(Book book, Chapter updateChapter, ObservableEmitter<String> emitter) throws Exception {

        String bookId = book.getBookId();
        if (BookRepository.getInstance().findBookByBookId(bookId) != null) {
            BookRepository.getInstance().updateBook(book);

        } else {

            BookRepository.getInstance().saveBook(book);
        }

        // A null chapter just skips the chapter update, and the book is still saved.
        if (updateChapter != null) {
            BookRepository.getInstance().updateChapter(updateChapter);
        }


        emitter.onNext("ok");
        emitter.onComplete();
    }


    /**
     * Records that a page of the current chapter was seen, but only while the remote
     * reading-chapters switch is on. If no note is stored yet, a new one starts with this page. If
     * the stored note belongs to another chapter, this method leaves it as it is; ensureReadNote
     * is the method that replaces it.
     */
    public void recordPageNote(Book book, PageLoader loader, int pageNumber) {
        if (!SystemConfig.getInstance().getConfig().isReadingChaptersSwitch()) {
            return;
        }
        // The chapter is looked up by the index of the loader's getNextChapter entry in the
        // loader's own chapter list. The same entry supplies the page total used when a note is
        // created.
        Chapter chapter = (Chapter) loader.getChapters().get(loader.getNextChapter().getIndex());
        String chapterId = chapter.getChapterId();
        // There is one note per book, kept as JSON under "read_book_note" followed by the book id,
        // so a later note for the same book overwrites the earlier one.
        String readNote = SPUtils.getInstance().getString("read_book_note" + book.getBookId(), "");
        if (StringUtils.isNotEmpty(readNote)) {
            ReadNoteInfoBean readNotes = DataUtils.INSTANCE.getData(readNote, ReadNoteInfoBean.class);
            // The page is added only when the stored chapter id matches the current one exactly.
            if (readNotes.getChapterId().equals(chapterId)) {
                // isPaeAdd decides whether the page may be added, and the log in the other branch
                // treats a false answer as "already recorded". Only an accepted page is added, and
                // only then is the note written back.
                boolean isAdd = readNotes.isPaeAdd(pageNumber);
                if (isAdd) {
                    readNotes.addPage(pageNumber);
                    SPUtils.getInstance().put("read_book_note" + book.getBookId(), GsonUtil.toJsonString(readNotes));
                } else {
                    NLog.e("记录 该页码已存在=" + pageNumber);
                }
            }

        } else {
            // This branch runs only when no note is stored for the book.
            NLog.e("记录章节id不同,重新创建新的章节并保存");
            createReadNote(book.getBookId(), book.getBookName(), book.getCategory(), chapterId, pageNumber, loader.getNextChapter().getPages().size());
        }
    }

    /**
     * Builds a new note holding just one page and overwrites any stored note for the book. The
     * note starts with its upload flag false, and `all` is kept as the chapter's page total. For
     * example, page 4 of a 12-page chapter is stored with the page list [4] and a total of 12.
     */
    public void createReadNote(String bookId, String bookName, String category, String chapterId, int pageNumber, int all) {
        ReadNoteInfoBean readNotes;
        readNotes = new ReadNoteInfoBean();
        readNotes.setBookId(bookId);
        readNotes.setBookName(bookName);
        readNotes.setCategory(category);
        readNotes.setChapterId(chapterId);
        List<Integer> list = new ArrayList<>();
        list.add(pageNumber);
        readNotes.setListPage(list);
        readNotes.setUpLoad(false);
        readNotes.setPageTotal(all);
        SPUtils.getInstance().put("read_book_note" + bookId, GsonUtil.toJsonString(readNotes));
    }

    /**
     * Makes sure the stored note tracks the current chapter. Unlike recordPageNote, it does not
     * check the config switch. It creates a note when none exists or when the stored one names
     * another chapter. A note that already matches is left untouched, and pageNumber is not added
     * to it.
     */
    public void ensureReadNote(Book book, PageLoader loader, int pageNumber) {
        Chapter chapter = (Chapter) loader.getChapters().get(loader.getNextChapter().getIndex());
        String chapterId = chapter.getChapterId();
        String readNote = SPUtils.getInstance().getString("read_book_note" + book.getBookId(), "");
        if (StringUtils.isNotEmpty(readNote)) {
            ReadNoteInfoBean readNotes = DataUtils.INSTANCE.getData(readNote, ReadNoteInfoBean.class);
            // Comparing by chapter id means that moving to another chapter drops the previous
            // chapter's page list entirely.
            if (!readNotes.getChapterId().equals(chapterId)) {
                NLog.e("记录章节id 不同, 替换新的章节");
                createReadNote(book.getBookId(), book.getBookName(), book.getCategory(), chapterId, pageNumber, loader.getNextChapter().getPages().size());
            }
        } else {
            NLog.e("记录章节create");
            createReadNote(book.getBookId(), book.getBookName(), book.getCategory(), chapterId, pageNumber, loader.getNextChapter().getPages().size());
        }
    }


    /**
     * Fills the inflated end-of-book panel with a line naming this book and a recommendation list.
     * It wires three triggers for the list: the first load here, a tap on the description and a
     * tap on the other button. Each trigger loads a new random pick into the same adapter.
     */
    public void bindEndRecommendLayout(Book book, ConstraintLayout view) {
        RecyclerView recommendList = view.findViewById(R.id.recommend_list);
        TextView description = view.findViewById(R.id.recommend_description);
        TextView recommendOne = view.findViewById(R.id.recommend_one);
        View recommendOtherBtn = view.findViewById(R.id.recommend_other_btn);
        String name = book.getBookName();
        // Names longer than 10 characters are cut to their first 9 characters plus "...". For
        // example, a 12-character name becomes 9 characters plus the ellipsis, while a name of
        // exactly 10 characters stays as it is.
        if (name.length() > 10) {
            name = name.substring(0, 9) + "...";
        }
        // The string resource is read through the current top activity, so there must be an
        // activity in front when this runs.
        String noticeWorld = "你可能也喜" + ActivityUtils.getTopActivity().getString(R.string.huan);
        String recommendStr = "除了《" + name + "》，" + noticeWorld;

        recommendOne.setText(recommendStr);
        BookEndRecommendListAdapter recommendListAdapter = new BookEndRecommendListAdapter();
        UIUtils.setRecyclerDes(view.getContext(), recommendList);
        recommendList.setAdapter(recommendListAdapter);

        // The adapter is attached before the request starts, so results that arrive later show up
        // in the list directly.
        loadRecommendList(recommendListAdapter);

        recommendListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TsExplore>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TsExplore, ?> adapter, @NonNull View view, int position) {
                // The tapped entry is converted to a search-book object and passed to the detail
                // route as JSON, tagged with "last_page" as its join type.
                TsSearchBook myBook = DataUtils.INSTANCE.getExploreToBook(recommendListAdapter.getItems().get(position));
                RouterManger.INSTANCE.goBookDetailDoubleClickJoinType(GsonUtil.toJsonString(myBook), "last_page");
            }
        });

        // Tapping the description does the same as the other button: it asks for a new random pick
        // of recommendations.
        description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecommendList(recommendListAdapter);
            }
        });
        recommendOtherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecommendList(recommendListAdapter);

            }
        });

    }

    /**
     * Sets the middle layout to the full screen width and height, with 15dp margins on the left
     * and right and a 40dp top margin. Any failure is only logged, and that includes the layout
     * params not being RelativeLayout params.
     */
    public void adjustMainLayout(ActivityReadBinding binding) {
        try {
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            SizeUtils.dp2px(50);
            // SizeUtils converts dp to pixels for the current screen density, so the margins keep
            // the same physical size on any screen.
            int left = SizeUtils.dp2px(15);
            int startTop = SizeUtils.dp2px(40);
            NLog.e("width:" + width + "  height:" + height + "  leftMargin:" + left + " topMargin:" + startTop);
            // The cast requires layoutMiddle to sit inside a RelativeLayout. If it does not, the
            // catch below logs the failure and the layout stays as it was.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutMiddle.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.setMargins(left, startTop, left, 0);
            binding.layoutMiddle.setLayoutParams(layoutParams);
        } catch (Exception e) {
            // The error is logged and not rethrown, so the reader keeps running with the old
            // layout.
            NLog.e(android.util.Log.getStackTraceString(e));
        }

    }

    /**
     * Registers each asset view of the inflated layout with the NativeAdView, copies in the ad's
     * content, and then attaches the ad. The headline is always set. Each optional asset is shown
     * only when the ad supplies it.
     */
    public void bindNativeAdView(NativeAd d, NativeAdView adView) {
        // The asset views must be registered before setNativeAd is called, so that the SDK knows
        // which views display which parts of the ad.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(d.getHeadline());
        // Media content is only set when the layout has a media view, so a layout without one
        // still binds.
        if (adView.getMediaView() != null) {
            adView.getMediaView().setMediaContent(d.getMediaContent());
        }


        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        if (d.getBody() == null) {
            // A missing body is hidden with INVISIBLE, so its space is kept and the layout does
            // not shift. The same applies to the call-to-action, price, store, rating and
            // advertiser views.
            if (adView.getBodyView() != null)
                adView.getBodyView().setVisibility(View.INVISIBLE);

        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(d.getBody());
            }

        }

        if (d.getCallToAction() == null) {

            if (adView.getCallToActionView() != null)
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(d.getCallToAction());
            }

        }

        // A missing icon uses GONE instead, so the icon's space collapses.
        if (d.getIcon() == null) {

            // Every view check guards against a layout that lacks that view, since findViewById
            // returns null for an id that is not in the layout.
            if (adView.getIconView() != null)
                adView.getIconView().setVisibility(View.GONE);
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(d.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

        }

        if (d.getPrice() == null) {

            if (adView.getPriceView() != null)
                adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getPriceView() != null) {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(d.getPrice());
            }

        }

        if (d.getStore() == null) {

            if (adView.getStoreView() != null)
                adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getStoreView() != null) {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(d.getStore());
            }

        }

        if (d.getStarRating() == null) {

            if (adView.getStarRatingView() != null)
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getStarRatingView() != null) {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(d.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

        }

        if (d.getAdvertiser() == null) {

            if (adView.getAdvertiserView() != null)
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getAdvertiserView() != null) {
                ((TextView) adView.getAdvertiserView()).setText(d.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

        }

        // Tells the ads SDK that the native ad view has been populated with this ad.
        adView.setNativeAd(d);

        // The video callbacks are attached only when the media content actually has video. The
        // only callback overridden is onVideoEnd, and it just defers to the default.
        if (d.getMediaContent() != null && d.getMediaContent().hasVideoContent()) {
            VideoController vc = d.getMediaContent().getVideoController();
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }

            });
        }


    }

    /**
     * Inflates the end-of-book panel without attaching it to the frame, then binds it. It then
     * swaps it in as the frame's only child and resizes the middle layout.
     */
    public void showEndRecommend(Book book, ActivityReadBinding binding) {
        // Passing false inflates the panel using the frame's layout params but leaves adding it to
        // the explicit addView call below.
        ConstraintLayout view = (ConstraintLayout) ActivityUtils.getTopActivity().getLayoutInflater().inflate(2131493065, binding.endRecommendFrame, false);
        bindEndRecommendLayout(book, view);
        // Removing the old children first means that showing the panel again replaces it instead
        // of stacking a second copy.
        binding.endRecommendFrame.removeAllViews();
        binding.endRecommendFrame.addView(view);
        // The resize runs after the panel is added and sets the middle layout to the full screen
        // size with fixed margins.
        adjustMainLayout(binding);

    }

    /**
     * Inflates and binds the ad view and makes it the only child of the reader frame. It then
     * sizes the bottom layout and stores a snapshot of it in the static ReadActivity.adBitmap.
     */
    public void showNativeAd(NativeAd data, ActivityReadBinding binding) {
        // The inflated root is cast to NativeAdView, so the layout used here must have a
        // NativeAdView as its root.
        NativeAdView view = (NativeAdView) ActivityUtils.getTopActivity().getLayoutInflater().inflate(2131492917, binding.frameReader, false);
        bindNativeAdView(data, view);
        binding.frameReader.removeAllViews();
        binding.frameReader.addView(view);
        // The size and position are applied before the snapshot, so the bitmap is taken with the
        // new layout params already set.
        adjustAdLayout(binding);
        // The bitmap is kept in a static field of ReadActivity, so it stays in place until
        // something replaces it.
        ReadActivity.adBitmap = ImageUtils.view2Bitmap(binding.layoutBottom);
    }

    /**
     * Gives the bottom layout the ad's size and places it on screen. It is centred across the
     * screen, and its top margin comes from the screen height, the ad height, a 50dp offset and a
     * fixed 150. Errors are only logged.
     */
    public void adjustAdLayout(ActivityReadBinding binding) {
        try {
            // Width and height both come from AdsInitializer using the "manual" key. The height is
            // read through getAdWidth.
            int width = AdsInitializer.getInstance().getContentWidth("manual");
            int height = AdsInitializer.getInstance().getAdWidth("manual");
            int offset = SizeUtils.dp2px(50);
            // Half of the horizontal space left over becomes the left margin. For example, a
            // 1080px-wide screen and a 900px ad give (1080 - 900) * 0.5 = 90.
            int leftMargin = (int) ((ScreenUtils.getScreenWidth() - width) * 0.5);
            // The 150 is added in raw pixels, while the offset is in dp. For example, on a
            // 2340px-tall screen with a 1200px ad and 50dp equal to 150px, the top margin is (2340
            // - 1200 - 150 + 150) * 0.5 = 570.
            int topAdb = (int) ((ScreenUtils.getScreenHeight() - height - offset + 150) * 0.5);
            NLog.e("width:" + width + "  height:" + height + "  leftMargin:" + leftMargin + " topMargin:" + topAdb);
            // Only the left and top margins are set. Right and bottom are set to 0, so the fixed
            // width and height decide where the right and bottom edges fall.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.setMargins(leftMargin, topAdb, 0, 0);
            binding.layoutBottom.setLayoutParams(layoutParams);
        } catch (Exception e) {
            // A failed cast or lookup is logged, and the bottom layout keeps its earlier size and
            // position.
            NLog.e(android.util.Log.getStackTraceString(e));
        }
    }
}
