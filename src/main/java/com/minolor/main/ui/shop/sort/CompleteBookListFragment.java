/*
 * Shows a list of completed books that is fetched once and then paged locally. The first
 * `loadData` call, made while `mList` is empty, publishes the liked element. The observer on that
 * element asks the presenter for "complete" explore results. Each non-null `newList` emission is
 * shuffled in place and served in page-size slices by `loadCurrentPage`. Later pages slice the
 * same cached list instead of hitting the network. A refresh clears `mList`, so the next load
 * fetches again.
 */
package com.minolor.main.ui.shop.sort;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.adapter.BookTwoCategoryListAdapter;
import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.databinding.LayoutBaseRefreshLoadRecyclerWithLoadingBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CompleteBookListFragment extends BaseRVFragment<TsExplore, LayoutBaseRefreshLoadRecyclerWithLoadingBinding, ShopViewModel> {

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }



    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookTwoCategoryListAdapter();
    }

    @Override
    public void initObserver() {
        try {
            // Both observers are bound to this fragment's lifecycle, so they stop when it is
            // destroyed; any exception during registration is only logged.
            mViewModel.likeGroupElement.observe(this,(Observer<Element>) this::loadCompleteElement);
            mViewModel.newList.observe(this, (Observer<List<TsExplore>>) this::onCompleteListLoaded);
        }catch (Exception e){
            NLog.e(e);
        }
    }

    /**
     * A null element is ignored, so clearing `likeGroupElement` starts no request.
     */
    private void loadCompleteElement(Element element) {
        if (element!=null){
            mViewModel.presenter.loadExplore("complete",element.getUrl(),1);
        }
    }

    private void onCompleteListLoaded(List<TsExplore> list) {
        if (list!=null){
            // Shuffling changes the order of the list held by `newList` itself, so every later
            // page slices the same shuffled order until new data arrives.
            Collections.shuffle(list);
            loadCurrentPage();
        }
    }

    @Override
    public void loadData(int page) {
        // An empty or null adapter list means nothing has been fetched yet, so the element is
        // re-published to start a remote load; otherwise the next page comes from the cached list.
        if (mList == null||mList.size()==0){
            mViewModel.likeGroupElement.setValue(mViewModel.getLikedElement());
        }else {
            loadCurrentPage();
        }
    }

    /**
     * Slices the cached list for page `mIndex`. For example, with a page size of 10, 25 items and
     * `mIndex` 3: start is 20, end is min(30,25) = 25, and `hasMore` is false. With `mIndex` 2,
     * the slice is 10 to 20 and `hasMore` is true. If start is not below end, an empty page is
     * passed to `onLoad`.
     */
    public void loadCurrentPage() {
        //总共的数量
        int totalNum = mViewModel.newList.getValue().size();
        //起始位置
        int startNum=(mIndex-1)* getPageSize();
        //结束位置
        int endNum=Math.min(mIndex*getPageSize(),totalNum);
        //是否加载更多
        boolean hasMore = endNum!=totalNum;
        List<TsExplore> pageList=new ArrayList<>();
        if (startNum<endNum){
            pageList = mViewModel.newList.getValue().subList(startNum,endNum);
        }
        onLoad(hasMore,pageList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared before the base refresh runs, so the `loadData` check above sees it
        // empty and fetches a fresh element rather than paging the old cache.
        mList.clear();
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        TsSearchBook tsSearchBook = DataUtils.INSTANCE.getExploreToBook((TsExplore) adapter.getItems().get(position));
        RouterManger.INSTANCE.goBookDetail(tsSearchBook);
    }

}
