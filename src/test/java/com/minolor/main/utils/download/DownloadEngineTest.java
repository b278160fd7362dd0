package com.minolor.main.utils.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.AppHost;
import testsupport.ShelfBooks;

/** Chapter downloads: a task's chapters are fetched from the server into Room. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aTaskOfThreeChaptersStoresTheirText() {
        Book book = ShelfBooks.shelve(1);
        List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(book.getBookId());
        assertTrue(chapters.size() > 3);

        DownloadTask task = new DownloadTask();
        task.setBook(book);
        task.setChapterList(chapters);
        task.setStart(0);
        task.setEnd(3);
        DownloadEngine.getInstance().submitDownloadTask(task);

        BookRepository repository = BookRepository.getInstance();
        AppHost.waitFor("three chapters", 20000,
                () -> repository.findAllChapterForBook(book.getBookId()).get(2).isCache());
        List<Chapter> stored = repository.findAllChapterForBook(book.getBookId());
        for (int i = 0; i < 3; i++) {
            String id = chapters.get(i).getChapterId();
            assertTrue(repository.isChapterCached(id));
            assertFalse(repository.getChapterContent(id).getContent().isEmpty());
            assertTrue(stored.get(i).isCache());
        }
        assertFalse(repository.isChapterCached(chapters.get(3).getChapterId()));
        assertFalse(stored.get(3).isCache());
    }
}
