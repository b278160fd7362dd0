/*
 * Shows one chart list for one gender as a two-column grid. The arguments choose one of four
 * LiveData sources: hotList or newList, taken from the fragment's FemaleViewModel or from a
 * MaleViewModel. The MaleViewModel is obtained in initViewModelAndVariable only for male pages.
 * Each observer turns the raw list into ChartRankBean items through
 * FemaleViewModel.buildChartRankList and shows them as a single page. loadData does nothing, so
 * content arrives only when the observed LiveData is set elsewhere.
 */
package com.minolor.main.ui.shop.sort.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.bean.ChartRankBean;
import com.minolor.main.ui.adapter.ChartsListAdapter;
import com.minolor.main.ui.shop.viewmodel.FemaleViewModel;
import com.minolor.main.ui.shop.viewmodel.MaleViewModel;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.databinding.LayoutBaseRefreshLoadRecyclerWithLoadingBinding;

import java.util.List;

public class TheChartsFragment
        extends BaseRVFragment<ChartRankBean, LayoutBaseRefreshLoadRecyclerWithLoadingBinding, FemaleViewModel> {

    /**
     * These are the argument keys written by newInstance and read by initObserver and
     * initViewModelAndVariable.
     */
    public static String listNumberKey = "list_number";
    public static String genderTypeKey = "gender_type";
    /**
     * This is set only when the gender argument is "male" and stays null otherwise. Its male
     * observers therefore rely on initViewModelAndVariable having run before initObserver.
     */
    public MaleViewModel maleViewModel;

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    public static TheChartsFragment newInstance(String genderType, String listNumber) {
        TheChartsFragment fragment = new TheChartsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(genderTypeKey, genderType);
        bundle.putString(listNumberKey, listNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new ChartsListAdapter();
    }

    @Override
    public void initObserver() {
        super.initObserver();
        String listNumber = getArguments().getString(listNumberKey);
        String genderType = getArguments().getString(genderTypeKey);
        // List number "0" selects hotList and "1" selects newList. Any other gender or number
        // registers no observer, and the grid stays empty. For example, ("male", "1") observes
        // maleViewModel.newList.
        if (StringUtils.isNotEmpty(genderType) && StringUtils.isNotEmpty(listNumber)) {
            if ("female".equals(genderType)) {
                if ("0".equals(listNumber)) {
                    mViewModel.hotList.observe(this, this::onFemaleListZero);
                }
                if ("1".equals(listNumber)) {
                    mViewModel.newList.observe(this, this::onFemaleListOne);
                }
            }
            if ("male".equals(genderType)) {
                if ("0".equals(listNumber)) {
                    maleViewModel.hotList.observe(this, this::onMaleListZero);
                }
                if ("1".equals(listNumber)) {
                    maleViewModel.newList.observe(this, this::onMaleListOne);
                }
            }
        }
    }

    /**
     * Left empty because every list reaches this fragment through the LiveData observed in
     * initObserver.
     */
    @Override
    public void loadData(int i) {

    }

    /**
     * A null value is skipped, so an unset LiveData does not push an empty page. Refresh and
     * load-more are off, so false marks the list as complete.
     */
    private void onFemaleListZero(List exploreTwos) {
        if (exploreTwos == null)
            return;
        List<ChartRankBean> chartRankBeanList = mViewModel.buildChartRankList(exploreTwos);
        onLoad(false, chartRankBeanList);
    }


    private void onFemaleListOne(List exploreTwos) {
        if (exploreTwos == null)
            return;
        List<ChartRankBean> chartRankBeanList = mViewModel.buildChartRankList(exploreTwos);
        onLoad(false, chartRankBeanList);
    }

    /**
     * Male lists are still converted by mViewModel, the FemaleViewModel, because maleViewModel is
     * only the data source.
     */
    private void onMaleListZero(List exploreTwos) {
        if (exploreTwos == null)
            return;
        List<ChartRankBean> chartRankBeanList = mViewModel.buildChartRankList(exploreTwos);
        onLoad(false, chartRankBeanList);
    }

    private void onMaleListOne(List exploreTwos) {
        if (exploreTwos == null)
            return;
        List<ChartRankBean> chartRankBeanList = mViewModel.buildChartRankList(exploreTwos);
        onLoad(false, chartRankBeanList);
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        String genderType = getArguments().getString(genderTypeKey);
        // Female pages read their lists straight from mViewModel and need no second view model.
        if (StringUtils.isNotEmpty(genderType) && "male".equals(genderType)) {
            maleViewModel = getActivityScopeViewModel(MaleViewModel.class);
        }
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // Replaces the default layout with a two-column grid.
        UIUtils.setGridView(recyclerView.getContext(), recyclerView, 2);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        TsExplore item = (TsExplore) adapter.getItems().get(position);
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(item);
        // Turns the tapped entry into a search-book model and opens its detail page.
        RouterManger.INSTANCE.goBookDetail(book);
    }
}
