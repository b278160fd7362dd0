package com.minolor.main.ui.home.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.BrowserHistory;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.MVUtils;
import com.minolor.main.utils.router.RouterManger;
import com.norbevik.BookEngineApi;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityBookDetailBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import testsupport.AppHost;
import testsupport.ShelfBooks;

/**
 * Book detail: BookDetailPresenter loads the book through the book source engine from the stand-in
 * server (with the server's config the new switch is on, so through the fourth source's rules),
 * and the bottom bar, the catalogue and the menu act on Room, the reader and DownloadEngine.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailedActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void openingABookShowsItAndJoiningStoresItWithItsChapters() throws Exception {
        TsSearchBook found = book("長歌", "夜航長歌");
        BookDetailedActivity detail = open(found, "detail");
        ActivityBookDetailBinding view = detail.mBinding;

        assertEquals("夜航長歌", view.collapsingToolbar.getTitle().toString());
        assertEquals("周南風", view.headerBinding.authorText.getText().toString());
        assertTrue(view.contentBinding.infoText.getText().toString().endsWith("第37章 夜航長歌（37）"));
        // The chapter list came with the detail and is cached by the book's URL.
        List<Chapter> cached = JsonHelper.jsonToList(MVUtils.decodeString(found.getUrl()), Chapter.class);
        assertEquals(37, cached.size());
        assertEquals("第37章 夜航長歌（37）", cached.get(36).getName());
        assertTrue(browsed(found.getBookId()));
        // Its genre's other books (in a shuffled order), itself left out.
        AppHost.waitFor("the same-category books", 20000, () -> detail.mViewModel.recommendAdapter != null);
        List<String> recommended = new ArrayList<>();
        for (TsExplore item : detail.mViewModel.recommendAdapter.getItems()) recommended.add(item.getName());
        assertEquals(new HashSet<>(Arrays.asList("孤城新篇", "楓林夜話", "霧島書簡")), new HashSet<>(recommended));

        view.bottomBinding.joinView.performClick();
        AppHost.waitFor("the book on the shelf", 20000, () -> Boolean.TRUE.equals(detail.mViewModel.inBookshelf.getValue()));
        Book stored = BookRepository.getInstance().findBookByBookId(found.getBookId());
        assertEquals("夜航長歌", stored.getBookName());
        assertEquals(Integer.valueOf(1), stored.getOnBookShelf());
        List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(found.getBookId());
        assertEquals(37, chapters.size());
        assertEquals("第1章 夜航長歌（1）", chapters.get(0).getName());
        assertEquals(detail.getString(R.string.book_join_book), view.bottomBinding.joinView.getText().toString());

        // The same button takes the book and its chapters off the shelf again.
        view.bottomBinding.joinView.performClick();
        AppHost.waitFor("the book off the shelf", 20000, () -> Boolean.FALSE.equals(detail.mViewModel.inBookshelf.getValue()));
        assertNull(BookRepository.getInstance().findBookByBookId(found.getBookId()));
        assertEquals(0, BookRepository.getInstance().findAllChapterForBook(found.getBookId()).size());
    }

    @Test
    public void theCatalogueReadsFromTheChosenChapterInReverseOrderToo() throws Exception {
        TsSearchBook found = book("新篇", "孤城新篇");
        BookDetailedActivity detail = open(found, "detail");

        // Not on the shelf: the first tap loads the chapters online and opens the catalogue.
        detail.mBinding.contentBinding.catalogView.performClick();
        AppHost.waitFor("the catalogue", 20000, () -> detail.mViewModel.popupWindow != null && detail.mViewModel.popupWindow.isShowing());
        RecyclerView list = detail.mViewModel.popupView.findViewById(R.id.chapter_recycler);
        assertEquals(23, list.getAdapter().getItemCount());

        detail.mViewModel.popupView.findViewById(R.id.reverse_button).performClick();
        layOut(list);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Book read = readerBook(detail);
        assertEquals(found.getBookId(), read.getBookId());
        assertEquals(Integer.valueOf(22), read.getNowReadIndex());
        assertFalse(detail.mViewModel.popupWindow.isShowing());
    }

    @Test
    public void readOpensTheShelvedBookAtItsChapterAndContinueGoesBackToTheReader() throws Exception {
        TsSearchBook found = book("長歌", "月下長歌");
        // The reader saved its place at the sixth chapter.
        BookDetailedActivity detail = joinedAndReadTo(found, 5);

        detail.mBinding.bottomBinding.readView.performClick();
        Book read = readerBook(detail);
        assertEquals(found.getBookId(), read.getBookId());
        assertEquals(Integer.valueOf(5), read.getNowReadIndex());

        // Opened from the reader, the button continues there by closing the detail.
        BookDetailedActivity fromReader = open(found, "read");
        assertEquals(detail.getString(R.string.book_going_to_read), fromReader.mBinding.bottomBinding.readView.getText().toString());
        fromReader.mBinding.bottomBinding.readView.performClick();
        assertTrue(fromReader.isFinishing());
        assertNull(shadowOf(fromReader).getNextStartedActivity());
    }

    @Test
    public void cacheAsksThenShelvesTheBookAndDownloadsItsFirstTenChapters() throws Exception {
        TsSearchBook found = book("夢談", "孤城夢談");
        BookDetailedActivity detail = open(found, "detail");

        detail.mBinding.bottomBinding.cacheView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<BaseDialog> dialogs = BaseDialog.getRunningDialogList();
        MessageDialog ask = (MessageDialog) dialogs.get(dialogs.size() - 1);
        assertEquals(detail.getString(R.string.book_cache_message), ask.getDialogImpl().txtDialogTip.getText().toString());
        ask.getDialogImpl().btnSelectPositive.performClick();

        String bookId = found.getBookId();
        AppHost.waitFor("ten chapters downloaded", 30000, () -> {
            List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(bookId);
            return chapters.size() == 37 && BookRepository.getInstance().isChapterCached(chapters.get(9).getChapterId());
        });
        List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(bookId);
        assertEquals(Integer.valueOf(1), BookRepository.getInstance().findBookByBookId(bookId).getOnBookShelf());
        assertTrue(BookRepository.getInstance().getChapterContent(chapters.get(0).getChapterId()).getContent().contains("這一夜，誰也沒有睡著"));
        assertFalse(BookRepository.getInstance().isChapterCached(chapters.get(10).getChapterId()));
    }

    @Test
    public void cacheOfAShelvedBookDownloadsTenChaptersOnFromTheReadOneToItsEnd() throws Exception {
        TsSearchBook found = book("之門", "孤城之門");
        // Read up to chapter 13 of 15.
        BookDetailedActivity detail = joinedAndReadTo(found, 12);

        detail.mBinding.bottomBinding.cacheView.performClick();
        List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(found.getBookId());
        assertEquals(15, chapters.size());
        AppHost.waitFor("chapters 13 to 15 downloaded", 30000,
                () -> BookRepository.getInstance().isChapterCached(chapters.get(14).getChapterId()));
        assertTrue(BookRepository.getInstance().isChapterCached(chapters.get(12).getChapterId()));
        assertFalse(BookRepository.getInstance().isChapterCached(chapters.get(11).getChapterId()));
    }

    @Test
    public void readFromAnEndOfBookRecommendationClosesThatReaderOnlyAndTheNextReaderOffersTheShelf() throws Exception {
        RouterManger.INSTANCE.goRead(ShelfBooks.shelve(3));
        ActivityController<ReadActivity> ending = Robolectric.buildActivity(ReadActivity.class,
                shadowOf(App.getApplication()).getNextStartedActivity()).setup();
        // The end of that book recommends another; the read button of its detail closes the reader.
        BookDetailedActivity detail = open(book("浮生", "星河浮生"), "last_page");
        detail.mBinding.bottomBinding.readView.performClick();
        assertTrue(ending.get().isFinishing());

        // The recommended book is not on the shelf: closing its reader asks whether to add it.
        ActivityController<ReadActivity> next = Robolectric.buildActivity(ReadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        next.get().finish();
        assertFalse(next.get().isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Back on the same detail with no reader open, a second read tap: its reader offers the shelf too.
        ending.pause().stop().destroy();
        next.pause().stop().destroy();
        detail.mBinding.bottomBinding.readView.performClick();
        ReadActivity again = Robolectric.buildActivity(ReadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        again.finish();
        assertFalse(again.isFinishing());

        // Yes while the chapter that the reader jumped to failed to load: the book goes on the
        // shelf and the reader closes.
        AppHost.waitFor("the reader's first page", 10000, () -> again.pageManager.getStatus() == 3);
        Chapter last = again.pageManager.getChapters().get(again.pageManager.getChapters().size() - 1);
        // The chapter's address is missing.
        last.setUrl("");
        again.pageManager.jumpToChapter(last.getSerialNumber());
        AppHost.waitFor("the failed chapter", 10000, () -> again.pageManager.getStatus() == 4);
        again.finish();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor("the reader closed", 10000, again::isFinishing);
        assertEquals(Integer.valueOf(1), BookRepository.getInstance().findBookByBookId(again.book.getBookId()).getOnBookShelf());
    }

    @Test
    public void theMenuActionClosesTheDetailAndShowsTheShelf() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBinding.viewPager.setCurrentItem(2);
        BookDetailedActivity detail = open(book("夢談", "紫電夢談"), "detail");

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(detail.isFinishing());
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());
    }

    /** A server book as the search rule finds it. */
    static TsSearchBook book(String keyword, String name) throws Exception {
        for (TsSearchBook book : BookEngineApi.search(keyword, App.api).blockingFirst()) {
            if (book.getBookName().equals(name)) return book;
        }
        throw new AssertionError("no book " + name);
    }

    /**
     * Opens the detail with the extras RouterManger gives it and waits for the book; the book is
     * first taken off the shelf, which the repository keeps from earlier tests.
     */
    static BookDetailedActivity open(TsSearchBook book, String joinType) {
        BookRepository.getInstance().delBookByBookId(book.getBookId());
        BookRepository.getInstance().deleteAllChapter(book.getBookId());
        Intent intent = new Intent(App.getApplication(), BookDetailedActivity.class)
                .putExtra("Book_Data", GsonUtil.toJsonString(book))
                .putExtra("join_type", joinType);
        BookDetailedActivity detail = Robolectric.buildActivity(BookDetailedActivity.class, intent).setup().get();
        AppHost.waitFor("the book's detail", 20000, () -> detail.mBinding.bottomBinding.loadingView.getVisibility() == View.GONE);
        return detail;
    }

    /**
     * Opens the detail, joins the book to the shelf with its button and stores a reader's place at
     * the chapter of this index.
     */
    private static BookDetailedActivity joinedAndReadTo(TsSearchBook book, int chapterIndex) {
        BookDetailedActivity detail = open(book, "detail");
        detail.mBinding.bottomBinding.joinView.performClick();
        AppHost.waitFor("the book on the shelf", 20000, () -> Boolean.TRUE.equals(detail.mViewModel.inBookshelf.getValue()));
        Book shelved = BookRepository.getInstance().findBookByBookId(book.getBookId());
        shelved.setNowReadIndex(chapterIndex);
        BookRepository.getInstance().updateBook(shelved);
        return detail;
    }

    /** The book handed to the reader by the last activity the detail started. */
    static Book readerBook(BookDetailedActivity detail) {
        Intent read = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        return GsonUtil.fromJson(read.getStringExtra("book"), Book.class);
    }

    private static boolean browsed(String bookId) {
        for (BrowserHistory history : BookRepository.getInstance().findAllBrowserHistory()) {
            if (bookId.equals(history.getBookId())) return true;
        }
        return false;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1920);
    }
}
