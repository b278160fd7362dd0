package app.search;

import com.norbevik.BookEngineApi;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.SearchHistory;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.find.search.SearchViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Runs the keyword search and loads the search history into the LiveData of SearchViewModel.
 */
public class SearchPresenter {
    //用户关联的ViewModel
    public SearchViewModel viewModel;

    public SearchPresenter(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Searches the current book source (App.api) through its searchUrl rule. The results go to
     * searchResults; a failed request gives an empty list, so the screen shows its empty state.
     */
    public void search(String query) {
        try {
            BookEngineApi.search(query, App.api)
                    .compose(RxUtils::toSimpleSingle)
                    .subscribe(new MyObserver<List<TsSearchBook>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            viewModel.addDisposable(d);
                        }

                        @Override
                        public void onNext(List<TsSearchBook> books) {
                            NLog.e("搜索结果 " + query + " size=" + books.size());
                            viewModel.searchResults.setValue(books);
                        }

                        @Override
                        public void onError(Throwable e) {
                            NLog.e(e);
                            viewModel.searchResults.setValue(new ArrayList<>());
                        }
                    });
        } catch (Exception e) {
            NLog.e(e);
            viewModel.searchResults.setValue(new ArrayList<>());
        }
    }

    /**
     * The latest keywords from Room, newest first, into searchHistories.
     */
    public void loadSearchHistory() {
        BookRepository.getInstance().findAll(new IBaseModelListener<List<SearchHistory>>() {
            @Override
            public void onComplete(List<SearchHistory> histories, PagingResult... pagingResults) {
                viewModel.searchHistories.setValue(histories);
            }

            @Override
            public void onFail(String message, PagingResult... pagingResults) {
                NLog.e("搜索历史加载失败 " + message);
            }
        });
    }
}
