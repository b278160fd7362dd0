/*
 * Robolectric tests for the first-run default shelf and the bookshelf tab: deleting in edit mode,
 * select-all, opening a book, updating by age, the plus tile and both banners. The server's books
 * are read once from books.json into SERVER_BOOKS, keyed by id. shelve writes one of them, with
 * its first chapters, into Room through BookRepository, so the shelf loads it as a stored book.
 * openMain records that the first-run choice was already made and switches to the shelf tab. The
 * tests then poll with AppHost.waitForFrames, because loading and updating finish asynchronously.
 * Every test begins with AppHost.firstRun().
 */
package com.minolor.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.BrowserHistory;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.find.search.SearchActivity;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.start.BookLikeActivity;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.download.DownloadEngine;
import com.minolor.main.utils.download.DownloadTask;
import com.solvolix.main.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppHost;
import testsupport.Screens;
import testsupport.StoreScreens;
import testsupport.Toasts;

/**
 * The first-run shelf (MainViewModel.addDefaultBookshelf) and the bookshelf tab (HomeFragment,
 * HomeViewModel, ShelfHelper) against the stand-in server's books.
 */
@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {
    /**
     * Id to the server's JSON for that book. It is filled once in the class setup and read by
     * served and shelve.
     */
    private static final Map<Integer, JsonObject> SERVER_BOOKS = new HashMap<>();

    @BeforeClass
    public static void server() throws IOException {
        AppHost.server();
        // The path is relative to the working directory the tests run in.
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data/books.json")), StandardCharsets.UTF_8);
        // Each entry of the "books" array is keyed by its integer "id" field; a repeated id would
        // keep only the last entry.
        JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("books")
                .forEach(b -> SERVER_BOOKS.put(b.getAsJsonObject().get("id").getAsInt(), b.getAsJsonObject()));
    }

    @Before
    public void installed() {
        AppHost.firstRun();
    }

    @Test
    public void theFirstRunChoiceFillsTheShelfOnceWithBooksOfThatKind() {
        BookLikeActivity like = Robolectric.buildActivity(BookLikeActivity.class).setup().get();
        // The second choice on the first-run screen. The assertions below tie it to books whose
        // gender is "female".
        like.findViewById(R.id.secondLayout).performClick();
        // This intent to MainActivity is kept and reused for the second start, so both starts
        // carry the same first-run extras.
        Intent toMain = Screens.nextStarted(like);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        HomeFragment home = shelfOf(main);

        // Nine of the server's twelve books for women, each with its chapter list.
        AppHost.waitForFrames("the default shelf", 60000, () -> books(home).size() == 9
                && books(home).stream().allMatch(b -> chapters(b) > 0));
        for (Book book : books(home)) {
            JsonObject served = served(book.getBookName());
            assertEquals("female", served.get("gender").getAsString());
            assertEquals(served.get("chapters").getAsInt(), chapters(book));
        }
        // The entry after the nine books is the add tile, at index 9.
        assertTrue(home.mList.get(9).isAdd());

        // A second start with the first-run extra adds nothing.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Polls until three seconds of wall time have passed, under a five-second cap, giving a
        // repeated fill time to happen before the count is checked.
        long end = System.currentTimeMillis() + 3000;
        AppHost.waitForFrames("a while", 5000, () -> System.currentTimeMillis() > end);
        assertEquals(9, stored().size());
        // Ten entries means the nine books plus the tile.
        assertEquals(10, shelfOf(again).mList.size());
    }

    @Test
    public void deletingABookInEditModeRemovesItAndItsDownload() {
        Book kept = shelve(6, 38, null); // its download runs while the other waits
        Book gone = shelve(2, 3, null);
        HomeFragment home = shelfOf(openMain());
        // Three entries are the two shelved books plus the add tile.
        AppHost.waitForFrames("the shelf", 10000, () -> home.mList != null && home.mList.size() == 3);
        DownloadEngine engine = DownloadEngine.getInstance();
        try {
            engine.submitDownloadTask(task(kept));
            engine.submitDownloadTask(task(gone));

            // A long press on an entry enters edit mode.
            View entry = entry(home, indexOf(home, gone));
            entry.performLongClick();
            AppHost.waitForFrames("edit mode", 5000, () -> home.mBinding.searchLayout.getVisibility() == View.VISIBLE);
            assertEquals(2, home.mList.size()); // the + tile is left out while editing
            // In edit mode a tap toggles the entry's check mark instead of opening the book.
            entry(home, indexOf(home, gone)).performClick();
            assertTrue(home.mList.get(indexOf(home, gone)).isCheck());
            // As the assertions below show, this click deletes the checked books.
            home.mBinding.contentLayout.performClick();

            AppHost.waitForFrames("the book to leave Room", 10000, () -> stored().size() == 1);
            assertNull(BookRepository.getInstance().findBookByBookId(gone.getBookId()));
            assertEquals(0, BookRepository.getInstance().findAllChapterForBook(gone.getBookId()).size());
            assertEquals(1, home.mList.size());
            assertEquals(kept.getBookId(), home.mList.get(0).getBookId());
            // Only the deleted book's download task is gone; the kept book's task remains.
            assertFalse(engine.checkIsDownloadTask(gone));
            assertTrue(engine.checkIsDownloadTask(kept));
        } finally {
            // The engine is a singleton, so it is closed in finally to stop its work even when an
            // assertion fails.
            engine.closeEngine();
        }
    }

    @Test
    public void selectAllFromTheMenuDeletesEveryBookAndFinishingBringsBackThePlusTile() {
        shelve(1, 3, null);
        shelve(2, 3, null);
        MainActivity main = openMain();
        HomeFragment home = shelfOf(main);
        AppHost.waitForFrames("the shelf", 10000, () -> home.mList != null && home.mList.size() == 3);

        shadowOf(main).clickMenuItem(R.id.menu_edit_book);
        AppHost.waitForFrames("edit mode", 5000, () -> home.mBinding.searchLayout.getVisibility() == View.VISIBLE);
        // Edit mode hides the bottom navigation.
        assertEquals(View.GONE, main.mBinding.bottomNvView.getVisibility());
        // This click toggles select-all, checking every entry on the shelf.
        home.mBinding.shelfLayout.performClick();
        assertTrue(home.mBinding.selectAllBox.isChecked());
        assertTrue(home.mList.stream().allMatch(Book::isCheck));
        home.mBinding.contentLayout.performClick();
        AppHost.waitForFrames("an empty shelf", 10000, () -> stored().isEmpty());

        shadowOf(main).clickMenuItem(R.id.menu_finish_edit_book);
        // Runs the main looper's pending tasks so the view changes from finishing edit mode are
        // applied before the checks.
        idle();
        assertEquals(View.VISIBLE, main.mBinding.bottomNvView.getVisibility());
        assertEquals(View.GONE, home.mBinding.searchLayout.getVisibility());
        // With no books left, finishing edit mode leaves only the add tile.
        assertEquals(1, home.mList.size());
        assertTrue(home.mList.get(0).isAdd());

        // With only the + tile left, edit is refused and the tile stays.
        shadowOf(main).clickMenuItem(R.id.menu_edit_book);
        idle();
        assertTrue(Toasts.shown(main.getString(R.string.book_shelf_edit_hint)));
        assertEquals(View.VISIBLE, main.mBinding.bottomNvView.getVisibility());
        assertEquals(View.GONE, home.mBinding.searchLayout.getVisibility());
        assertEquals(1, home.mList.size());
    }

    @Test
    public void openingABookRecordsItsHistoryAndOpensItInTheReader() {
        Book book = shelve(3, 3, null);
        MainActivity main = openMain();
        HomeFragment home = shelfOf(main);
        AppHost.waitForFrames("the shelf", 10000, () -> home.mList != null && home.mList.size() == 2);

        // Entry 0 is the only book; the add tile follows it at index 1.
        entry(home, 0).performClick();
        Intent read = Screens.nextStarted(main);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The reader gets the book as JSON, which is parsed back here to compare ids.
        assertEquals(book.getBookId(), GsonUtil.fromJson(read.getStringExtra("book"), Book.class).getBookId());
        List<BrowserHistory> history = BookRepository.getInstance().findAllBrowserHistory();
        assertEquals(1, history.size());
        assertEquals(book.getBookId(), history.get(0).getBookId());
    }

    @Test
    public void updatingRefetchesTheChapterListsOlderThanTheConfiguredAge() {
        // One hour in milliseconds; the shelf times below are wall-clock milliseconds.
        long hour = 3600 * 1000L;
        // The config's shelf age (rc[0]) is 28800 s, eight hours.
        Book never = shelve(4, 3, null);
        // Nine hours ago is older than the eight-hour age, so this book is due.
        Book old = shelve(5, 3, System.currentTimeMillis() - 9 * hour);
        // One hour ago is within the eight-hour age, so this book is skipped.
        Book recent = shelve(6, 3, System.currentTimeMillis() - hour);
        MainActivity main = openMain();
        HomeFragment home = shelfOf(main);
        AppHost.waitForFrames("the shelf", 10000, () -> home.mList != null && home.mList.size() == 4);

        // The whole shelf was updated an hour ago: the menu's update does nothing.
        SPUtils.getInstance().put("request_shelf_time", System.currentTimeMillis() - hour);
        shadowOf(main).clickMenuItem(R.id.menu_updatebook_manager);
        idle();
        assertTrue(home.mList.stream().noneMatch(Book::getIsLoading));

        // Moving the shelf time back nine hours makes the whole shelf due again.
        SPUtils.getInstance().put("request_shelf_time", System.currentTimeMillis() - 9 * hour);
        shadowOf(main).clickMenuItem(R.id.menu_updatebook_manager);
        // The books due are fetched; the others hear at once that nothing changed.
        assertTrue(home.mList.get(indexOf(home, never)).getIsLoading());
        assertTrue(home.mList.get(indexOf(home, old)).getIsLoading());
        assertFalse(home.mList.get(indexOf(home, recent)).getIsLoading());
        // Each entry hears its UpdateBookEvent; the updated ones show their new chapter count.
        AppHost.waitForFrames("the update", 20000, () -> home.mList.stream().noneMatch(Book::getIsLoading)
                && home.mList.get(indexOf(home, never)).getChapterCount() > 3);
        // served(4) is the chapter count in books.json, which the refetch stores in full.
        assertEquals(served(4), chapters(never));
        assertEquals(served(5), chapters(old));
        assertEquals(3, chapters(recent));
        // The refetched book is stored with its update highlight flag set.
        assertTrue(BookRepository.getInstance().findBookByBookId(never.getBookId()).getIsUpdateHl());
        assertEquals(served(5), home.mList.get(indexOf(home, old)).getChapterCount());
    }

    @Test
    public void thePlusTileGoesToTheBookCity() {
        MainActivity main = openMain();
        HomeFragment home = shelfOf(main);
        // With nothing shelved, the list holds only the add tile.
        AppHost.waitForFrames("the shelf", 10000, () -> home.mList != null && home.mList.size() == 1);
        entry(home, 0).performClick();
        idle();
        // Page 1 of the pager holds the book city, which the tile switches to.
        assertEquals(1, main.mBinding.viewPager.getCurrentItem());
    }

    @Test
    public void theSearchBannerOpensSearchWithTheHintItShows() {
        MainActivity main = openMain();
        HomeFragment home = shelfOf(main);
        AppHost.waitForFrames("the search hints", 10000, () -> home.mBinding.topBanner.getChildCount() > 0);
        // The text of the banner view currently shown is the hint the click should pass on.
        String hint = ((TextView) home.mBinding.topBanner.getCurrentView()).getText().toString();
        // Hints are names from the finished-books list.
        assertEquals("完結", SERVER_BOOKS.values().stream().filter(b -> b.get("name").getAsString().equals(hint))
                .findFirst().get().get("status").getAsString());

        home.mBinding.topBanner.performClick();
        Intent search = Screens.nextStarted(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(hint, search.getStringExtra("search_hint"));
    }

    @Test
    public void theNoticeBannerShowsTheConfiguredNotices() {
        HomeFragment home = shelfOf(openMain());
        AppHost.waitForFrames("the notices", 10000, () -> home.mBinding.noticeBanner.getChildCount() > 0);
        // No books are shelved, so the empty layout shows alongside the notices.
        assertEquals(View.VISIBLE, home.mBinding.emptyLayout.getVisibility());
        List<String> notices = new ArrayList<>();
        for (int i = 0; i < home.mBinding.noticeBanner.getChildCount(); i++) {
            notices.add(((TextView) home.mBinding.noticeBanner.getChildAt(i)).getText().toString());
        }
        // apc[13] of stubs/server/data/config.json, split on the full-width comma.
        assertEquals(List.of("歡迎來到書城", "好書天天更新"), notices);
    }

    /** A later start (the first-run choice made before) on the shelf tab. */
    private static MainActivity openMain() {
        // Writing these preferences makes MainActivity start as a later launch, so it skips the
        // first-run screen and adds no default books.
        SPUtils.getInstance().put("first_open_app", "like");
        SPUtils.getInstance().put("book_like", "male");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_home).performClick();
        // Clicking the tab does not create the fragment's binding immediately; the wait covers
        // that.
        AppHost.waitForFrames("the shelf tab", 10000, () -> shelfOf(main).mBinding != null);
        return main;
    }

    /** The shelf page the pager shows (restored copies if a theme change recreated the activity). */
    private static HomeFragment shelfOf(MainActivity main) {
        // Prefers the fragment the fragment manager holds, falling back to the first fragment in
        // the view model's tab list.
        HomeFragment shown = StoreScreens.find(main.getSupportFragmentManager(), HomeFragment.class);
        return shown != null ? shown : (HomeFragment) main.mViewModel.tabFragmentList.getValue().get(0);
    }

    /** The view of a shelf entry, once the list has been laid out. */
    private static View entry(HomeFragment home, int position) {
        // Waits until the adapter has no pending updates and a view holder is bound at that
        // position, since findViewHolderForAdapterPosition returns null until then.
        AppHost.waitForFrames("shelf entry " + position, 5000, () -> !home.mRecyclerView.hasPendingAdapterUpdates()
                && home.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return home.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Matches entries by book id and returns -1 when the book is not on the shelf.
     */
    private static int indexOf(HomeFragment home, Book book) {
        for (int i = 0; i < home.mList.size(); i++) {
            if (book.getBookId().equals(home.mList.get(i).getBookId())) return i;
        }
        return -1;
    }

    /** The books of the shelf list, without the + tile. */
    private static List<Book> books(HomeFragment home) {
        List<Book> books = new ArrayList<>();
        // A missing list counts as empty, so wait predicates can run before the fragment has
        // loaded.
        if (home.mList == null) return books;
        // Iterates a copy, so the loop never walks the live list while the shelf changes it.
        for (Book book : new ArrayList<>(home.mList)) if (!book.isAdd()) books.add(book);
        return books;
    }

    private static List<Book> stored() {
        // blockingGet waits for the DAO query and returns every stored book, on the shelf or not.
        return App.getDb().getBookDao().findAll().blockingGet();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int chapters(Book book) {
        return BookRepository.getInstance().findAllChapterForBook(book.getBookId()).size();
    }

    /**
     * Looks a book up by name; get() throws NoSuchElementException if no server book has that
     * name.
     */
    private static JsonObject served(String name) {
        return SERVER_BOOKS.values().stream().filter(b -> b.get("name").getAsString().equals(name)).findFirst().get();
    }

    private static int served(int id) {
        return SERVER_BOOKS.get(id).get("chapters").getAsInt();
    }

    /** Puts the server's book on the shelf as the app stores it, with its first chapters. */
    private static Book shelve(int id, int chapterCount, Long lastCheckTime) {
        // Fails with NullPointerException when the id is missing from books.json.
        JsonObject served = SERVER_BOOKS.get(id);
        String url = "https://books.example/book/" + id + ".html";
        Book book = new Book();
        book.setBookId("book-" + id);
        book.setBookName(served.get("name").getAsString());
        book.setAuthor(served.get("author").getAsString());
        book.setUrl(url);
        book.setChapterUrl(url);
        book.setChapterCount(chapterCount);
        book.setNowReadIndex(0);
        book.setOnBookShelf(1);
        // The order follows the id, so the shelf sorts books shelved by one test by their ids.
        book.setOrder((long) id);
        // Null leaves the book never checked; the update test passes times to make books due or
        // not due.
        book.setLastCheckTime(lastCheckTime);
        BookRepository.getInstance().saveBook(book);
        List<Chapter> chapters = new ArrayList<>();
        // Stores chapters 1 to chapterCount. For example, shelve(2, 3, null) stores ids book-2-1
        // to book-2-3 with serial numbers 0 to 2.
        for (int i = 1; i <= chapterCount; i++) {
            Chapter chapter = new Chapter();
            chapter.setBookId(book.getBookId());
            chapter.setChapterId(book.getBookId() + "-" + i);
            // Serial numbers start at zero, while ids and names count from one.
            chapter.setSerialNumber(i - 1);
            chapter.setName("第" + i + "章 " + book.getBookName() + "（" + i + "）");
            chapter.setUrl("https://books.example/book/" + id + "/" + i + ".html");
            chapters.add(chapter);
        }
        BookRepository.getInstance().insertAllChapter(chapters);
        return book;
    }

    private static DownloadTask task(Book book) {
        DownloadTask task = new DownloadTask(book);
        task.setStart(0);
        // The range covers every stored chapter; for example, 38 for book 6 as shelved in the
        // delete test.
        task.setEnd(chapters(book));
        return task;
    }
}
