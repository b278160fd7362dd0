/*
 * Shows one category's ranking, with a radio group that switches between the "hot" and "god"
 * lists. loadData requests both lists at once into two RankViewModel LiveData fields. The rankType
 * field decides which list's updates reach the adapter. When the user switches type, the list is
 * cleared and the matching LiveData is re-posted, or the list is fetched again if nothing is
 * cached. Refresh and load-more are off, so each list is shown as one page.
 */
package com.minolor.main.ui.shop.sort.rank;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.adapter.BookTwoCategoryListAdapter;
import com.minolor.main.ui.shop.viewmodel.RankViewModel;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.ApiName;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentRankingListBinding;

import java.util.List;

public class RankListFragment extends BaseRVFragment<TsExplore, FragmentRankingListBinding, RankViewModel> {
    /**
     * Holds "hot" or "god". onHotLoaded and onGodLoaded use it to drop updates for the list that
     * is not showing. It differs from the local rankType in loadData and from the "ranking_type"
     * argument.
     */
    public String rankType = "hot";

    @Override
    public boolean isFragmentVM() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookTwoCategoryListAdapter();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.rankTypeGroup.setOnCheckedChangeListener(this::onTypeChecked);
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.typeRankList.observe(this, this::onHotLoaded);
        mViewModel.bestRankList.observe(this, this::onGodLoaded);
    }

    @Override
    public void loadData(int i) {
        // Skips loading once items are shown, so a repeat call does not fetch both lists again.
        if (mList != null && mList.size() != 0)
            return;
        // This local is the category from the arguments and is unrelated to the hot/god field it
        // shadows. The same category names both requests below.
        String rankType = getArguments().getString("ranking_type");
        Element hot = ApiUtils.INSTANCE.getHotData(rankType);
        Element god = ApiUtils.INSTANCE.getGodData(rankType);
        // Both lists are requested for page 1 up front, so switching tabs can usually reuse a
        // cached LiveData value.
        mViewModel.dataLoader.loadRankList(ApiName.INSTANCE.hotRankingName(rankType), hot.getUrl(), 1);
        mViewModel.dataLoader.loadRankList(ApiName.INSTANCE.godRankingName(rankType), god.getUrl(), 1);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        TsExplore item = (TsExplore) adapter.getItems().get(position);
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(item);
        RouterManger.INSTANCE.goBookDetail(book);
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    /**
     * For example, when rankType is "god", a typeRankList update is ignored here but stays in the
     * LiveData until the user picks the hot tab.
     */
    private void onHotLoaded(List<TsExplore> data) {
        if (rankType.equals("hot"))
            onLoad(false, data);
    }


    private void onGodLoaded(List<TsExplore> data) {
        if (rankType.equals("god"))
            onLoad(false, data);
    }

    /**
     * The equality checks keep a second tap on the current tab from clearing the list.
     */
    private void onTypeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.hotRankTab) {
            if (!rankType.equals("hot")) {
                // switchRankType must run before setValue. It updates rankType so that the
                // observer's guard accepts the re-posted value, and it empties mList so that the
                // cached list is not added twice. LiveData delivers setValue to observers even
                // when the value is unchanged.
                switchRankType("hot", mViewModel.typeRankList.getValue());
                mViewModel.typeRankList.setValue(mViewModel.typeRankList.getValue());
            }
        } else if (checkedId == R.id.godRankTab) {
            if (!rankType.equals("god")) {
                switchRankType("god", mViewModel.bestRankList.getValue());
                mViewModel.bestRankList.setValue(mViewModel.bestRankList.getValue());
            }
        }
    }

    public void switchRankType(String rankType, List<TsExplore> data) {
        String name = getArguments().getString("ranking_type");
        // Scrolls to the top and clears the adapter before any new data arrives, so old-type items
        // never show under the new tab.
        mBinding.recyclerView.scrollToPosition(0);
        this.rankType = rankType;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // Non-empty cached data is left for the caller's setValue to deliver. Only a null or empty
        // list falls through to a network fetch.
        if (data != null && data.size() != 0)
            return;
        Element rankData = mViewModel.getRankingData(rankType, name);
        // No fetch is made when the view model has no ranking entry, or no URL, for this type and
        // category. In that case the list stays empty.
        if (rankData != null && !StringUtils.isEmpty(rankData.getUrl()))
            mViewModel.dataLoader.loadRankList(mViewModel.getRankingApiName(rankType, name), rankData.getUrl(), 1);
    }
}
