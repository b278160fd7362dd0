package testsupport;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsSearchBook;

import java.util.List;

/**
 * Books of the stand-in server as the app holds them: the detail read through the engine (the
 * detail page's new path) and turned into the shelf's Book and chapters with the app's own
 * converters.
 */
public final class ShelfBooks {
    private ShelfBooks() {
    }

    /** The detail of the server's book with this id, with its chapter list. */
    public static TsBookDetail detail(int serverBookId) {
        TsSearchBook searchBook = new TsSearchBook();
        searchBook.setUrl("https://tw.iqingguo.com/book/" + serverBookId + ".html");
        TsBookDetail[] detail = new TsBookDetail[1];
        ApiUtils.INSTANCE.getNewBookDetail(searchBook, new MyObserver<TsBookDetail>() {
            @Override
            public void onNext(TsBookDetail value) {
                detail[0] = value;
            }
        });
        AppHost.waitFor("the book detail", 10000, () -> detail[0] != null);
        return detail[0];
    }

    /** The detail's chapters as the shelf stores them (serial numbers from 0, the book's id). */
    public static List<Chapter> chapters(TsBookDetail detail, Book book) {
        List<Chapter> chapters = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(detail.getChapterList()));
        for (Chapter chapter : chapters) {
            chapter.setBookId(book.getBookId());
        }
        return chapters;
    }

    /** Puts the server's book on the shelf with its chapter list and no chapter text. */
    public static Book shelve(int serverBookId) {
        TsBookDetail detail = detail(serverBookId);
        Book book = DataUtils.INSTANCE.getBook(detail, 1);
        BookRepository.getInstance().saveBook(book);
        BookRepository.getInstance().insertAllChapter(chapters(detail, book));
        return BookRepository.getInstance().findBookByBookId(book.getBookId());
    }
}
