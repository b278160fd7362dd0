/*
 * Fetches a complete ranking list once, then pages through it locally. newInstance stores a name
 * and a JSON-encoded Element. The first loadData shows the loading view and calls fetchRankList,
 * whose callback puts the result into genderRankList. The observer hides the loading view and
 * hands out the first page. Later load-more calls find mList non-empty and slice further pages
 * from the cached list without going back to the network. Refresh clears mList, so the next
 * loadData fetches again.
 */
package com.minolor.main.ui.shop.sort.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.adapter.RankingItemAdapter;
import com.minolor.main.ui.shop.viewmodel.RankViewModel;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentRankingTypeListBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RankTypeListFragment
        extends BaseRVFragment<TsExplore, FragmentRankingTypeListBinding, RankViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_type_list;
    }

    @Override
    public boolean isFragmentVM() {
        return true;
    }
    /**
     * typeData must be JSON that GsonUtil can parse into an Element, because loadData reads its
     * URL.
     */
    public static RankTypeListFragment newInstance(String typeName, String typeData) {
        RankTypeListFragment fragment = new RankTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ranking_type_name", typeName);
        bundle.putString("ranking_type_data", typeData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new RankingItemAdapter();
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.genderRankList.observe(this, this::onListChanged);
    }

    @Override
    public void loadData(int i) {
        // A non-empty list means the full list is already cached, so this is a load-more request
        // and is served locally.
        if (mList != null && mList.size() != 0) {
            loadPagedData();
            return;
        }
        String name = getArguments().getString("ranking_type_name");
        Element rank = GsonUtil.fromJson(getArguments().getString("ranking_type_data"), Element.class);
        mBinding.loadingLayout.loadingView.setVisibility(View.VISIBLE);
        // Requests page 1 only. All later paging in this fragment comes from slicing that result.
        mViewModel.dataLoader.fetchRankList(name,rank.getUrl(), 1, this::updateData);
    }

    /**
     * The name is ignored. Posting to genderRankList sends the result through onListChanged, the
     * same path a re-delivered value takes.
     */
    private void updateData(String name, List<TsExplore> data) {
        mViewModel.genderRankList.setValue(data);
    }


    // Hands the current page of the cached list to the adapter.
    public void loadPagedData() {
        // Requires genderRankList to hold a list, so it must run only after a fetch has posted
        // one. mIndex counts pages from 1. For example, with 25 items and a page size of 10, page
        // 3 gives start 20 and end min(30, 25) = 25, so isLast is true and 5 items are passed with
        // false. Page 4 gives start 30 and end 25, which yields an empty list.
        int size = mViewModel.genderRankList.getValue().size();
        int startIndex = (mIndex - 1) * getPageSize();
        int endIndex = Math.min(mIndex * getPageSize(), size);
        boolean isLast = endIndex == size;
        List<TsExplore> ret = new ArrayList<>();
        if (startIndex < endIndex) {
            // subList is a view backed by the cached list, not a separate copy.
            ret = mViewModel.genderRankList.getValue().subList(startIndex, endIndex);
        }
        // The first argument is true only while items remain after this page.
        onLoad(!isLast, ret);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        TsExplore item = (TsExplore) adapter.getItems().get(position);
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(item);
        RouterManger.INSTANCE.goBookDetail(book);
    }

    private void onListChanged(List<TsExplore> data) {
        // The loading view is hidden even when the value is null, so a failed fetch does not leave
        // it showing.
        mBinding.loadingLayout.loadingView.setVisibility(View.GONE);
        if (data == null)
            return;
        loadPagedData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first makes the loadData that follows refetch, instead of treating the refresh
        // as a load-more.
        mList.clear();
        super.onRefresh(refreshLayout);
    }
}
