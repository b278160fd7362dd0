/*
 * Reconciles a book's stored chapter list with a freshly fetched one and saves the result. The
 * work runs inside an Observable: it matches chapters by position, patches renamed ones, then
 * appends or trims so both lists end at the same length, and emits whether the chapter count
 * changed. updateBook then saves the book's flags.
 */
package com.minolor.main.utils.data;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;


public enum ChaperUtils {
    INSTANCE;

    /**
     * oldDetails is modified in place and must support add and subList clearing; the emitted value
     * is true only when chapters were added or removed.
     */
    public void updateAllOldChapterData(List<Chapter> oldDetails, List<Chapter> newDetails, Book book, MyObserver newListener) {
        Observable.create(e -> {
                    if (oldDetails.size() > 2 && newDetails.size() > 2) {
                        NLog.e("旧书=" + GsonUtil.toJsonString(oldDetails.get(2)) + " \n新书=" + GsonUtil.toJsonString(newDetails.get(2)));
                    }
                    boolean isUpdateChapterList = false;
                    for (int i = 0; i < oldDetails.size() && i < newDetails.size(); i++) {
                        Chapter bookChapter = oldDetails.get(i);
                        Chapter remote = newDetails.get(i);

                        // A name mismatch at the same index rewrites name and URL and drops stored
                        // content; renames alone do not set the emitted flag.
                        if (!bookChapter.getName().equals(remote.getName())) { //存在部分数据和服务器的不一致
                            bookChapter.setName(remote.getName());
                            bookChapter.setUrl(remote.getUrl());
                            bookChapter.setContent(null);

                            BookRepository.getInstance().updateOrAddChapter(bookChapter);    //更新本地db
                        }
                    }

                    int oldSize = oldDetails.size();
                    int newSize = newDetails.size();
                    // Example: old 10, new 12 gives indices 10 and 11 copied over with the book
                    // id, and only subList(10, 12) is inserted.
                    if (oldSize < newSize) { //新增章节
                        isUpdateChapterList = true;
                        int count = oldSize;
                        for (int i = oldSize; i < newSize; i++) {
                            newDetails.get(i).setBookId(book.getBookId());
                            oldDetails.add(newDetails.get(i));
                        }

                        BookRepository.getInstance().insertAllChapter(oldDetails.subList(count, oldDetails.size()));
                        updateBook(book);
                    } else if (oldSize > newSize) { //章节减少
                        isUpdateChapterList = true;
                        for (int i = newSize; i < oldSize; i++) {
                            BookRepository.getInstance().deleteChapterById(oldDetails.get(i).getChapterId());
                        }
                        oldDetails.subList(newDetails.size(), oldSize).clear();
                        updateBook(book);
                    }
                    e.onNext(isUpdateChapterList);
                    e.onComplete();
                }).compose(RxUtils::toSimpleSingle)
                .subscribe(newListener);
    }

    /**
     * Marks the book as not loading and flagged for update, then saves it; the listener ignores
     * both success and failure.
     */
    public void updateBook(Book book) {
        book.setIsLoading(false);
        book.setIsUpdateHl(true);
        BookRepository.getInstance().updateBook(book, new IBaseModelListener<Integer>() {
            @Override
            public void onComplete(Integer integer, PagingResult... network) {

            }

            @Override
            public void onFail(String error, PagingResult... network) {

            }

            @Override
            public void onDisposable(Disposable d) {
                IBaseModelListener.super.onDisposable(d);
            }
        });
    }
}
