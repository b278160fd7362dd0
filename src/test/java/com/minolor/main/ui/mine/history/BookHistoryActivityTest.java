/*
 * Builds a reading history by opening two books' detail screens, then opens BookHistoryActivity
 * from the Mine tab row with id 2 and works its rows. The visits are made through
 * BookDetailedActivity itself, which records each one in Room, and the list is read back newest
 * first. Shelving through a row fetches the book's chapters and flips the row's shelf flag; the
 * bin removes one entry; the menu clears all after a confirm and shows the empty layout. Each step
 * polls Room and mList because the screen updates them asynchronously.
 */
package com.minolor.main.ui.mine.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.home.detail.BookDetailedActivity;
import com.minolor.main.ui.mine.MineFragment;
import com.minolor.main.utils.GsonUtil;
import com.norbevik.BookEngineApi;
import com.norbevik.data.model.TsSearchBook;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemBookHistoryBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import testsupport.AppHost;
import testsupport.Screens;

/**
 * Reading history (Mine tab, row 2): the books whose detail was opened, newest first; a row opens
 * the detail again, its shelf button adds the book with its chapters, its bin drops the entry and
 * the menu clears them all.
 */
@RunWith(RobolectricTestRunner.class)
public class BookHistoryActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void visitedBooksAreListedAddedToTheShelfRemovedAndCleared() throws Exception {
        AppHost.firstRun();
        // Visited first, so it sits at index 1 once the second visit is listed above it.
        TsSearchBook first = visit("長歌", "夜航長歌");
        visit("新篇", "孤城新篇");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = Screens.openTab(main, R.id.tab_mine, MineFragment.class);
        for (int i = 0; i < mine.mList.size(); i++) {
            // The loop has no break and clicks every row whose id is 2.
            if (mine.mList.get(i).getId() == 2) Screens.clickRow(mine.mRecyclerView, i);
        }
        BookHistoryActivity history = Screens.startNext(BookHistoryActivity.class);
        // The list loads asynchronously; the poll waits until both visits are in it.
        AppHost.waitFor("the visited books", 5000, () -> history.mList.size() == 2);
        assertEquals("孤城新篇", ((Book) history.mList.get(0)).getBookName());
        assertEquals("夜航長歌", ((Book) history.mList.get(1)).getBookName());

        // A row opens the book's detail again.
        Screens.clickRow(history.mRecyclerView, 1);
        // The detail is matched by the book's URL carried in the Book_Data extra.
        Intent detail = org.robolectric.Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(BookDetailedActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getUrl(), GsonUtil.fromJson(detail.getStringExtra("Book_Data"), TsSearchBook.class).getUrl());

        // The shelf button fetches the chapters and puts the book on the shelf.
        ItemBookHistoryBinding row = binding(history, 1);
        // The shelf button asks first; only the confirmed dialog fetches the chapters.
        row.infoView.performClick();
        Screens.confirmDialog(history);
        // Two waits: first the book in Room, then the row's own shelf flag, which is set later.
        AppHost.waitFor("the book on the shelf", 20000,
                () -> BookRepository.getInstance().findBookByBookId(first.getBookId()) != null);
        AppHost.waitFor("the shelf button", 5000, () -> ((Book) history.mList.get(1)).getOnBookShelf() == 1);
        // All 37 chapters of the book are stored with it.
        assertEquals(37, BookRepository.getInstance().findAllChapterForBook(first.getBookId()).size());

        // The bin drops that entry from the list and from Room.
        binding(history, 0).iconImage.performClick();
        // Removing index 0, the newer entry, leaves the first visit alone in both the list and
        // Room.
        AppHost.waitFor("the entry removed", 5000, () -> history.mList.size() == 1);
        assertEquals("夜航長歌", ((Book) history.mList.get(0)).getBookName());
        assertEquals(1, BookRepository.getInstance().findAllBrowserHistory().size());
        assertEquals(first.getBookId(), BookRepository.getInstance().findAllBrowserHistory().get(0).getBookId());

        // The menu's clear, once confirmed, empties the history.
        history.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        // The clear acts only once the dialog is confirmed.
        Screens.confirmDialog(history);
        AppHost.waitFor("the empty history", 5000,
                () -> history.mBinding.emptyBinding.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(history.mList.isEmpty());
        assertTrue(BookRepository.getInstance().findAllBrowserHistory().isEmpty());
    }

    /** Opens the detail of the server's book as the store does; the detail records the visit. */
    private static TsSearchBook visit(String keyword, String name) throws Exception {
        TsSearchBook found = null;
        // Without a break, the last result with that name is kept.
        for (TsSearchBook book : BookEngineApi.search(keyword, App.api).blockingFirst()) {
            if (book.getBookName().equals(name)) found = book;
        }
        Intent intent = new Intent(App.getApplication(), BookDetailedActivity.class)
                .putExtra("Book_Data", GsonUtil.toJsonString(found))
                .putExtra("join_type", "detail");
        BookDetailedActivity detail = Robolectric.buildActivity(BookDetailedActivity.class, intent).setup().get();
        AppHost.waitFor("the book's detail", 20000,
                () -> detail.mBinding.bottomBinding.loadingView.getVisibility() == View.GONE);
        // Finished so the next visit starts from a new detail screen; the 5 ms pause keeps
        // consecutive visits at least that far apart in time.
        detail.finish();
        Thread.sleep(5);
        return found;
    }

    private static ItemBookHistoryBinding binding(BookHistoryActivity history, int position) {
        // Reads the row's data binding from the row view Screens.rowView returns for that
        // position.
        return androidx.databinding.DataBindingUtil.getBinding(Screens.rowView(history.mRecyclerView, position));
    }
}
