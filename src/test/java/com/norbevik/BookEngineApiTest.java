/*
 * Runs BookEngineApi's reading calls against pages served by AppHost, with the rules supplied by
 * ThirdSourceConfig.getThirdSource. No expected values are written into the tests. The class loads
 * stubs/server/data/books.json once into books, and names, authors, counts and addresses are all
 * derived from those records. Each test calls the API, takes blockingFirst of the returned stream
 * and compares fields. Book and chapter ids are checked against the MD5 hex of their address, and
 * chapter text is rebuilt with chapterText and split with paragraphs before comparing.
 */
package com.norbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbevik.data.entities.Chapter;
import com.norbevik.data.entities.ChapterContent;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.Group;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsGenre;
import com.norbevik.data.model.TsSearchBook;
import com.norbevik.data.rule.ThirdSource;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ThirdSourceConfig;
import testsupport.AppHost;

/**
 * The book-source engine with the built-in rules (SourcesConfig) against the stand-in server's
 * pages: explore lists, search, book detail, chapter list, chapter text and the genre JSON query
 * as the store, search, detail and reader read them, and the fourth source's rules that the "new
 * path" reads detail, chapters and text with. Expected values come from the server's data set.
 */
@RunWith(RobolectricTestRunner.class)
public class BookEngineApiTest {

    /**
     * Records from books.json in file order; the tests take the record at index n to have id n +
     * 1, as books.get(1) with /book/2.html shows.
     */
    private static List<JsonObject> books;

    @BeforeClass
    public static void server() throws Exception {
        AppHost.server();
        books = new ArrayList<>();
        // The path is relative to the working directory the tests run from.
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data/books.json")), StandardCharsets.UTF_8);
        // Reads the top-level "books" array and adds each element as a JsonObject.
        JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("books").forEach(b -> books.add(b.getAsJsonObject()));
    }

    @Test
    public void exploreReadsAStoreListAndPagesAGenreList() {
        // The source the app's language (zh-TW unless set) picks.
        ThirdSource source = ThirdSourceConfig.getThirdSource();
        // The "男頻" entry of group "書城" gives the store list's address.
        String storeList = element(source, "書城", "男頻").getUrl();

        List<TsExplore> male = BookEngineApi.getExplore(storeList, 1, source).blockingFirst();
        // The size must equal the number of records whose gender is "male".
        assertEquals(books.stream().filter(b -> b.get("gender").getAsString().equals("male")).count(), male.size());
        for (TsExplore item : male) {
            // bookOf maps each item back to its record through the id in its book address, so the
            // list's order does not matter.
            JsonObject book = bookOf(source, item.getBookUrl());
            assertEquals(book.get("name").getAsString(), item.getName());
            assertEquals(book.get("author").getAsString(), item.getAuthor());
            assertEquals(book.get("category").getAsString(), item.getCategory());
            assertEquals(book.get("status").getAsString(), item.getSerialStatus());
            assertEquals(book.get("desc").getAsString(), item.getDesc());
            // For id 4 the expected cover is baseUrl + "/cover/4.png".
            assertEquals(source.getBaseUrl() + "/cover/" + book.get("id").getAsInt() + ".png", item.getCoverUrl());
        }
        // A list whose address has no page number has no second page.
        assertTrue(BookEngineApi.getExplore(storeList, 2, source).blockingFirst().isEmpty());

        // A genre list's address carries the page: the three 玄幻 books fill page 1.
        String genreList = element(source, "男頻", "玄幻").getUrl();
        List<TsExplore> fantasy = BookEngineApi.getExplore(genreList, 1, source).blockingFirst();
        assertEquals(3, fantasy.size());
        for (TsExplore item : fantasy) {
            assertEquals("玄幻", bookOf(source, item.getBookUrl()).get("category").getAsString());
        }
    }

    @Test
    public void searchFillsTheKeywordIntoTheAddressAndIdsBooksByTheirUrl() throws Exception {
        ThirdSource source = ThirdSourceConfig.getThirdSource();

        // The keyword "月下" is put into the source's search address.
        List<TsSearchBook> found = BookEngineApi.search("月下", source).blockingFirst();

        // The expected count comes from name and author joined into one string, so a match can
        // also span the seam, e.g. a name ending in 月 and an author starting with 下.
        assertEquals(books.stream().filter(b -> (b.get("name").getAsString() + b.get("author").getAsString()).contains("月下")).count(), found.size());
        for (TsSearchBook item : found) {
            JsonObject book = bookOf(source, item.getUrl());
            assertEquals(book.get("name").getAsString(), item.getBookName());
            assertEquals(book.get("author").getAsString(), item.getAuthor());
            // The book id is the 32-digit lower-case MD5 hex of the book's address.
            assertEquals(md5(item.getUrl()), item.getBookId());
        }
    }

