/*
 * Extends the page loader so chapter text is fetched remotely and stored in the local repository
 * before the reader reaches it. Each navigation override calls the parent first and then,
 * depending on the status value, schedules nearby chapters through loadChaptersInRange. That
 * method skips chapters already stored or already in pendingChapters, records the rest there, and
 * starts one loadChapterContent per chapter. Each load stores its result through
 * cacheChapterContent and, if the loaded chapter is the one being shown, reopens it or shows an
 * error. onLayoutChanged fills the chapter list from the database, a saved string, or one of two
 * remote APIs before opening a chapter, and every subscription is handed to the view model.
 */
package com.minolor.main.ui.read.view;

import android.util.Log;

import com.norbevik.BookEngineApi;
import com.norbevik.data.entities.ChapterContent;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.entities.ChapterContentVo;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.MVUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.SystemConfig;

import settings.ReadSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;


import io.reactivex.functions.Function;

/**
 * 预加载策略
 * 根据当前阅读状态将当前章节附近的章节内容加载到缓存中
 */
public class ChapterPreloader extends PageLoader {

    // 正在预加载的章节（记录哪些章节正在缓存）
    public List<Chapter> pendingChapters = new CopyOnWriteArrayList<>();
    /**
     * Receives the Disposable of every subscription started here through addDisposable, so it must
     * be set before any load or chapter-list request begins.
     */
    public ReadViewModel viewModel;

    public ChapterPreloader(PageView pageView, Book book, ReadSettings settings,
                            ReadViewModel viewModel) {
        super(pageView, book, settings);
        this.viewModel = viewModel;
    }

    @Override
    public boolean parseCurrentChapter() {
        // The parent runs first, so status and currentChapterIndex are read only after it has
        // updated them; status 3 preloads in both directions and status 1 preloads one chapter on
        // each side.
        boolean result = super.parseCurrentChapter();
        if (status == 3) {
            preloadPrevious();
            preloadNext();
        } else if (status == 1) {
            preloadAround();
        }

        return result;
    }

    @Override
    public boolean nextChapter() {
        // Moving forward under status 3 only needs the chapters ahead, so only preloadNext runs;
        // status 1 still loads the immediate neighbours.
        boolean result = super.nextChapter();
        if (status == 3) {
            preloadNext();
        } else if (status == 1) {
            preloadAround();
        }
        return result;
    }

    @Override
    public boolean prevChapter() {
        // Mirrors nextChapter: under status 3 only the previous and current chapters are
        // requested.
        boolean result = super.prevChapter();
        if (status == 3) {
            preloadPrevious();
        } else if (status == 1) {
            preloadAround();
        }
        return result;
    }

    @Override
    public String getChapterContent(Chapter chapter) {
        // Content is read from the repository by chapter id, and the chapter row's cache flag is
        // set and saved only when it was still false, so an already-flagged chapter causes no
        // extra write.
        ChapterContentVo vo = BookRepository.getInstance().getChapterContent(chapter.getChapterId());
        if (!chapter.isCache()) {
            chapter.setCache(true);
            BookRepository.getInstance().updateChapter(chapter);
        }
        return vo.getContent();
    }

