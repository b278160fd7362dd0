/*
 * Drives the recommend tab, starting from a preference-based element. loadData places that element
 * in shopElement, and its observer requests page 1 of explore data for "recommend". Each
 * sectionOneList result feeds the banner with its first six items and is handed whole to
 * splitRecommendLists. The resulting groupedLists is shown as a single page, and tailList decides
 * whether the lower content section appears.
 */
package com.minolor.main.ui.shop.sort;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.minolor.main.ui.adapter.ShopRecommendAdapter;
import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentRecommendBinding;

import java.util.List;

public class RecommendFragment extends BaseRVFragment<List<TsExplore>, FragmentRecommendBinding, ShopViewModel> {

    private void openRecommendBook(Element element) {
        // A null element requests nothing.
        if (element == null) {
            return;
        }
        mViewModel.presenter.requestExplore("recommend", element.getUrl(), 1);
    }

    private void onRecommendLoaded(List list) {
        if (list == null) {
            return;
        }

        // The first six items (or fewer, if the list is shorter) feed the banner. The whole list,
        // including those items, still goes to splitRecommendLists.
        mViewModel.bannerList.setValue(list.subList(0, Math.min(6, list.size())));
        mViewModel.splitRecommendLists(list);
    }

    /**
     * Each bannerList update replaces the banner's data. The banner itself is set up only once, in
     * initData.
     */
    private void bindRecommendList(List list) {
        if (list != null) {
            mBinding.bannerView.refreshData(list);
        }
    }

    /**
     * Passes false for "has more", so the grouped lists are treated as the only page.
     */
    private void onListLoaded(List list) {
        onLoad(false, list);
    }

    /**
     * An empty or null tail hides the whole content section. Otherwise the section is shown and
     * the list is set up in firstRecyclerView.
     */
    private void toggleSection(List list) {
        if (list != null && list.size() != 0) {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mViewModel.setupCompleteList(mBinding.firstRecyclerView, list);
        } else {
            mBinding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new ShopRecommendAdapter(mViewModel);
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setupBanner(mBinding.bannerView, getLifecycle());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObserver() {
        // Each LiveData is checked for null before observing, so a missing one just leaves its
        // step of the chain inactive.
        if (mViewModel.shopElement != null) {
            mViewModel.shopElement.observe(this, this::openRecommendBook);
        }

        if (mViewModel.sectionOneList != null) {
            mViewModel.sectionOneList.observe(this, this::onRecommendLoaded);
        }

        if (mViewModel.bannerList != null) {
            mViewModel.bannerList.observe(this, this::bindRecommendList);
        }

        if (mViewModel.groupedLists != null) {
            mViewModel.groupedLists.observe(this, this::onListLoaded);
        }

        if (mViewModel.tailList != null) {
            mViewModel.tailList.observe(this, this::toggleSection);
        }


    }


    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        // Registers the shared view model to receive this fragment's lifecycle events.
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public void loadData(int page) {
        // Every load, whatever the page, starts the chain again from the preference-based element.
        mViewModel.shopElement.setValue(mViewModel.getLikeElementByPref());
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

}
