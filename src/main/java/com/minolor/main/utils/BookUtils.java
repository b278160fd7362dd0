/*
 * Static helpers for a book-reading app: shelf lookups, chapter copies and display labels. Shelf
 * lookups all go through getShelfCacheBook, which rereads and reparses the stored "book_shelf"
 * JSON on every call, so each query sees the latest saved shelf but does a full parse. The lookups
 * scan the parsed list in order and compare book id, name or author with exact, case-sensitive
 * equals. Display helpers turn raw values into Chinese labels, using a placeholder when the value
 * is empty.
 */
package com.minolor.main.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.solvolix.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍相关工具类
 */
public class BookUtils {

    /**
     * Public mutable flag that other code can set; nothing in this class reads or resets it.
     */
    public static boolean isNeedRefreshBookShelf = false;

    /**
     * Returns 0 when no match is found, 1 when a shelf book has the same id, and 2 when a
     * different book has the same name and author. An id match stops the loop, but a name/author
     * match does not, so a later id match still turns 2 into 1. Example: shelf [A(id 5, "X", "Y"),
     * B(id 7)] with ("7", "X", "Y") gives 2 after A, then 1 at B.
     */
    public static Integer checkOnBookShelf(String bookId, String name, String author) {
        int status = 0;
        List<Book> list = getShelfCacheBook();
        for (Book b : list) {
            if (b.getBookId().equals(bookId)) {
                // 是同一本书
                status = 1;
                break;
            }
            if (b.getBookName().equals(name) && b.getAuthor().equals(author)) {
                // 不是一本书，但书名和作者一样
                status = 2;
            }
        }
        return status;
    }

    /**
     * Builds a new Chapter and copies each field one by one, so changes to the result do not touch
     * the fields held by the argument object.
     */
    public static Chapter dbChapterToNetChapter(Chapter dbChapter) {
        Chapter chapter = new Chapter();
        chapter.setChapterId(dbChapter.getChapterId());
        chapter.setBookId(dbChapter.getBookId());
        chapter.setCache(dbChapter.isCache());
        chapter.setUrl(dbChapter.getUrl());
        chapter.setContent(dbChapter.getContent());
        chapter.setEncoding(dbChapter.getEncoding());
        chapter.setFinger(dbChapter.getFinger());
        chapter.setId(dbChapter.getId());
        chapter.setName(dbChapter.getName());
        chapter.setOriSerialNumber(dbChapter.getOriSerialNumber());
        chapter.setSerialNumber(dbChapter.getSerialNumber());
        chapter.setPay(dbChapter.isPay());
        chapter.setRead(dbChapter.isRead());
        chapter.setUpdateTime(dbChapter.getUpdateTime());
        chapter.setVip(dbChapter.isVip());
        chapter.setWordCount(dbChapter.getWordCount());
        return chapter;
    }

    /**
     * Example: "120" gives "章  节  数: 120章".
     */
    public static String getChapterCount(String str) {
        return "章  节  数: " + str + "章";
    }

    public static String getChapterCount1(int str) {
        return "" + str;
    }

    public static String getDateStrByMs(long str) {
        return TimeUtils.millis2String(str);
    }

    /**
     * Falls back to a "not read yet" label when no chapter name is given.
     */
    public static String getReadChapterString(String str) {
        return StringUtils.isEmpty(str) ? "还未阅读..." : str;
    }

    public static String getScore(String str) {
        return "评分: " + str + "分";
    }

