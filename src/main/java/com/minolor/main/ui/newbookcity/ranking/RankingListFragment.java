/*
 * Shows one ranking tab as a paged list. The first load fetches page 1 of the tab's category URL
 * once and keeps the result in pagination. Each later page is sliced from that list without
 * another request. loadData chooses between fetching and slicing by whether mList, the base
 * fragment's loaded items, is empty, and onRefresh clears it so a refresh fetches again. The tab
 * name arrives in the arguments under rankingTypeTabKey and is converted with s2tw unless the
 * saved language is "zh".
 */
package com.minolor.main.ui.newbookcity.ranking;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.bean.TsExplorePagination;
import com.minolor.main.ui.adapter.CommonTypeListAdapter;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentRankingListNewBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RankingListFragment extends BaseRVFragment<TsExplore, FragmentRankingListNewBinding, RankListViewModel> {

    /**
     * Null until the first non-empty response; onClick and loadLocalPage both read its full list.
     */
    public TsExplorePagination pagination;
    public static String rankingTypeTabKey = "ranking_type_tab";

    public static RankingListFragment newInstance(String type) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(rankingTypeTabKey,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_list_new;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new CommonTypeListAdapter();
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }


    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();

    }

    @Override
    public void initObserver() {
        super.initObserver();

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

    }


    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // The position indexes pagination's whole list, not the slice of the current page.
        if (StringUtils.isNotEmpty(pagination.getDataList())) {
            TsSearchBook ts = DataUtils.INSTANCE.getExploreToBook(pagination.getDataList().get(position));
            RouterManger.INSTANCE.goBookDetail(ts);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout view) {
        // Emptying mList first sends the base refresh's loadData call down the fetch branch again.
        mList.clear();
        super.onRefresh(view);
    }

    @Override
    public void loadData(int index) {
        if (mList == null || mList.size() == 0) {
            String url = getArguments().getString(rankingTypeTabKey);
            NLog.e("排行榜数据ApiUtils 进入请求数据initData" + url);
            String lang = SPUtils.getInstance().getString("language","");
            // The section searched for the category uses a different string for "zh" than for
            // every other language setting.
            String code = lang.equals("zh") ? "书城" : "書城";
            if  (!lang.equals("zh")){
                url = ApiUtils.INSTANCE.s2tw(url);
            }
            Element item = ApiUtils.INSTANCE.getChildCategoryList(code,url);
            // With no matching category the method returns before the loading view is shown or
            // onLoad is called.
            if (item == null) {
                return;
            }
            mBinding.loadingLayout.loadingView.setVisibility(View.VISIBLE);
            ApiUtils.INSTANCE.requestShopList(item.getUrl(), 1, new MyObserver<List<TsExplore>>() {
                @Override
                public void onNext(List<TsExplore> data) {
                    // A null binding means the view is gone, so a late response is dropped.
                    if (mBinding == null) {
                        return;
                    }
                    // An empty result hides the loading view, ends paging and leaves pagination
                    // unchanged.
                    if (StringUtils.isNotEmpty(data)) {
                        pagination = new TsExplorePagination(data);
                        mBinding.loadingLayout.loadingView.setVisibility(View.GONE);
                       if(data == null) {
                           return;
                       }
                        loadLocalPage();
                    } else {
                        mBinding.loadingLayout.loadingView.setVisibility(View.GONE);
                        onLoad(false, new ArrayList<TsExplore>());
                    }
                }
            });
        } else {
            loadLocalPage();
        }
    }

    // Hands the current page of the already fetched list to the adapter
    public void loadLocalPage() {
        // With a page size of 20 and 45 items, mIndex 3 gives start 40 and end min(60, 45) = 45.
        // That is a 5-item slice, and the first onLoad argument is false because end equals total.
        int total = pagination.getDataList().size();
        int start = (mIndex - 1) * getPageSize();
        int end = Math.min(mIndex * getPageSize(), total);
        List<TsExplore> list = new ArrayList<>();

        // The first argument is true only while the slice ends before the last item. A start at or
        // past end, such as mIndex 4 giving 60 against 45, passes an empty list instead of calling
        // subList.
        onLoad(!(end == total), start < end ? pagination.getDataList().subList(start, end) : list);
        mBinding.loadingLayout.loadingView.setVisibility(View.GONE);
    }

}
