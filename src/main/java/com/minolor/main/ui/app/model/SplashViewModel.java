/*
 * Seeds the local book database from bundled assets. insertTestBook is the entry point: when no
 * book with id "1" exists, it saves a hard-coded book, splits a bundled text file into chapter
 * titles and bodies, and then calls importBooks. importBooks reads book.json and hands each book
 * to saveBookIfAbsent, which stores the book and copies the chapters from book_content.json into
 * it through insertBookChapters. All reads and writes go through the BookRepository singleton, and
 * readAssetText is the asset reader that both JSON loaders share.
 */
package com.minolor.main.ui.app.model;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.BookChaterContentBean;
import com.minolor.main.data.entities.BookDataBean;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.entities.ChapterContentVo;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.IOUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SplashViewModel extends BaseViewModel {
    /**
     * Concatenates the asset's lines with no separators, so line breaks are dropped. On an
     * IOException it returns whatever was read before the failure, which may be an empty string.
     */
    public String readAssetText(String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            // 打开assets中对应的资源文件
            InputStream in = App.getApplication().getAssets().open(fileName);

            // 用缓冲区进行读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(in));
            String line = null;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public List<BookChaterContentBean> loadBookContents() {
        // The asset must hold a JSON array of chapter objects. Each of them becomes one chapter
        // for every imported book.
        String bookContentText = readAssetText("book_content.json");
        List<BookChaterContentBean> list = GsonUtil.fromJson(bookContentText, new TypeToken<List<BookChaterContentBean>>() {
        }.getType());
        return list;
    }


    public List<BookDataBean> loadBookData() {
        // The asset must hold a JSON array of book objects, one per book to import.
        String bookDataText = readAssetText("book.json");
        List<BookDataBean> list = GsonUtil.fromJson(bookDataText, new TypeToken<List<BookDataBean>>() {
        }.getType());
        return list;
    }

    public void insertTestBook() {
        // Book id "1" acts as the first-run marker: if it exists, the whole seeding step is
        // skipped, importBooks included.
        Book book = BookRepository.getInstance().findBookByBookId("1");
        if (book != null) {
            Log.d("SplashViewModel", "插入一本bookid=1的测试书籍， 已经存在，不再执行了");
        } else {
            book = new Book();
            book.setBookName("木叶：谁说医疗忍者就不能C");
            book.setBookId("1");
            book.setAuthor("火影忍者迷");
            book.setCategory("玄幻");
            book.setCharset("utf-8");
            book.setChapterCount(1111);
            book.setChapterUrl("");
            book.setCoverImage("");
            book.setDesc("他可是穿越者，怎么能与这里的土鳖相提并论？\n..");
            book.setGroup("");
            book.setId(1L);
            book.setIsCloseUpdate(false);
            // 3600 * 1000 ms is one hour, so the last check is set to one hour before now.
            book.setLastCheckTime(System.currentTimeMillis() - 3600 * 1000);
            book.setLastUpdateChapter("第xxx章 xxx1111");
            book.setLastUpdateTime("2022-10-12 20:16:18");

            book.setLastReadPosition(0);
            book.setNowReadIndex(0);
            book.setNowReadChapter("不知道了");

            book.setOnBookShelf(1);
            book.setSerialStatus("完本");
            book.setScore("9.8");
            book.setSecondCategory("魔法世界");
            book.setTags("废材逆袭");
            book.setWordCount("280万字");
            // A second lookup just before saving means a concurrent caller that already saved book
            // "1" will not cause a duplicate insert.
            Book dbBook = BookRepository.getInstance().findBookByBookId(book.getBookId());
            if (dbBook == null) {
                Log.d("SplashViewModel", "插入一本bookid=1的测试书籍");
                BookRepository.getInstance().saveBook(book);
            } else {
                Log.d("SplashViewModel", "插入一本bookid=1的测试书籍， 已经存在，不再执行了");
            }
            //读取assets中的测试书籍文本，拆分成章节插入本地数据库
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(
                        App.getmContext().getAssets().open("木叶：谁说医疗忍者就不能C.txt")));
                String mLine;//当前读到的行
                int startRead = 0;//表示开始读取
                List<String> list = new ArrayList<>();
                StringBuilder mContent = null;
                // Parsing starts after the first dashed marker line. From then on, a blank line
                // closes the current unit, and each non-blank line is added to it.
                while ((mLine = reader.readLine()) != null) {
                    //当头开始有---------------------------------------------字幕出现的时候 就当作是章节或者数据起点
                    if (startRead == 1) {
                        if (StringUtils.isEmpty(mLine)) {
                            // Consecutive blank lines add nothing, because an empty builder is
                            // skipped. A final unit with no blank line after it is never added to
                            // the list.
                            if (mContent != null && mContent.length() > 0)
                                //将上一个单元添加到list中 并且初始化下一个
                                list.add(mContent.toString());
                            mContent = new StringBuilder();
                        } else if (mContent != null) {
                            // "\\n" appends a literal backslash followed by n, not a newline, so
                            // line boundaries survive as text. Example: lines "text a" and "text
                            // b" become the unit "text a\ntext b\n" with those backslashes kept as
                            // characters.
                            mContent.append(mLine + "\\n");
                        }
                    }
                    if (mLine.startsWith("--------------------------------------------")) {
                        startRead = 1;
                    }
                }
                //从list中拿出数据保存到本地数据库，偶数项为章节标题，奇数项为章节内容
                ChapterContentVo chapterContentVo = null;
                Chapter chapter = null;
                int serialNo = 0;
                // Units pair up by position: even indexes are titles and odd indexes are the
                // bodies for the title just before them. With units [title0, body0, title1], the
                // last title gets no body.
                for (int i = 0; i < list.size(); i++) {
                    if (i % 2 == 0) {
                        //章节标题
                        chapter = new Chapter();
                        chapter.setBookId("1");
                        chapter.setCache(false);
                        // The regex \\n matches the literal backslash-n markers, so "Ch 1\n"
                        // becomes the name "Ch 1".
                        chapter.setName(list.get(i).trim().replaceAll("\\\\n", ""));
                        chapter.setRead(false);
                        // Ids are numbered per title, giving cid-0, cid-1, and so on, in file
                        // order.
                        chapter.setChapterId("cid-" + serialNo);
                        chapter.setOriSerialNumber(serialNo);
                        serialNo++;
                        BookRepository.getInstance().insertChapter(chapter);
                    } else {
                        //章节内容
                        chapterContentVo = new ChapterContentVo();
                        chapterContentVo.setBookId("1");
                        chapterContentVo.setContent(list.get(i));
                        // The body takes its id and name from the most recent title. It needs an
                        // even-indexed unit before it, or chapter would still be null.
                        chapterContentVo.setChapterId(chapter.getChapterId());
                        chapterContentVo.setSerialNumber(chapter.getSerialNumber());
                        chapterContentVo.setName(chapter.getName());
                        BookRepository.getInstance().saveChapterContent(chapterContentVo);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IOUtils.close(reader);
            }
            // The other bundled books are imported only on this first-run path.
            importBooks();
        }
    }

    public void insertBookChapters(String bookId) {
        List<BookChaterContentBean> beans = loadBookContents();
        Chapter chapter;
        ChapterContentVo chapterContentVo;
        // Each book gets the same chapter set. Only bookId changes, so chapter ids from the JSON
        // repeat across books.
        for (BookChaterContentBean bean : beans) {
            //章节标题
            chapter = new Chapter();
            chapter.setBookId(bookId);
            chapter.setCache(false);
            chapter.setName(bean.getName());
            chapter.setRead(false);
            chapter.setChapterId(bean.getId());
            chapter.setSerialNumber(bean.getSerialNumber());
            // The serial number is used both as the current order and as the original order.
            chapter.setOriSerialNumber(bean.getSerialNumber());
            BookRepository.getInstance().insertChapter(chapter);
            //章节内容
            chapterContentVo = new ChapterContentVo();
            chapterContentVo.setBookId(bookId);
            chapterContentVo.setContent(bean.getContent());
            chapterContentVo.setChapterId(chapter.getChapterId());
            chapterContentVo.setSerialNumber(chapter.getSerialNumber());
            chapterContentVo.setName(chapter.getName());
            BookRepository.getInstance().saveChapterContent(chapterContentVo);
        }
    }

    public void importBooks() {
        // Counter used only to build placeholder author names: the first book gets "作者0", the
        // second "作者1", and so on.
        int i = 0;
        List<BookDataBean> beans = loadBookData();
        Book book;
        for (BookDataBean bean : beans) {
            book = new Book();
            book.setBookName(bean.getName());
            book.setBookId(bean.getId());
            book.setAuthor("作者" + i);
            book.setCategory(bean.getCategory());
            book.setCharset("utf-8");
            book.setChapterCount(bean.getCategory().length());
            book.setChapterUrl("");
            book.setCoverImage("");
            book.setDesc(bean.getDescription());
            book.setGroup("");
            book.setIsCloseUpdate(false);
            // Same one-hour-ago check time as the test book.
            book.setLastCheckTime(System.currentTimeMillis() - 3600 * 1000);
            book.setLastUpdateChapter("第xxx章 xxx1111");
            NLog.e("章节更新事件: " + bean.getUpdate_time());

            book.setLastUpdateTime("2022-10-11");

            book.setNowReadIndex(0);
            book.setNowReadChapter("不知道了");

            book.setOnBookShelf(1);
            book.setSerialStatus("完本");
            book.setScore("9.8");
            book.setSecondCategory(bean.getGenre());
            book.setTags(bean.getStyle());
            book.setWordCount("280万字");
            i++;
            // Books whose id is already stored are skipped, which keeps repeated imports from
            // duplicating them.
            saveBookIfAbsent(book);
        }
    }

    public void saveBookIfAbsent(Book book) {
        // The book and its chapters are written only when the id is absent, so an existing book
        // never receives a second copy of its chapters.
        Book dbBook = BookRepository.getInstance().findBookByBookId(book.getBookId());
        if (dbBook == null) {
            NLog.e("SplashViewModel" + "插入一本bookid=" + book.getBookId() + "的测试书籍");
            BookRepository.getInstance().saveBook(book);
            insertBookChapters(book.getBookId());
        } else {
            NLog.e("SplashViewModel" + "插入一本bookid=" + dbBook + "的测试书籍， 已经存在，不再执行了");
        }
    }

}