    @Override
    public void onLayoutChanged() {
        // A book with onBookShelf equal to 1 takes its chapter list from the local database; any
        // other value goes to the saved string or the network.
        if (book.getOnBookShelf() == 1) {
            BookRepository.getInstance().findAllChapter(book.getBookId(),
                    new IBaseModelListener<List<Chapter>>() {
                        @Override
                        public void onComplete(List<Chapter> data, PagingResult... pagingResult) {
                            try {
                                // A null or empty list leaves chapters, isReady and status
                                // untouched and sends no callback.
                                if (data != null && !data.isEmpty()) {
                                    chapters = data;
                                    isReady = true;
                                    if (pageChangeListener != null) {
                                        pageChangeListener.onChaptersLoaded(data);
                                    }

                                    // The chapter is opened here only when the last read position
                                    // has not already been applied, which avoids opening it twice.
                                    if (!isLastReadApplied()) {
                                        openChapter();
                                    }
                                }
                            } catch (Exception e) {
                                NLog.e("获取本地书籍数据库错误" + Log.getStackTraceString(e));
                            }
                        }

                        @Override
                        public void onFail(String msg, PagingResult... pagingResult) {
                            try {
                                // A database failure sets status 9 with the message from the
                                // repository.
                                setStatus(9, msg);
                            } catch (Exception e) {
                                NLog.e("获取本地书籍数据库错误" + Log.getStackTraceString(e));
                            }
                        }

                        @Override
                        public void onDisposable(Disposable disposable) {
                            IBaseModelListener.super.onDisposable(disposable);
                        }
                    });
        } else {
            // Status is set to 2 before any of the three sources below is tried.
            status = 2;
            // A non-empty string stored under the book url is parsed as a JSON chapter list and
            // used immediately, and the return skips both network requests.
            String value = MVUtils.decodeString(book.getUrl());
            if (StringUtils.isNotEmpty(value)) {
                NLog.e("缓存目录:" + value);
                List<Chapter> temp = BookUtils.netChapterListToDb(
                        JsonHelper.jsonToList(value, Chapter.class));
                chapters = temp;
                isReady = true;
                if (pageChangeListener != null) {
                    pageChangeListener.onChaptersLoaded(temp);
                }
                openChapter();
                return;
            }
            // The newer chapter API is used only when the config switch is on and the book url
            // passes isUrlNew; otherwise the book engine is queried.
            if (SystemConfig.getInstance().getConfig().isNewSwitch() && ApiUtils.INSTANCE.isUrlNew(book.getUrl())) {
                ApiUtils.INSTANCE.getNewChapters(DataUtils.INSTANCE.getBookDetail(book), new MyObserver<List<com.norbevik.data.entities.Chapter>>() {

                    @Override
                    public void onError(Throwable e) {
                        setStatus(9, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<com.norbevik.data.entities.Chapter> chapterList) {
                        // Without a view model the result is dropped, so chapters, isReady and the
                        // listener are not touched.
                        if (viewModel == null) return;
                        chapters = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(chapterList));
                        isReady = true;
                        if (pageChangeListener != null) {
                            pageChangeListener.onChaptersLoaded(chapters);
                        }
                        openChapter();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                // Same steps as the newer API: convert the engine chapters to database chapters,
                // mark ready, notify the listener, then open the chapter.
                BookEngineApi.getChapters(DataUtils.INSTANCE.getBookDetail(book),
                        App.api)
                        .compose(RxUtils::toSimpleSingle)
                        .subscribe(new MyObserver<List<com.norbevik.data.entities.Chapter>>() {
                            @Override
                            public void onError(Throwable e) {
                                setStatus(9, e.getMessage());
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                viewModel.addDisposable(d);
                            }

                            @Override
                            public void onNext(List<com.norbevik.data.entities.Chapter> chapterList) {
                                chapters = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(chapterList));
                                isReady = true;
                                if (pageChangeListener != null) {
                                    pageChangeListener.onChaptersLoaded(chapters);
                                }
                                openChapter();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    @Override
    public boolean hasContent(Chapter chapter) {
        // Asks the repository whether content is stored for this chapter id; loadChaptersInRange
        // uses this to skip chapters that need no download.
        return BookRepository.getInstance().isChapterCached(chapter.getChapterId());
    }

    /**
     * 加载指定章节内容  缓存到数据库里
     */
    public void loadChapterContent(final Chapter chapter) {

        // Uses the same switch and url test as onLayoutChanged, so a book's chapter list and
        // chapter text come from the same API.
        if (SystemConfig.getInstance().getConfig().isNewSwitch() && ApiUtils.INSTANCE.isUrlNew(book.getUrl())) {
            ApiUtils.INSTANCE.getNewChapterContent(DataUtils.INSTANCE.getBookDetail(book),
                    DataUtils.INSTANCE.dbChapterToNetChapter(chapter),
                    new Function<ChapterContent, ObservableSource<ChapterContent>>() {

                        @Override
                        public ObservableSource apply(ChapterContent chapterContent) throws Exception {
                            // Each fetched content is turned into an Observable that stores it, so
                            // the observer below receives only the stored result, not the text.
                            return Observable.create(emitter -> cacheChapterContent(chapterContent, chapter, emitter));
                        }
                    }, new MyObserver<Object>() {

                        @Override
                        public void onError(Throwable e) {
                            // The chapter leaves pendingChapters before the destroyed check, so a
                            // later range load can request it again even after a failure.
                            pendingChapters.remove(chapter);
                            if (isDestroyed()) return;
                            // 缓存失败 如果依然等待显示则显示加载失败状态
                            if (currentChapterIndex == chapter.getSerialNumber()) {
                                showErrorMessage("请尝试重新加载或换源"
                                        + "\n" + e.getLocalizedMessage());
                            }
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(@NotNull Object chapterContent) {
                            if (isDestroyed()) return;
                            // A stored chapter is reopened only while status is 1 and it is still
                            // the current chapter; jumpPending decides whether it opens on its
                            // last page.
                            if (getStatus() == 1
                                    && currentChapterIndex == chapter.getSerialNumber()) {
                                // 如果该章节正在等待显示 重新触发显示
                                if (jumpPending) {
                                    openChapterInLastPage();
                                } else {
                                    openChapter();
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // The parent observer gets the Disposable first, then the view model
                            // keeps it for disposal.
                            super.onSubscribe(d);
                            viewModel.addDisposable(d);
                        }
                    });
        } else {
            BookEngineApi.getChapterContent(DataUtils.INSTANCE.getBookDetail(book),
                            DataUtils.INSTANCE.dbChapterToNetChapter(chapter), App.api)
                    .flatMap(chapterContent -> createCacheSource(chapter, chapterContent))
                    .compose(RxUtils::toSimpleSingle)
                    .subscribe(new MyObserver<Object>() {

                        @Override
                        public void onError(Throwable e) {
                            pendingChapters.remove(chapter);
                            if (isDestroyed()) return;
                            // 缓存失败 如果依然等待显示则显示加载失败状态
                            if (currentChapterIndex == chapter.getSerialNumber()) {
                                showErrorMessage("请尝试重新加载或换源"
                                        + "\n" + e.getLocalizedMessage());
                            }
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(@NotNull Object chapterContent) {
                            if (isDestroyed()) return;
                            if (getStatus() == 1
                                    && currentChapterIndex == chapter.getSerialNumber()) {
                                // 如果该章节正在等待显示 重新触发显示
                                if (jumpPending) {
                                    openChapterInLastPage();
                                } else {
                                    openChapter();
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            viewModel.addDisposable(d);
                        }
                    });
        }

    }

    /**
     * 预加载上下章
     */
    public final void preloadAround() {
        if (pageChangeListener == null) return;

        int start = currentChapterIndex;
        int end = currentChapterIndex;
        // For index 5 of 10 chapters this gives 4..6; index 0 gives 0..1, and index 9 keeps end at
        // 9.
        if (currentChapterIndex < chapters.size()) {
            end = Math.min(end + 1, chapters.size() - 1);
        }
        if (currentChapterIndex != 0) {
            start = Math.max(start - 1, 0);
        }
        loadChaptersInRange(start, end);
    }

    /**
     * 预加载下一章及之后的章节
     */
    public final void preloadNext() {
        if (pageChangeListener == null) return;
        // Requests four chapters after the current one, e.g. index 5 of 10 gives 6..9, and index 8
        // gives 9..12, which loadChaptersInRange clamps to 9..9.
        int start = currentChapterIndex + 1;
        int end = start + 3;

        // On the last chapter start equals the size, so nothing is requested.
        if (start >= chapters.size()) return;
        loadChaptersInRange(start, end);
    }

    /**
     * 预加载上一章和当前章
     */
    public final void preloadPrevious() {
        if (pageChangeListener == null) return;
        // At index 0 start is -1, which loadChaptersInRange raises to 0, so only the first chapter
        // is considered.
        int start = currentChapterIndex - 1;
        int end = currentChapterIndex;

        loadChaptersInRange(start, end);
    }

    /**
     * 加载指定范围的章节
     */
    public final void loadChaptersInRange(int start, int end) {
        // 边界检查
        if (start < 0) start = 0;
        // With an empty chapter list end becomes -1 and the loop below does not run.
        if (end >= chapters.size()) end = chapters.size() - 1;

        List<Chapter> toLoad = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            Chapter ch = chapters.get(i);
            if (!hasContent(ch) && !pendingChapters.contains(ch)) {
                toLoad.add(ch);
            }
        }

        if (!toLoad.isEmpty()) {
            // All chapters are marked pending before any request starts, so a second call made
            // while they are loading skips them.
            pendingChapters.addAll(toLoad);

            for (Chapter chapter : toLoad) {
                loadChapterContent(chapter);
            }
        }
    }

    private void cacheChapterContent(ChapterContent chapterContent, Chapter chapter,
                                     ObservableEmitter<Object> emitter) throws Exception {
        // A null content emits an error, which reaches the observer's onError and removes the
        // chapter from pendingChapters there.
        if (chapterContent != null) {
            // 将章节内容缓存到数据库
            BookRepository.getInstance().saveChapterContent(
                    DataUtils.INSTANCE.netChapterContentToDb(chapterContent));
            // The cache flag is saved to the chapter row alongside the content, keeping it in step
            // with what getChapterContent later reads.
            chapter.setCache(true);
            BookRepository.getInstance().updateChapter(chapter);
            // 移除预加载缓存记录
            pendingChapters.remove(chapter);
            // 通知UI可能需要更新
            emitter.onNext(1);
        } else {
            emitter.onError(new Throwable("章节内容获取失败"));
        }
        emitter.onComplete();
    }

    /**
     * Wraps cacheChapterContent for the book engine path's flatMap; storage runs only once the
     * returned source is subscribed.
     */
    private ObservableSource createCacheSource(Chapter chapter,
                                  ChapterContent chapterContent) throws Exception {
        return Observable.create(emitter -> cacheChapterContent(chapterContent, chapter, emitter));
    }
}
