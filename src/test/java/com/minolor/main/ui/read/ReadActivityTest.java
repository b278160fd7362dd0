package com.minolor.main.ui.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.read.view.PageLoader;
import com.minolor.main.ui.read.view.PageView;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.databinding.MenuReadSettingBinding;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import textlayout.ShowParagraph;

import app.config.BookSettings;
import testsupport.AppHost;
import testsupport.ShelfBooks;

/** The reader: opening a book from the shelf, turning pages, the settings that relay them out. */
@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Before
    public void defaultSettings() {
        // The reader's settings are kept in memory for the whole process.
        BookSettings.settings = null;
    }

    /** Opens the reader as the shelf does (RouterManger.goRead) and waits for the first page. */
    static ReadActivity open(Book book) {
        return opened(book).get();
    }

    private static ActivityController<ReadActivity> opened(Book book) {
        RouterManger.INSTANCE.goRead(book);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        AppHost.waitFor("the first page", 10000, () -> controller.get().pageManager.getStatus() == 3);
        return controller;
    }

    static void tap(PageView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        AppHost.waitFor("the tap", 1000, () -> true);
    }

    @Test
    public void pagingForwardAcrossAChapterEndLoadsTheNextChapter() {
        Book book = ShelfBooks.shelve(1);
        ReadActivity activity = open(book);
        PageLoader loader = activity.pageManager;
        PageView pageView = activity.mBinding.pageView;
        List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(book.getBookId());
        assertEquals(chapters.get(0).getName(), loader.getCurrentPage().text);
        assertEquals(chapters.get(0).getName(), loader.getCurrentPage().lines.get(0).getText());
        assertTrue(loader.getPageCount() > 1);
        // The read-aloud menu's back button on the book's first page stays there.
        loader.turnToPrevPage();
        assertEquals(0, loader.getCurrentPageIndex());

        // Taps on the right third turn forward, past the chapter's last page.
        for (int i = 0; i < 20 && loader.getCurrentChapterIndex() == 0; i++) {
            tap(pageView, pageView.getWidth() * 0.9f, pageView.getHeight() * 0.5f);
        }
        AppHost.waitFor("the second chapter", 10000, () -> loader.getStatus() == 3);
        assertEquals(1, loader.getCurrentChapterIndex());
        assertEquals(0, loader.getCurrentPageIndex());
        assertEquals(chapters.get(1).getName(), loader.getCurrentPage().text);
        assertEquals(chapters.get(1).getName(), activity.mBinding.textTitleBar.getText().toString());
        assertTrue(BookRepository.getInstance().isChapterCached(chapters.get(1).getChapterId()));
        // The progress of a shelved book goes to Room.
        AppHost.waitFor("the saved progress", 10000,
                () -> BookRepository.getInstance().findBookByBookId(book.getBookId()).getNowReadIndex() == 1);

        // The volume keys turn pages too: down forward, up back into the first chapter.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_VOLUME_DOWN, null);
        assertEquals(1, loader.getCurrentPageIndex());
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_VOLUME_UP, null);
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_VOLUME_UP, null);
        assertEquals(0, loader.getCurrentChapterIndex());
    }

    @Test
    public void aReaderDestroyedAfterTheNextOneOpensLeavesItItsChapters() {
        Book next = ShelfBooks.shelve(4);
        ActivityController<ReadActivity> closing = opened(ShelfBooks.shelve(3));
        closing.get().finish();
        RouterManger.INSTANCE.goRead(next);
        ActivityController<ReadActivity> opening = Robolectric.buildActivity(ReadActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        // As on a device, the finished reader is destroyed after the next one is created, which
        // asked for its chapter list.
        closing.pause().stop().destroy();
        opening.start().postCreate(null).resume().visible();
        PageLoader loader = opening.get().pageManager;
        AppHost.waitFor("the next reader's first page", 10000, () -> loader.getStatus() == 3);
        assertEquals(next.getBookId(), loader.getChapters().get(0).getBookId());
    }

    @Test
    public void aRecreatedReaderStillLoadsTheChaptersItHasNotCached() {
        Book book = ShelfBooks.shelve(5);
        ActivityController<ReadActivity> reader = opened(book);
        // A language or night-mode change recreates the reader, here while it turns pages by
        // itself; its view model stays.
        reader.get().mBinding.readSettingMenu.binding.textOne.performClick();
        reader.recreate();
        PageLoader loader = reader.get().pageManager;
        AppHost.waitFor("the page again", 10000, () -> loader.getStatus() == 3);
        loader.jumpToChapter(20);
        AppHost.waitFor("chapter 21", 10000, () -> loader.getStatus() == 3);
        assertEquals(BookRepository.getInstance().findAllChapterForBook(book.getBookId()).get(20).getName(),
                loader.getCurrentPage().text);
    }

    @Test
    public void aTextSizeChangeRelaysOutThePages() {
        ReadActivity activity = open(ShelfBooks.shelve(2));
        PageLoader loader = activity.pageManager;
        List<String> text = allLines(loader);
        int firstPageLines = loader.getCurrentPage().lines.size();

        // Opened from the bar, the setting menu shows the font button right below 簡繁: the rows that
        // nothing fills take no room.
        MenuReadSettingBinding menu = activity.mBinding.readSettingMenu.binding;
        activity.mBinding.textSetting.performClick();
        AppHost.waitForFrames("the setting menu", 5000, () -> menu.textNineteen.getTop() > 0);
        assertEquals(menu.textTen.getBottom(), menu.textNineteen.getTop());
        // The setting menu's larger-text button shows its word.
        assertEquals(activity.getString(com.solvolix.main.R.string.text_size_up),
                menu.textFive.getText().toString());
        // The setting menu's larger-text button, eight times: 20 to 28.
        for (int i = 0; i < 8; i++) {
            menu.textFive.performClick();
        }
        assertEquals(28, BookSettings.getSettings().getTextSize());
        assertEquals("28", menu.textTwenty.getText().toString());
        // Taller lines: fewer of them on the first page, the same text over the chapter's pages.
        assertTrue(loader.getCurrentPage().lines.size() < firstPageLines);
        assertEquals(text, allLines(loader));
    }

    private static List<String> allLines(PageLoader loader) {
        List<String> lines = new ArrayList<>();
        for (ShowParagraph page : loader.getCurrentChapter().getPages()) {
            lines.addAll(page.words);
        }
        return lines;
    }
}