    /**
     * Both arguments must be non-empty before the shelf is read. Returns the first book whose name
     * and author both match, or null.
     */
    public static Book getShelfBookByNameAndAuthor(String bookName, String author) {
        if (!StringUtils.isEmpty(bookName) && !StringUtils.isEmpty(author)) {
            List<Book> list = getShelfCacheBook();
            for (Book b : list) {
                if (b.getBookName().equals(bookName) && b.getAuthor().equals(author)) {
                    return b;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * The shelf is kept as one JSON string under the key "book_shelf" and converted to a Book list
     * each time this is called.
     */
    public static List<Book> getShelfCacheBook() {
        String books = MVUtils.decodeString("book_shelf");
        return JsonHelper.jsonToList(books, Book.class);
    }

    public static String getSerialStatus(String str) {
        return "连载状态: " + str;
    }

    /**
     * Returns an empty string rather than a "not on shelf" label, so the caller shows nothing for
     * books that are not on the shelf.
     */
    public static String getShelfStatusById(String str) {
        return isOnBookShelf(str) ? "已加入书架" : "";
    }

    public static String getShelfStatusByNameAndAuhor(String bookName, String author) {
        return isOnBookShelfByNameAndAuhor(bookName, author) ? "已加入书架" : "";
    }

    public static String getShelfString(boolean flag) {
        return flag ? "移出书架" : "加入书架";
    }

    /**
     * Uses the codes from checkOnBookShelf(String, String, String): 1 gives "remove", 2 gives
     * "switch to this source", and any other value gives "add".
     */
    public static String getShelfStringByStatus(int status) {
        if (status == 1) {
            return "移出书架";
        } else if (status == 2) {
            return "切换此源";
        }
        return "加入书架";
    }

    public static String getShelfStringById(String str) {
        return getShelfString(isOnBookShelf(str));
    }

    public static String getWorkCount(String str) {
        return "字数: " + str + "万字";
    }

    /**
     * Checks the repository, not the cached shelf JSON, so the answer can differ from
     * isOnBookShelf for the same id.
     */
    public static boolean isBookExit2BookId(String str) {
        if (StringUtils.isNotEmpty(str) && BookRepository.getInstance().findBookByBookId(str) != null) {
            return true;
        }
        return false;
    }

    public static boolean isDefaultGroup(String str) {
        return str.equals("default");
    }

    public static boolean isJumpSearch(String str) {
        return str.equals("search");
    }

    /**
     * Empty ids return false without parsing the shelf.
     */
    public static boolean isOnBookShelf(String str) {
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        List<Book> list = getShelfCacheBook();
        for (Book b : list) {
            if (b.getBookId().equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on name alone, so a book with the same title by another author also counts.
     */
    public static boolean isOnBookShelfByName(String str) {
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        List<Book> list = getShelfCacheBook();
        for (Book b : list) {
            if (b.getBookName().equals(str)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOnBookShelfByNameAndAuhor(String bookname, String author) {
        if (!StringUtils.isEmpty(bookname) && !StringUtils.isEmpty(author)) {
            List<Book> list = getShelfCacheBook();
            for (Book b : list) {
                if (b.getBookName().equals(bookname) && b.getAuthor().equals(author)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Each copied chapter gets both serial numbers set to its list index, replacing the values
     * copied from the input. Example: the third chapter in the list gets 2 for both.
     */
    public static List<Chapter> netChapterListToDb(List<Chapter> list) {
        List<Chapter> chapters = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Chapter chapter = netChapterToDbChapter(list.get(i));
            chapter.setOriSerialNumber(i);
            chapter.setSerialNumber(i);
            chapters.add(chapter);
        }
        return chapters;
    }

    /**
     * Same field-by-field copy as dbChapterToNetChapter, in the opposite direction.
     */
    public static Chapter netChapterToDbChapter(Chapter netChapter) {
        Chapter chapter = new Chapter();
        chapter.setChapterId(netChapter.getChapterId());
        chapter.setBookId(netChapter.getBookId());
        chapter.setCache(netChapter.isCache());
        chapter.setUrl(netChapter.getUrl());
        chapter.setContent(netChapter.getContent());
        chapter.setEncoding(netChapter.getEncoding());
        chapter.setFinger(netChapter.getFinger());
        chapter.setId(netChapter.getId());
        chapter.setName(netChapter.getName());
        chapter.setOriSerialNumber(netChapter.getOriSerialNumber());
        chapter.setSerialNumber(netChapter.getSerialNumber());
        chapter.setPay(netChapter.isPay());
        chapter.setRead(netChapter.isRead());
        chapter.setUpdateTime(netChapter.getUpdateTime());
        chapter.setVip(netChapter.isVip());
        chapter.setWordCount(netChapter.getWordCount());
        return chapter;
    }

    /**
     * Returns 0 for a non-empty string and 8 for an empty one, the reverse of showTv.
     */
    public static int notShowTv(String str) {
        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        return 8;
    }

    /**
     * Behaves the same as getShelfBookByNameAndAuthor: the first match is returned, or null when
     * either argument is empty or nothing matches.
     */
    public static Book onBookShelfByNameAndAuhor(String bookname, String author) {
        if (!StringUtils.isEmpty(bookname) && !StringUtils.isEmpty(author)) {
            List<Book> list = getShelfCacheBook();
            for (Book b : list) {
                if (b.getBookName().equals(bookname) && b.getAuthor().equals(author)) {
                    return b;
                }
            }
            return null;
        }
        return null;
    }

    public static String showAuthor(String str) {
        return StringUtils.isEmpty(str) ? "暂无作者" : str;
    }

    public static String showCategory(String str) {
        return StringUtils.isEmpty(str) ? "暂无分类" : str;
    }

    /**
     * true labels the source in use as current; false offers to switch to it.
     */
    public static String showChangeSource(boolean str) {
        return str ? "当前源" : "切换此源";
    }

    /**
     * The "简介: " prefix is always added, even in front of the placeholder.
     */
    public static String showDesc(String str) {
        String result = str;
        if (StringUtils.isEmpty(str)) {
            result = "暂无简介";
        }
        return "简介: " + result;
    }

    public static String showLastChapter(String str) {
        String result = str;
        if (StringUtils.isEmpty(str)) {
            result = "暂无最新";
        }
        return "最新章节:" + result;
    }

    /**
     * Turns a zero-based position into a one-based mark. Example: ("A", 0) gives "A[1]".
     */
    public static String showMark(String str, int position) {
        return str + "[" + (position + 1) + "]";
    }

    public static String showSerialStatus(String str) {
        return StringUtils.isEmpty(str) ? "暂无书籍状态" : str;
    }

    public static String showSource(String str) {
        String result = str;
        if (StringUtils.isEmpty(str)) {
            result = "未定义";
        }
        return "书源: " + result;
    }

    /**
     * Returns 8 for an empty string and 0 otherwise.
     */
    public static int showTv(String str) {
        if (StringUtils.isEmpty(str)) {
            return 8;
        }
        return 0;
    }

    /**
     * True only when the remainder is exactly 1. Example: 7 gives true and 8 gives false.
     */
    public static boolean test(long num) {
        return num % 2 == 1;
    }

    /**
     * Returns the first shelf book with this exact id, or null for an empty id or when no book
     * matches.
     */
    public static Book checkOnBookShelf(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        List<Book> list = getShelfCacheBook();
        for (Book b : list) {
            if (b.getBookId().equals(str)) {
                return b;
            }
        }
        return null;
    }

    public static int isNeedHighlight(boolean flag) {
        // 固定返回同一个资源 id，参数不参与判断
        return R.drawable.shape_book_update_highlight;
    }
}
