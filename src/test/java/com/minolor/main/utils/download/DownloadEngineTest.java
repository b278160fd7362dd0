/*
 * Puts a book on the shelf through ShelfBooks, builds a DownloadTask over its chapter list and
 * hands it to the DownloadEngine singleton. Results are then observed only from outside: stored
 * chapters through BookRepository, and notifications through Robolectric's shadow of the
 * notification manager. The first test checks that a task from start 0 to end 3 caches exactly
 * chapters 0, 1 and 2. The second starts a whole-book task and cancels it from the first action of
 * notification 1001.
 */
package com.minolor.main.utils.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import testsupport.AppHost;
import testsupport.ShelfBooks;
import testsupport.Toasts;

/**
 * Chapter downloads: a task's chapters are fetched from the server into Room; the notification's
 * action cancels them.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aTaskOfThreeChaptersStoresTheirText() {
        // The shelved book's chapters are already in the repository; more than three are needed so
        // that chapter 3 can show where the range ends.
        Book book = ShelfBooks.shelve(1);
        List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(book.getBookId());
        assertTrue(chapters.size() > 3);

        DownloadTask task = new DownloadTask();
        task.setBook(book);
        task.setChapterList(chapters);
        // Start 0 and end 3 cover indices 0, 1 and 2; index 3 is left out.
        task.setStart(0);
        task.setEnd(3);
        DownloadEngine.getInstance().submitDownloadTask(task);

        BookRepository repository = BookRepository.getInstance();
        // Index 2 is the last chapter in the range, so its cache flag being set ends the wait.
        AppHost.waitFor("three chapters", 20000,
                () -> repository.findAllChapterForBook(book.getBookId()).get(2).isCache());
        List<Chapter> stored = repository.findAllChapterForBook(book.getBookId());
        for (int i = 0; i < 3; i++) {
            String id = chapters.get(i).getChapterId();
            // Each chapter in the range must be cached, hold non-empty text and have its row
            // flagged.
            assertTrue(repository.isChapterCached(id));
            assertFalse(repository.getChapterContent(id).getContent().isEmpty());
            assertTrue(stored.get(i).isCache());
        }
        // Index 3 lies outside the range and must stay uncached.
        assertFalse(repository.isChapterCached(chapters.get(3).getChapterId()));
        assertFalse(stored.get(3).isCache());
    }

    @Test
    public void theNotificationsCancelActionStopsTheDownload() throws Exception {
        Book book = ShelfBooks.shelve(6);
        List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(book.getBookId());
        DownloadTask task = new DownloadTask();
        task.setBook(book);
        task.setChapterList(chapters);
        task.setStart(0);
        // End equals the chapter count, so the task asks for every chapter.
        task.setEnd(chapters.size());
        DownloadEngine.getInstance().submitDownloadTask(task);

        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // 1001 is the id the download notification is looked up by.
        AppHost.waitForFrames("the download notification", 20000, () -> notifications.getNotification(1001) != null);
        // The first action is the cancel button, whose title must read "取消".
        Notification.Action cancel = notifications.getNotification(1001).actions[0];
        assertEquals("取消", cancel.title.toString());
        // Sending the action's PendingIntent does what tapping the button would.
        cancel.actionIntent.send();

        // Cancelling must remove notification 1001 and show the toast.
        AppHost.waitFor("the notification removed", 10000, () -> notifications.getNotification(1001) == null);
        assertTrue(Toasts.shown("所有任务已取消!"));
        // The last chapter is still uncached, so the task stopped before reaching the end.
        assertFalse(BookRepository.getInstance().isChapterCached(chapters.get(chapters.size() - 1).getChapterId()));
    }
}