    @Test
    public void bookDetailReadsTheBookPage() {
        ThirdSource source = ThirdSourceConfig.getThirdSource();
        JsonObject book = books.get(3);
        // The id is read from the record rather than assumed from the index.
        int id = book.get("id").getAsInt();

        // searchBook sets only the url, so getBookDetail must work from the address alone.
        TsBookDetail detail = BookEngineApi.getBookDetail(searchBook(source, id), source).blockingFirst();

        String url = source.getBaseUrl() + "/book/" + id + ".html";
        assertEquals(url, detail.getUrl());
        assertEquals(md5(url), detail.getBookId());
        assertEquals(book.get("name").getAsString(), detail.getBookName());
        assertEquals(book.get("author").getAsString(), detail.getAuthor());
        assertEquals(book.get("status").getAsString(), detail.getSerialStatus());
        assertEquals(book.get("category").getAsString(), detail.getCategory());
        assertEquals(book.get("words").getAsString(), detail.getWordCount());
        assertEquals(book.get("desc").getAsString(), detail.getDesc());
        // For a record with 12 chapters the last update chapter must start with "第12章".
        assertTrue(detail.getLastUpdateChapter().startsWith("第" + book.get("chapters").getAsInt() + "章"));
        assertEquals(source.getBaseUrl() + "/cover/" + id + ".png", detail.getCoverImage());
        // The chapter list lives at baseUrl/book/{id}/list.html.
        assertEquals(source.getBaseUrl() + "/book/" + id + "/list.html", detail.getChapterUrl());
    }

    @Test
    public void chapterListIsReadInOrderWithIdsFromTheChapterUrls() {
        ThirdSource source = ThirdSourceConfig.getThirdSource();
        JsonObject book = books.get(3);
        int id = book.get("id").getAsInt();
        // Only bookId and chapterUrl are set on this detail, so getChapters has those two fields
        // to work from.
        TsBookDetail detail = new TsBookDetail();
        detail.setBookId("book-" + id);
        detail.setChapterUrl(source.getBaseUrl() + "/book/" + id + "/list.html");

        List<Chapter> chapters = BookEngineApi.getChapters(detail, source).blockingFirst();

        assertEquals(book.get("chapters").getAsInt(), chapters.size());
        for (int i = 0; i < chapters.size(); i++) {
            Chapter chapter = chapters.get(i);
            // Chapter i counted from 0 lives at {i + 1}.html but has serial number i, e.g. the
            // first chapter is 1.html with serial 0.
            String url = source.getBaseUrl() + "/book/" + id + "/" + (i + 1) + ".html";
            assertEquals(url, chapter.getUrl());
            assertEquals(md5(url), chapter.getChapterId());
            assertEquals(i, chapter.getSerialNumber());
            // Every chapter takes its bookId from the detail.
            assertEquals("book-" + id, chapter.getBookId());
            assertTrue(chapter.getName().startsWith("第" + (i + 1) + "章"));
        }
    }

    @Test
    public void chapterTextComesAsParagraphsTheReaderSplits() {
        ThirdSource source = ThirdSourceConfig.getThirdSource();
        JsonObject book = books.get(0);
        TsBookDetail detail = new TsBookDetail();
        detail.setBookId("book-1");
        // The second chapter: address 2.html, serial number 1.
        Chapter chapter = chapter(source.getBaseUrl() + "/book/1/2.html", 1);

        ChapterContent content = BookEngineApi.getChapterContent(detail, chapter, source).blockingFirst();

        assertEquals("book-1", content.getBookId());
        assertEquals(chapter.getChapterId(), content.getChapterId());
        // The expected paragraphs for chapter 2 are compared with the content as the reader would
        // split it.
        assertEquals(chapterText(book, 2), paragraphs(content.getContent()));
    }

    @Test
    public void genreQueryFillsEveryFilterAndReadsTheJsonAnswer() throws Exception {
        ThirdSource source = ThirdSourceConfig.getThirdSource();
        TsGenre genre = new TsGenre();
        genre.setGenre("玄幻");
        // The range "2500000-" has no upper bound.
        genre.setWordRange("2500000-");

        List<TsSearchBook> found = BookEngineApi.genre(genre, source).blockingFirst();

        // Of the two 玄幻 books only the second has 2,500,000 words or more.
        JsonObject book = books.get(1);
        // Exactly one book passes both filters.
        assertEquals(1, found.size());
        TsSearchBook item = found.get(0);
        String url = source.getBaseUrl() + "/book/2.html";
        assertEquals(url, item.getUrl());
        assertEquals(md5(url), item.getBookId());
        assertEquals(book.get("name").getAsString(), item.getBookName());
        // subGenre and words come from the JSON answer, not from a book page.
        assertEquals(book.get("subGenre").getAsString(), item.getSubGenre());
        assertEquals(book.get("words").getAsString(), item.getWordCount());
        assertEquals(source.getBaseUrl() + "/cover/2.png", item.getCoverImage());
    }

