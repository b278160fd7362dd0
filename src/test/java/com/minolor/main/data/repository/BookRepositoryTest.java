/*
 * Round-trips data through BookRepository on the Room database the application opens: a book with
 * its fields, its chapters and one chapter's text are saved and read back. A second test shows
 * that updating from a chapter without a row id copies only its cache and read flags onto the
 * stored row. A third checks that MVUtils stores a Parcelable and decodes it as the class asked
 * for.
 */
package com.minolor.main.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.entities.ChapterContentVo;
import com.minolor.main.utils.MVUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppHost;

/**
 * The shelf, the detail page and the reader keep books in Room through BookRepository; the
 * application's start opens the database (App.getDb) that the repository works on.
 */
@RunWith(RobolectricTestRunner.class)
public class BookRepositoryTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void storesABookWithItsChaptersAndTheirTextAndReadsThemBack() {
        BookRepository repository = BookRepository.getInstance();

        Book book = new Book();
        book.setBookId("book-1");
        book.setBookName("书名");
        book.setAuthor("作者");
        book.setTags("玄幻,连载");
        book.setChapterCount(2);
        book.setNowReadIndex(1);
        book.setOnBookShelf(1);
        book.setOrder(1700000000000L);
        book.setIsUpdateHl(true);
        // Saving assigns a row id, which the asserts below check is above 0.
        repository.saveBook(book);
        // Stored out of order: the reader gets them back by serial number.
        repository.insertAllChapter(Arrays.asList(
                chapter("book-1", "book-1-c2", 1, "第二章"),
                chapter("book-1", "book-1-c1", 0, "第一章")));
        ChapterContentVo content = new ChapterContentVo();
        content.setBookId("book-1");
        content.setChapterId("book-1-c1");
        content.setName("第一章");
        content.setSerialNumber(0);
        content.setContent("第一章的正文");
        // Only the first chapter gets text, so only it counts as cached and only it has content to
        // read back.
        repository.saveChapterContent(content);

        Book stored = repository.findBookByBookId("book-1");
        assertTrue(stored.getId() > 0);
        assertEquals("书名", stored.getBookName());
        assertEquals("作者", stored.getAuthor());
        assertEquals("玄幻,连载", stored.getTags());
        assertEquals(2, stored.getChapterCount());
        assertEquals(Integer.valueOf(1), stored.getNowReadIndex());
        assertEquals(Integer.valueOf(1), stored.getOnBookShelf());
        assertEquals(Long.valueOf(1700000000000L), stored.getOrder());
        assertTrue(stored.getIsUpdateHl());
        // A field the test never set reads back as null.
        assertNull(stored.getLastCheckTime());

        // Inserted with serial numbers 1 then 0, the chapters come back as c1 then c2.
        List<Chapter> chapters = repository.findAllChapterForBook("book-1");
        assertEquals(2, chapters.size());
        assertEquals("book-1-c1", chapters.get(0).getChapterId());
        assertEquals("第一章", chapters.get(0).getName());
        assertEquals("book-1-c2", chapters.get(1).getChapterId());

        assertTrue(repository.isChapterCached("book-1-c1"));
        assertFalse(repository.isChapterCached("book-1-c2"));
        assertEquals("第一章的正文", repository.getChapterContent("book-1-c1").getContent());
        // A chapter with no saved text gives null rather than an empty record.
        assertNull(repository.getChapterContent("book-1-c2"));
    }

    @Test
    public void aChapterWithoutRowIdOnlyHandsItsFlagsToTheStoredChapter() {
        BookRepository repository = BookRepository.getInstance();
        // Stored with serial number 0 and the name 第一章, the values the update must leave alone.
        repository.insertChapter(chapter("book-2", "book-2-c1", 0, "第一章"));

        // As the engine delivers it: no row id, another name.
        Chapter fromEngine = chapter("book-2", "book-2-c1", 5, "改名");
        fromEngine.setCache(true);
        fromEngine.setRead(true);
        // updateChapter takes the cache and read flags from fromEngine, while the stored name and
        // serial number stay, as the asserts below show.
        repository.updateChapter(fromEngine);

        Chapter stored = repository.findAllChapterForBook("book-2").get(0);
        assertTrue(stored.isCache());
        assertTrue(stored.isRead());
        assertEquals("第一章", stored.getName());
        assertEquals(0, stored.getSerialNumber());
    }

    @Test
    public void aParcelableKeptInMVUtilsReadsBackAsItsClass() {
        Bundle kept = new Bundle();
        kept.putString("bookId", "book-3");
        // A Bundle is a Parcelable, so it serves as the stored value without a class of its own.
        MVUtils.encodeParcelable("kept", kept);
        assertEquals("book-3", MVUtils.decodeParcelable("kept", Bundle.class).getString("bookId"));
    }

    /**
     * Builds an unsaved chapter with only its two ids, its serial number and its name set.
     */
    private static Chapter chapter(String bookId, String chapterId, int serialNumber, String name) {
        Chapter chapter = new Chapter();
        chapter.setBookId(bookId);
        chapter.setChapterId(chapterId);
        chapter.setSerialNumber(serialNumber);
        chapter.setName(name);
        return chapter;
    }
}
