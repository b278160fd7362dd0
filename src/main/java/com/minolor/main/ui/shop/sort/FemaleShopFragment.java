/*
 * Builds the female-channel shop page from one fetched list. The list is split into sections
 * shared through an activity-scoped `FemaleViewModel`. `loadData` publishes a group element, and
 * its observer requests "female" explore data. When `sectionThreeList` arrives, it is sliced into
 * banner items, a top book with recommendations, hot items, new items and a shuffled remainder.
 * The remainder (`finishedList`) is paged locally into the adapter, and each of its emissions also
 * reloads the guess-you-like list. Listeners route taps to ranking, category and detail pages, and
 * manage scrolling and the back-to-top button.
 */
package com.minolor.main.ui.shop.sort;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.adapter.BookTwoCategoryListAdapter;
import com.minolor.main.ui.shop.viewmodel.FemaleViewModel;
import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentShopMaleBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FemaleShopFragment extends BaseRVFragment<TsExplore, FragmentShopMaleBinding, ShopViewModel>{
    /**
     * Scoped to the activity, so other fragments in the same activity see the same section lists.
     */
    public FemaleViewModel femaleViewModel;
    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.rankElement.observe(this,(Observer<Element>) this::onFemaleElementChanged);
        mViewModel.sectionThreeList.observe(this,(Observer<List<TsExplore>>)this::onSectionsLoaded);
        // The three `FemaleViewModel` observers are added only if `initViewModelAndVariable` has
        // already assigned it with its list data; otherwise they are skipped for this
        // registration.
        if (femaleViewModel == null || femaleViewModel.exploreList == null) return;
        femaleViewModel.exploreList.observe(this, (Observer<List<TsExplore>>) this::bindFeaturedList);
        femaleViewModel.itemList.observe(this, (Observer<List<TsExplore>>) this::bindTopBook);
        femaleViewModel.finishedList.observe(this, (Observer<List<TsExplore>>) this::onRankingLoaded);
    }

    /**
     * An empty or null ranking list adds no page, but the guess-you-like recommendations are still
     * reloaded on every emission.
     */
    private void onRankingLoaded(List<TsExplore> list){
        if (list!=null&&list.size()>0){
            loadCurrentPage();
        }
        mViewModel.loadRecommend(mBinding.rvGuessLike,"female");
    }
    private void onFemaleElementChanged(Element element){
        mViewModel.presenter.loadExplore("female",element.getUrl(),1);
    }

    private void onSectionsLoaded(List<TsExplore> list){
        try {
            if (list==null) return;
            // Fewer than 6 items leaves every section unchanged. With, say, 20 items: banner gets
            // 0–6, `itemList` 6–11, `hotList` 11–17, `newList` 17–20, and `finishedList` is empty
            // because min(23,20) equals the size.
            if (list.size()<6) return;
            femaleViewModel.exploreList.setValue(list.subList(0,6));
            int size = list.size();
            femaleViewModel.itemList.setValue(list.subList(6,Math.min(11,size)));
            femaleViewModel.hotList.setValue(list.subList(Math.min(11,size),Math.min(17,size)));
            femaleViewModel.newList.setValue(list.subList(Math.min(17,size),Math.min(23,size)));
            // `subList` is a view backed by the source, so the shuffle below also reorders the
            // tail of the list held by `sectionThreeList`.
            List<TsExplore> exploreList = list.subList(Math.min(23,size), size);
            Collections.shuffle(exploreList);
            femaleViewModel.finishedList.setValue(exploreList);
        }catch (Exception e){
            // Any slicing or posting failure is reported to Crashlytics together with a logged
            // stack trace instead of crashing the page.
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log("书城女频="+ Log.getStackTraceString(e));
        }
    }
    private void bindFeaturedList(List<TsExplore> list) {
        if (list != null && list.size() > 0) {
            // The banner is set up again on each non-empty emission, before the data is handed to
            // it.
            femaleViewModel.setupBanner(mBinding.banner,getLifecycle());
            mBinding.banner.refreshData(list);
        }
    }

    private void bindTopBook(List<TsExplore> list) {
        if (list != null && list.size() > 0) {
            mBinding.setExplore(list.get(0));
            // The first item is bound as the featured book that `onFirstBookClick` opens; the
            // remaining items fill the recommendation list.
            femaleViewModel.setupRecommendList(mBinding.rvRecommend, list.subList(1, list.size()));
        }
    }


    /**
     * Same local paging as the complete list, over `finishedList`. With a page size of 10, 7 items
     * and `mIndex` 1, the slice is 0 to 7 and `hasMore` is false.
     */
    public void loadCurrentPage(){
        //总共的数量
        int totalNum = femaleViewModel.finishedList.getValue().size();
        //起始位置
        int startNum=(mIndex-1)* getPageSize();
        //结束位置
        int endNum=Math.min(mIndex*getPageSize(),totalNum);
        //是否加载更多
        boolean hasMore = endNum!=totalNum;
        List<TsExplore> pageList=new ArrayList<>();
        if (startNum<endNum){
            pageList = femaleViewModel.finishedList.getValue().subList(startNum,endNum);
        }
        onLoad(hasMore,pageList);
    }

    @Override
    public void loadData(int page) {
        if (mList == null||mList.size()==0){
            // Takes the element at index 3 of group 2 as the source for the female explore
            // request; later calls just page the cached remainder.
            mViewModel.rankElement.setValue((Element) mViewModel.getGroupElements(2).get(3));
        }else {
            loadCurrentPage();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_male;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }


    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        femaleViewModel =getActivityScopeViewModel(FemaleViewModel.class);
        // Builds the charts pager here, because it needs both the binding and the view model
        // assigned on the line above.
        femaleViewModel.setupChartsPager(mBinding, getChildFragmentManager());
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookTwoCategoryListAdapter();
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        TsSearchBook tsSearchBook = DataUtils.INSTANCE.getExploreToBook((TsExplore) adapter.getItems().get(position));
        RouterManger.INSTANCE.goBookDetail(tsSearchBook);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying `mList` first makes the base refresh's load take the fetch branch of
        // `loadData`.
        mList.clear();
        super.onRefresh(refreshLayout);
    }
    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvFirstTab.setOnClickListener(this::onFirstTabClick);
        mBinding.tvSecondTab.setOnClickListener(this::onSecondTabClick);
        mBinding.clFeaturedBook.setOnClickListener(this::onFirstBookClick);
        mBinding.tvRanking.setOnClickListener(this::onRankingClick);
        mBinding.tvRankingList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goRankingList("female");
            }
        });

        mBinding.tvPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goCommonTypeList(DataUtils.INSTANCE.POPULAR,"female");
            }
        });

        mBinding.tvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goCommonTypeList(DataUtils.INSTANCE.SELECTED,"female");
            }
        });
        mBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goCommonTypeList(DataUtils.INSTANCE.COMPLETE_THE_BOOK,"female");
            }
        });

        mBinding.tvRecommendMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goCommonTypeList(getString(R.string.week_hot_reading),"female");
            }
        });

        mBinding.llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once, a linear 360° over 500 ms, while a new batch of
                // guess-you-like books is requested.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivRefresh, "rotation", 0, 360);
                animator.setDuration(500);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                mViewModel.loadRecommend(mBinding.rvGuessLike,"female");
            }
        });
        mBinding.ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.nestedScrollView.smoothScrollTo(0, 0);
            }
        });
        mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button shows only after scrolling more than twice the view's
                // height. For example, with a height of 800 px it appears once `scrollY` exceeds
                // 1600.
                if (scrollY > v.getHeight() * 2) {
                    mBinding.ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivBackTop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 排行榜点击
     */
    public void onRankingClick(View view) {
        RouterManger.INSTANCE.goRanking("female");
    }
    /**
     * 二级分类点击
     */
    public void onSecondTabClick(View view) {
        // Page 1 of the view pager holds the second-level categories; page 0 holds the first-level
        // ones.
        mBinding.viewPager.setCurrentItem(1);
    }
    /**
     * 一级分类点击
     */
    public void onFirstTabClick(View view) {
        mBinding.viewPager.setCurrentItem(0);
    }
    /**
     * 主打大图点击
     */
    public void onFirstBookClick(View view) {
        // Opens the same first `itemList` entry that `bindTopBook` shows as the featured book;
        // with no data, the tap does nothing.
        if (femaleViewModel!=null&&femaleViewModel.itemList!=null&&femaleViewModel.itemList.getValue()!=null){
            if (femaleViewModel.itemList.getValue().size()>0){
                TsSearchBook tsSearchBook = DataUtils.INSTANCE.getExploreToBook(femaleViewModel.itemList.getValue().get(0));
                RouterManger.INSTANCE.goBookDetail(tsSearchBook);
            }
        }
    }
}