    @Test
    public void fourthSourceReadsTheChaptersFromTheBookPageItself() {
        // The new path reads a book of the language's source with the fourth source's rules.
        ThirdSource source = ThirdSourceConfig.getThirdSource();
        // getThirdSource() returns the source list, and index 3 is the fourth source.
        ThirdSource fourth = BookEngineApi.getThirdSource().get(3);
        JsonObject book = books.get(0);

        // The book address is built from the language's source, but the rules applied are the
        // fourth source's.
        TsBookDetail detail = BookEngineApi.getBookDetail(searchBook(source, 1), fourth).blockingFirst();
        assertEquals(book.get("name").getAsString(), detail.getBookName());
        // That site writes "作者：" before the author's name; the engine drops it.
        assertEquals(book.get("author").getAsString(), detail.getAuthor());
        // This source's detail already carries the chapter list, one entry per chapter of the
        // record.
        assertEquals(book.get("chapters").getAsInt(), detail.getChapterList().size());

        List<Chapter> chapters = BookEngineApi.getChapters(detail, fourth).blockingFirst();
        assertEquals(book.get("chapters").getAsInt(), chapters.size());
        Chapter second = chapters.get(1);
        // Chapter addresses still use the language's source's base URL.
        assertEquals(source.getBaseUrl() + "/book/1/2.html", second.getUrl());
        assertEquals(md5(second.getUrl()), second.getChapterId());

        ChapterContent content = BookEngineApi.getChapterContent(detail, second, fourth).blockingFirst();
        assertEquals(chapterText(book, 2), paragraphs(content.getContent()));
    }

    /**
     * Scans the explore groups for a matching group name, then for a matching element title; the
     * first match wins, and a miss fails the test with the pair named.
     */
    private static Element element(ThirdSource source, String group, String title) {
        for (Group g : BookEngineApi.getExploreGroup(source)) {
            if (g.getGroup().equals(group)) {
                for (Element e : g.getList()) {
                    if (e.getTitle().equals(title)) return e;
                }
            }
        }
        throw new AssertionError("no explore entry " + group + "/" + title);
    }

    /** The data set's book behind a book address of the source, which must be baseUrl/book/{id}.html. */
    private static JsonObject bookOf(ThirdSource source, String url) {
        String prefix = source.getBaseUrl() + "/book/";
        // The URL is the failure message when the address does not have the expected shape.
        assertTrue(url, url.startsWith(prefix) && url.endsWith(".html"));
        // Strips the prefix and ".html" to parse the id, e.g. baseUrl/book/12.html gives 12; a
        // non-numeric middle throws NumberFormatException.
        int id = Integer.parseInt(url.substring(prefix.length(), url.length() - ".html".length()));
        // get() throws when no record has that id.
        return books.stream().filter(b -> b.get("id").getAsInt() == id).findFirst().get();
    }

    private static TsSearchBook searchBook(ThirdSource source, int id) {
        TsSearchBook item = new TsSearchBook();
        item.setUrl(source.getBaseUrl() + "/book/" + id + ".html");
        return item;
    }

    private static Chapter chapter(String url, int serialNumber) {
        Chapter chapter = new Chapter();
        chapter.setUrl(url);
        // The id uses the same scheme the engine is checked against: the MD5 of the address.
        chapter.setChapterId(md5(url));
        chapter.setSerialNumber(serialNumber);
        return chapter;
    }

    /** The server writes a chapter as the book's paragraphs three times over, from the chapter's number on. */
    private static List<String> chapterText(JsonObject book, int chapter) {
        JsonArray text = book.getAsJsonArray("text");
        List<String> paragraphs = new ArrayList<>();
        // Paragraph i is text[(i + chapter) % size], for 3 × size entries; with 4 paragraphs and
        // chapter 2 the order is 2, 3, 0, 1, repeated three times.
        for (int i = 0; i < text.size() * 3; i++) paragraphs.add(text.get((i + chapter) % text.size()).getAsString());
        return paragraphs;
    }

    /** The paragraphs as the reader (PageLoader.paginate) splits them: on a backslash and an 'n'. */
    private static List<String> paragraphs(String content) {
        List<String> paragraphs = new ArrayList<>();
        // The Java literal "\\\\n" is the regex \\n, which matches a backslash followed by n
        // rather than a newline; blank pieces are dropped and the rest are trimmed.
        for (String p : content.split("\\\\n")) {
            if (!p.trim().isEmpty()) paragraphs.add(p.trim());
        }
        return paragraphs;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest's number non-negative, and %032x pads with leading zeros
            // so the hex always has 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // MessageDigest.getInstance declares NoSuchAlgorithmException, and any failure here
            // becomes a test failure.
            throw new AssertionError(e);
        }
    }
}
