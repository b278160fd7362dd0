/*
 * Holds the LiveData list of books that BookHistoryActivity observes and refills on each load. The
 * constructor seeds the list with an empty value and then appends sample entries, so observers
 * first receive those entries. The activity's loadData later replaces them with the real browsing
 * history.
 */
package com.minolor.main.ui.mine.history;

import androidx.lifecycle.MutableLiveData;

import com.minolor.main.data.entities.Book;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class BookHistoryViewModel extends BaseViewModel {
    public MutableLiveData<List<Book>> bookList = new MutableLiveData<>();

    public BookHistoryViewModel() {
        // This must run before loadSampleBooks, which appends to getValue() and would otherwise
        // get null from a fresh MutableLiveData.
        bookList.setValue(new ArrayList<>());
        loadSampleBooks();
    }



    // 示例方法：加载虚拟书籍数据
    public void loadSampleBooks() {
        // 示例数据

        // 创建一个虚拟的书籍对象
        Book exampleBook = new Book();
        exampleBook.setBookName("木叶：谁说医疗忍者就不能C");
        exampleBook.setAuthor("忘了谁了");
        exampleBook.setBookId("1");
        exampleBook.setCategory("玄幻");
        exampleBook.setCharset("utf-8");
        exampleBook.setChapterCount(1111);
        exampleBook.setChapterUrl("");
        exampleBook.setCoverImage("");
        exampleBook.setDesc("他可是穿越者，怎么能与这里的土鳖相提并论？\n" +
                "..");
        exampleBook.setGroup("");
        exampleBook.setId(1L);
        exampleBook.setIsCloseUpdate(false);
        exampleBook.setLastCheckTime(System.currentTimeMillis() - 3600000); // 1 hour ago
        exampleBook.setLastUpdateChapter("第xxx章 xxx1111");
        exampleBook.setLastUpdateTime("2022-10-12 20:16:18");
        exampleBook.setNowReadIndex(0);
        exampleBook.setNowReadChapter("不知道了");
        exampleBook.setOnBookShelf(1);
        exampleBook.setSerialStatus("完本");
        exampleBook.setScore("9.8");
        exampleBook.setSecondCategory("魔法世界");
        exampleBook.setTags("废材逆袭");
        exampleBook.setWordCount("280万字");

        // The same Book object is added five times, so the list holds five references to one
        // instance, and a change to it shows in all five rows.
        bookList.getValue().add(exampleBook);
        bookList.getValue().add(exampleBook);
        bookList.getValue().add(exampleBook);
        bookList.getValue().add(exampleBook);
        bookList.getValue().add(exampleBook);
        // 通知LiveData数据更新
        bookList.setValue(bookList.getValue());
    }
}
