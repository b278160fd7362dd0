package shelf;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.norbevik.BookEngineApi;
import com.norbevik.data.model.TsBookDetail;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.event.UpdateBookEvent;
import com.minolor.main.ui.home.HomeViewModel;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.config.SystemConfig;

import io.reactivex.disposables.Disposable;

/**
 * Loads the bookshelf from Room into HomeViewModel.books and refreshes the chapter lists of its
 * books.
 */
public class ShelfHelper {
    //用户关联的ViewModel
    public HomeViewModel viewModel;

    public ShelfHelper(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Every book in Room, highest order first, followed by the "+" placeholder that leads to the
     * book city.
     */
    public void loadBooks() {
        BookRepository.getInstance().findAllBooks(new IBaseModelListener<List<Book>>() {
            @Override
            public void onComplete(List<Book> books, PagingResult... pagingResults) {
                List<Book> list = new ArrayList<>(books);
                list.add(new Book(true));
                viewModel.books.setValue(list);
            }

            @Override
            public void onFail(String message, PagingResult... pagingResults) {
                NLog.e("书架加载失败 " + message);
            }
        });
    }

    /**
     * Fetches again the chapter list of each book whose last check is older than the configured
     * shelf age, or that was never checked, and merges it into Room. Every position of books gets
     * an UpdateBookEvent, so the shelf can clear its loading flags; isUpdate is true when the
     * book's chapters changed. The request time is kept under "request_shelf_time" for the
     * shelf's own age check.
     */
    public void refreshBooks(List<Book> books) {
        SPUtils.getInstance().put("request_shelf_time", TimeUtils.getNowMills());
        for (int i = 0; i < books.size(); i++) {
            Book book = books.get(i);
            // A book never checked (no time, or 0) is due at once.
            long lastCheckTime = book.getLastCheckTime() == null ? 0 : book.getLastCheckTime();
            if (book.isAdd() || lastCheckTime != 0 && !viewModel.isShelfStale(lastCheckTime)) {
                EventBus.getDefault().post(new UpdateBookEvent(i, book, false));
            } else {
                refreshBook(i, book);
            }
        }
    }

    private void refreshBook(int pos, Book book) {
        TsBookDetail bookDetail = DataUtils.INSTANCE.getBookDetail(book);
        MyObserver<List<com.norbevik.data.entities.Chapter>> observer = new MyObserver<List<com.norbevik.data.entities.Chapter>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                viewModel.addDisposable(d);
            }

            @Override
            public void onNext(List<com.norbevik.data.entities.Chapter> data) {
                List<Chapter> newChapters = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(data));
                boolean isUpdate = false;
                // An empty answer (a failed parse) leaves the stored chapters as they are.
                if (!newChapters.isEmpty()) {
                    List<Chapter> oldChapters = BookRepository.getInstance().findAllChapterForBook(book.getBookId());
                    isUpdate = BookRepository.getInstance().mergeChapters(oldChapters, newChapters, book) != 0;
                }
                EventBus.getDefault().post(new UpdateBookEvent(pos, book, isUpdate));
            }

            @Override
            public void onError(Throwable e) {
                NLog.e(e);
                EventBus.getDefault().post(new UpdateBookEvent(pos, book, false));
            }
        };
        if (SystemConfig.getInstance().getConfig().isNewSwitch() && ApiUtils.INSTANCE.isUrlNew(book.getUrl())) {
            ApiUtils.INSTANCE.getNewChapters(bookDetail, observer);
        } else {
            BookEngineApi.getChapters(bookDetail, App.api)
                    .compose(RxUtils::toSimpleSingle)
                    .subscribe(observer);
        }
    }
}
