/*
 * Checks bookmarks against BookRepository and the reader. A bookmark for chapter index 1 is saved,
 * read back through the callback-based findAllBookMarkForBook, handed to ReadActivity as the
 * chapter screen's result, and deleted. listed turns the callback into a blocking call by waiting
 * on a one-slot array, and ReadActivityTest.open supplies a reader already showing its first page.
 */
package com.minolor.main.ui.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.BookMark;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.read.view.PageLoader;
import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.AppHost;
import testsupport.ShelfBooks;

/** Bookmarks: saved, listed and deleted through BookRepository; a chosen one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /**
     * The one-element array lets the anonymous listener store its answer, a list or an
     * AssertionError; if onComplete passes null the wait times out.
     */
    private static List<BookMark> listed(Book book) {
        Object[] marks = new Object[1];
        BookRepository.getInstance().findAllBookMarkForBook(book.getBookId(), new IBaseModelListener<List<BookMark>>() {
            @Override
            public void onComplete(List<BookMark> list, PagingResult... pagingResults) {
                marks[0] = list;
            }

            @Override
            public void onFail(String message, PagingResult... pagingResults) {
                // The failure is kept and thrown on the test's own thread below, so a failed query
                // fails the test.
                marks[0] = new AssertionError(message);
            }
        });
        AppHost.waitFor("the bookmarks", 10000, () -> marks[0] != null);
        if (marks[0] instanceof AssertionError) throw (AssertionError) marks[0];
        // The cast is unchecked because the slot is an Object; it holds a list once no error was
        // stored.
        @SuppressWarnings("unchecked") List<BookMark> list = (List<BookMark>) marks[0];
        return list;
    }

    @Test
    public void aSavedBookmarkIsListedOpensItsPageAndIsDeleted() {
        Book book = ShelfBooks.shelve(1);
        ReadActivity activity = ReadActivityTest.open(book);
        PageLoader loader = activity.pageManager;

        BookMark mark = new BookMark();
        mark.setBookId(book.getBookId());
        // The mark points at chapter index 1, page 1; the reader must reopen at exactly that
        // chapter and page.
        mark.setMarkTitle(BookRepository.getInstance().findAllChapterForBook(book.getBookId()).get(1).getName());
        mark.setMarkTime(System.currentTimeMillis());
        mark.setNowReadIndex(1);
        mark.setLastReadPosition(1);
        // saveBookMark returns the new row's id, which the listed bookmark must carry.
        long id = BookRepository.getInstance().saveBookMark(mark);
        List<BookMark> marks = listed(book);
        assertEquals(1, marks.size());
        assertEquals(id, marks.get(0).getId());
        assertEquals(mark.getMarkTitle(), marks.get(0).getMarkTitle());

        // The chosen bookmark comes back to the reader as the "choiceBookMark" result.
        Intent request = new Intent();
        // Launching first records a pending request on the shadow, which receiveResult then
        // answers.
        activity.chapterLauncher.launch(request);
        // The reader expects the chosen bookmark as JSON under "choiceBookMark".
        Intent result = new Intent().putExtra("choiceBookMark", JsonHelper.beanToJson(marks.get(0)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        // Status 3 is what ReadActivityTest.open waits for on the first page; together with
        // chapter index 1 it marks the bookmarked chapter as shown.
        AppHost.waitFor("the bookmarked page", 10000,
                () -> loader.getStatus() == 3 && loader.getCurrentChapterIndex() == 1);
        assertEquals(1, loader.getCurrentPageIndex());

        BookRepository.getInstance().deleteBookMark(marks.get(0));
        // After deleteBookMark the book's bookmark list must come back empty.
        assertTrue(listed(book).isEmpty());
    }
}
