/*
 * Builds the "two" category page: one request supplies a banner, grouped recommendation rows and a
 * paged remainder list. On first load, loadData fetches page 1 from get2DData's URL through
 * mViewModel.loadData. The twoDimLiveData result sends its first six items to pageListLiveData for
 * the banner, and splitTwoDimLists receives the whole list. groupedLiveData fills a secondary
 * RecyclerView, and restLiveData is shuffled in place and then paged locally through
 * loadCurrentPage. Later loadData calls page from that same shuffled list without fetching again,
 * and refresh clears mList to force a new request.
 */
package com.minolor.main.ui.shop.sort;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.adapter.BookTwoCategoryListAdapter;
import com.minolor.main.ui.adapter.ShopRecommendAdapter;
import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.minolor.main.ui.shop.viewmodel.TwoDimensionViewModel;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentTwoDimensionBinding;
import com.solvolix.main.databinding.ItemShopRecommendBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TwoDimensionFragment extends BaseRVFragment<TsExplore, FragmentTwoDimensionBinding, TwoDimensionViewModel> {

    /**
     * Activity-scoped; used only to build the ShopRecommendAdapter for the secondary list.
     */
    public ShopViewModel shopViewModel;

    private void onSectionLoaded(List list) {
        if (list == null) {
            return;
        }
        // Up to six items go to the banner, and the whole list, including those six, is passed to
        // splitTwoDimLists.
        mViewModel.pageListLiveData.setValue(list.subList(0, Math.min(6, list.size())));
        mViewModel.splitTwoDimLists(list);
    }

    private void bindSectionList(List list) {
        if (list != null) {
            mBinding.bannerView.refreshData(list);
        }
    }

    /**
     * Creates a new adapter and sets up the RecyclerView again on every groupedLiveData update
     * instead of reusing the previous adapter.
     */
    private void setupRecycler(List list) {
        BaseQuickAdapter<List<TsExplore>, DataBindingHolder<ItemShopRecommendBinding>> adapter = new ShopRecommendAdapter(shopViewModel);
        UIUtils.setRecyclerDes(getContext(), mBinding.secondaryList);
        mBinding.secondaryList.setAdapter(adapter);
        adapter.submitList(list);
    }

    /**
     * An empty or null remainder hides the content section and skips paging.
     */
    private void updateVisibility(List list) {
        if (list == null || list.size() == 0) {
            mBinding.contentLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.contentLayout.setVisibility(View.VISIBLE);
        // The observer receives the same list object that restLiveData holds, so this in-place
        // shuffle is the order loadCurrentPage reads from.
        Collections.shuffle(list);
        loadCurrentPage();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookTwoCategoryListAdapter();
    }

    @Override
    public void initData() {
        // The banner is set up before super.initData runs.
        mViewModel.setupBanner(mBinding.bannerView, getLifecycle());
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initObserver() {
        if (mViewModel.twoDimLiveData != null) {
            mViewModel.twoDimLiveData.observe(this, this::onSectionLoaded);
        }

        if (mViewModel.pageListLiveData != null) {
            mViewModel.pageListLiveData.observe(this, this::bindSectionList);
        }

        if (mViewModel.groupedLiveData != null) {
            mViewModel.groupedLiveData.observe(this, this::setupRecycler);
        }

        if (mViewModel.restLiveData != null) {
            mViewModel.restLiveData.observe(this, this::updateVisibility);
        }

        // titleView doubles as a back-to-top control: a tap scrolls the page to the top.
        mBinding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.scrollView.smoothScrollTo(0, 0);
            }
        });

        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title appears only once scrollY is more than twice the scroll view's height.
                if (scrollY > v.getHeight() * 2) {
                    mBinding.titleView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.titleView.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        mBinding.footerText.setText(R.string.recommend_good_book);
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        shopViewModel = getActivityScopeViewModel(ShopViewModel.class);
    }

    @Override
    public void loadData(int page) {
        // An empty mList means first load or a refresh, so page 1 is requested. If get2DData
        // returns null, nothing is requested and the page stays as it is.
        if (mList == null || mList.size() == 0) {
            Element element = ApiUtils.INSTANCE.get2DData();
            if (element != null) {
                mViewModel.loadData("two", element.getUrl(), 1);
            }
        } else {
            // Later pages come from the shuffled restLiveData list, not from a new request.
            loadCurrentPage();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing mList before the base refresh makes the next loadData fetch again instead of
        // paging locally.
        mList.clear();
        super.onRefresh(refreshLayout);
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    // Pages locally through the shuffled remainder list
    public void loadCurrentPage() {
        int total = mViewModel.restLiveData.getValue().size();
        int start = (mIndex - 1) * getPageSize();
        // mIndex is 1-based. With pageSize 10 and 15 items, page 1 is 0..10 with more to come, and
        // page 2 is 10..15 with hasMore false. This requires restLiveData to already hold a
        // non-null list.
        int end = Math.min(mIndex * getPageSize(), total);

        List nextPageList = new ArrayList();
        if (start < end) {
            nextPageList = mViewModel.restLiveData.getValue().subList(start, end);
        }

        // hasMore turns false once end reaches total, and also stays false for every page past the
        // end.
        boolean hasMore = end != total;
        onLoad(hasMore, nextPageList);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // The tapped item is converted to a book and its detail page is opened.
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook((TsExplore) adapter.getItems().get(position));
        RouterManger.INSTANCE.goBookDetail(book);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_two_dimension;
    }
}
