package category;

import com.norbevik.data.model.TsGenre;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.find.category.viewmodel.BookTwoCategoryViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import app.config.SystemConfig;

import io.reactivex.disposables.Disposable;

/**
 * Loads the books of a category with its filters into the LiveData of BookTwoCategoryViewModel.
 */
public class CategoryHelper {
    //用户关联的ViewModel
    public BookTwoCategoryViewModel viewModel;

    public CategoryHelper(BookTwoCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Fills the source's genreUrl rule with the genre, sub-genre, attribute and word range of genre
     * and publishes the books in searchBooks (an empty list on failure). singleBoolEvent is true
     * while the request runs; the screen ignores filter taps and shows its loading view meanwhile.
     * With the new switch on the configured third source is asked, otherwise App.api through the
     * genre cache.
     */
    public void searchByGenre(TsGenre genre) {
        viewModel.singleBoolEvent.setValue(true);
        MyObserver<List<TsSearchBook>> observer = new MyObserver<List<TsSearchBook>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                viewModel.addDisposable(d);
            }

            @Override
            public void onNext(List<TsSearchBook> books) {
                viewModel.searchBooks.setValue(books);
                viewModel.singleBoolEvent.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                NLog.e(e);
                viewModel.searchBooks.setValue(new ArrayList<>());
                viewModel.singleBoolEvent.setValue(false);
            }
        };
        try {
            if (SystemConfig.getInstance().getConfig().isNewSwitch()) {
                ApiUtils.INSTANCE.getNewGenre(genre, observer);
            } else {
                ApiUtils.INSTANCE.getGenreList(genre, observer);
            }
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
