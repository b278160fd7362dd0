/*
 * Backs SearchActivity with its result and recommendation adapters, the LiveData it observes and a
 * SearchPresenter created with this view model. The keyword LiveData holds the last submitted
 * query, and highlightKeyword colors that query inside result text. History inserts go through
 * BookRepository and call requestHelper.loadSearchHistory when they complete. As a lifecycle
 * observer, the view model also reloads history on resume and cancels repository work on pause.
 */
package com.minolor.main.ui.find.search;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.entities.SearchHistory;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.adapter.AdapterSearchRecommend;
import com.minolor.main.ui.adapter.BookSearchResultAdapter;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.PublicNetworkRequest;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchPresenter;

public class SearchViewModel extends BaseViewModel {

    /**
     * Null until initRecommendList runs, which is why showRecommend checks it.
     */
    public AdapterSearchRecommend recommendAdapter;
    public MutableLiveData<List<TsExplore>> exploreList = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    //搜索结果，包括历史
    public SearchPresenter requestHelper;
    /**
     * Starts as an empty list. searchHistories starts with no value, so its observer first runs
     * when history is posted.
     */
    public MutableLiveData<List<TsSearchBook>> searchResults;
    public MutableLiveData<List<SearchHistory>> searchHistories;
    public BookSearchResultAdapter resultAdapter;

    public final MutableLiveData<String> placeholderText;


    /**
     * The presenter and result adapter are built here, before any lifecycle event or init call can
     * reach them.
     */
    public SearchViewModel() {
        requestHelper = new SearchPresenter(this);
        searchResults = new MutableLiveData<>();
        searchResults.setValue(new ArrayList<>());
        searchHistories = new MutableLiveData<>();
        resultAdapter = new BookSearchResultAdapter(this);
        placeholderText = new MutableLiveData<>();

        placeholderText.setValue("This is home fragment");


    }


    /**
     * 高亮显示搜索关键字
     */
    public SpannableString highlightKeyword(String text) {
        // HTML is stripped first so positions match the shown text. Only the first case-sensitive
        // match is colored: for "The Red Book" and keyword "Red", start is 4 and end is 7. An
        // empty keyword matches at 0 but gets no span.
        text = StringUtils.formatHtmlClear(text);
        int start = text.indexOf(StringUtils.isNotEmpty(keyword.getValue()) ? keyword.getValue() : "");
        int end = start + (keyword.getValue() == null ? 0 : keyword.getValue().length());
        SpannableString spannableString = new SpannableString(text);
        if (start != -1) {
            if (StringUtils.isNotEmpty(keyword.getValue())) {
                // The color is resolved against the current top activity.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.seed)), start, end, 0);
            }
        }
        return spannableString;
    }



    /**
     * highlightKeyword under the name the search result item binds.
     */
    public SpannableString highlight(String text) {
        return highlightKeyword(text);
    }

    /**
     * 初始化推荐列表
     */
    public void initRecommendList(ActivitySearchBinding bind, BaseQuickAdapter.OnItemClickListener onItemDoubleListener) {
        recommendAdapter = new AdapterSearchRecommend();
        bind.recommendRecycler.setAdapter(recommendAdapter);
        // Recommendations are laid out as a grid with two columns.
        UIUtils.setGridView(bind.recommendRecycler.getContext(), bind.recommendRecycler, 2);

        recommendAdapter.setOnItemClickListener(onItemDoubleListener);

    }

    /**
     * 查看全本书籍
     */
    public void loadExploreList() {
        // Requests page 1 of the complete-book data URL. Only onNext is overridden here, so a
        // failed request leaves exploreList unchanged.
        PublicNetworkRequest.INSTANCE.requestBookList(PublicNetworkRequest.INSTANCE.getCompleteBookData().getUrl(), 1, new MyObserver<List<TsExplore>>() {
            @Override
            public void onNext(@NonNull List<TsExplore> tsExplores) {
                if (exploreList != null) {
                    exploreList.setValue(tsExplores);
                }
            }
        });
    }

    /**
     * 初始化搜索结果列表
     */
    public void initResultList(ActivitySearchBinding bind, BaseQuickAdapter.OnItemClickListener listener) {
        // The adapter was already made in the constructor and is only attached to the view here.
        UIUtils.setRecyclerDes(bind.resultRecycler.getContext(), bind.resultRecycler);
        bind.resultRecycler.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(listener);
    }


    /**
     * 插入一条历史搜索
     *
     * @param keyword 关键字
     * @param time    毫秒s
     */
    public void saveSearchHistory(String keyword, long time) {

        // A successful insert reloads history so the new keyword appears as a tag. A failed insert
        // is ignored.
        BookRepository.getInstance().insertSearchHistory(new IBaseModelListener<List<Long>>() {

            @Override
            public void onComplete(List<Long> longs, PagingResult... results) {
                //刷新搜索内容
                requestHelper.loadSearchHistory();
            }

            @Override
            public void onFail(String errorMsg, PagingResult... results) {

            }
        }, new SearchHistory(keyword, time));
    }

    public void submitResults(List<TsSearchBook> searchBooks) {

        // null becomes an empty list so the adapter clears instead of keeping old items.
        if (searchBooks == null) {
            searchBooks = new ArrayList<TsSearchBook>();
        }
        resultAdapter.submitList(searchBooks);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        super.onStateChanged(owner, event);
        switch (event) {
            case ON_RESUME:
                // Reloading on every resume refreshes history that changed while the screen was
                // paused.
                requestHelper.loadSearchHistory();
                break;
            case ON_PAUSE:
                // Logs the number of pending repository subscriptions, then cancels them on pause.
                NLog.e("订阅:" + BookRepository.getInstance().compositeDisposable.size());
                BookRepository.getInstance().cancel();
                break;
        }
    }
}
