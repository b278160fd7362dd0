/*
 * Builds the male-channel shop page from a single explore list that is split by position into
 * several sections. On first load, loadData looks up a category element by its localized names and
 * stores it in mViewModel.categoryElement. The observer for that element requests page 1 of
 * explore data. Each sectionTwoList result is cut into the maleViewModel lists by distributeBooks,
 * and the observers of those lists fill the banner, the header and the recommend list. An update
 * to finishedList starts local paging. Later loadData calls do not fetch again: they page through
 * the shuffled finishedList using the base class's mIndex and page size.
 */
package com.minolor.main.ui.shop.sort;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.adapter.BookTwoCategoryListAdapter;
import com.minolor.main.ui.shop.viewmodel.MaleViewModel;
import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentShopMaleBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MaleShopFragment extends BaseRVFragment<TsExplore, FragmentShopMaleBinding, ShopViewModel> {

    /**
     * Obtained in initViewModelAndVariable through getActivityScopeViewModel; initObserver
     * registers no observers on its lists while this is null.
     */
    public MaleViewModel maleViewModel;

    /**
     * Cuts the list at fixed positions: 0–5 go to exploreList, 6–10 to itemList, 11–16 to hotList,
     * 17–22 to newList, and the rest to finishedList. For example, with 20 items, itemList gets 5,
     * hotList 6, newList 3 (17..20), and finishedList is empty (20..20).
     */
    private void distributeBooks(List list) {
        try {
            // With fewer than six items nothing is set, so the observers keep their previous
            // values.
            if (list == null || list.size() < 6) {
                return;
            }

            maleViewModel.exploreList.setValue(list.subList(0, 6));
            int size = list.size();
            // Each bound is clamped with Math.min(…, size), so a short list gives empty slices
            // instead of an IndexOutOfBoundsException.
            maleViewModel.itemList.setValue(list.subList(6, Math.min(11, size)));
            maleViewModel.hotList.setValue(list.subList(Math.min(11, size), Math.min(17, size)));
            maleViewModel.newList.setValue(list.subList(Math.min(17, size), Math.min(23, size)));

            // subList returns a view, so shuffling it also reorders the tail of the incoming list
            // itself.
            List finishedList = list.subList(Math.min(23, size), size);
            Collections.shuffle(finishedList);
            // Setting this value triggers refreshOnData, which starts local paging over the
            // shuffled order.
            maleViewModel.finishedList.setValue(finishedList);

        } catch (Exception e) {
            // Any failure while slicing is logged and also passed to FirebaseCrashlytics twice: once as the
            // exception and once as its stack trace text.
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log("书城男频=" + Log.getStackTraceString(e));
        }
    }

    /**
     * The banner is set up again on every non-empty update before its data is replaced.
     */
    private void bindBannerList(List list) {
        if (list != null && list.size() > 0) {
            maleViewModel.setupBanner(mBinding.banner, getLifecycle());
            mBinding.banner.refreshData(list);
        }
    }

    /**
     * The first itemList entry is bound as the header explore; the remaining entries (up to four)
     * go to the recommend list. onFeaturedClick opens this same first entry.
     */
    private void bindHeader(List list) {
        if (list != null && list.size() > 0) {
            mBinding.setExplore((TsExplore) list.get(0));
            maleViewModel.setupRecommendList(mBinding.recommendList, list.subList(1, list.size()));
        }
    }

    /**
     * Runs on every finishedList update. A non-empty list loads the page for the current mIndex,
     * and the "change" recommend list is reloaded in either case.
     */
    private void refreshOnData(List list) {
        if (list != null && list.size() > 0) {
            loadCurrentPage();
        }

        mViewModel.loadRecommend(mBinding.changeList, "male");
    }

    private void openElementCategory(Element element) {
        // Always requests page 1 of the element's URL on the "male" channel.
        mViewModel.presenter.requestExplore("male", element.getUrl(), 1);
    }

    // Pages locally through the shuffled remainder list
    public void loadCurrentPage() {
        int total = maleViewModel.finishedList.getValue().size();
        // mIndex is 1-based, so page mIndex covers [(mIndex-1)*pageSize, min(mIndex*pageSize,
        // total)). For example, with pageSize 10 and total 25: page 2 is 10..20 with more to come,
        // and page 3 is 20..25 with hasMore false. This needs finishedList to already hold a
        // non-null value.
        int start = (mIndex - 1) * getPageSize();
        int end = Math.min(mIndex * getPageSize(), total);

        // Past the end, start is not below end, so an empty page is passed to onLoad.
        List nextPageList = new ArrayList();
        if (start < end) {
            nextPageList = maleViewModel.finishedList.getValue().subList(start, end);
        }

        boolean hasMore = end != total;
        onLoad(hasMore, nextPageList);
    }

    public void onRankingClick(View view) {
        RouterManger.INSTANCE.goRanking("male");
    }

    public void onSecondTabClick(View view) {
        mBinding.viewPager.setCurrentItem(1);
    }

    public void onFirstTabClick(View view) {
        mBinding.viewPager.setCurrentItem(0);
    }

    public void onFeaturedClick(View view) {
        // Does nothing until itemList holds at least one entry.
        if (maleViewModel == null || maleViewModel.itemList == null || maleViewModel.itemList.getValue() == null || maleViewModel.itemList.getValue().size() <= 0) {
            return;
        }

        TsExplore firstItem = maleViewModel.itemList.getValue().get(0);
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(firstItem);
        RouterManger.INSTANCE.goBookDetailDoubleClick(book);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookTwoCategoryListAdapter();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.firstTab.setOnClickListener(this::onFirstTabClick);
        mBinding.secondTab.setOnClickListener(this::onSecondTabClick);

        mBinding.featuredLayout.setOnClickListener(this::onFeaturedClick);
        mBinding.rankingMore.setOnClickListener(this::onRankingClick);
        mBinding.rankingListMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goRankingList("male");
            }
        });

        mBinding.popularMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goCommonTypeList(DataUtils.INSTANCE.POPULAR, "male");
            }
        });
        mBinding.selectedMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goCommonTypeList(DataUtils.INSTANCE.SELECTED, "male");
            }
        });
        mBinding.completeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goCommonTypeList(DataUtils.INSTANCE.COMPLETE_THE_BOOK, "male");
            }
        });
        mBinding.moreCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManger.INSTANCE.goCommonTypeList(getString(R.string.week_hot_reading), "male");
            }
        });
        mBinding.changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once, a full 360° over 500 ms at constant speed, while
                // the recommend list reloads.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.refreshIcon, "rotation", 0f, 360f);
                animator.setDuration(500);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                mViewModel.loadRecommend(mBinding.changeList, "male");
            }
        });
        mBinding.backTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.scrollView.smoothScrollTo(0, 0);
            }
        });

        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button appears only after scrolling more than twice the view's
                // height. For example, with a height of 800 it shows once scrollY passes 1600.
                if (scrollY > v.getHeight() * 2) {
                    mBinding.backTopButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.backTopButton.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void initObserver() {
        super.initObserver();

        // These two observers are registered before the null checks below, so they are active even
        // when maleViewModel is missing.
        mViewModel.categoryElement.observe(this, this::openElementCategory);
        mViewModel.sectionTwoList.observe(this, this::distributeBooks);
        if (maleViewModel == null) return;
        if (maleViewModel.exploreList == null) return;
        maleViewModel.exploreList.observe(this, this::bindBannerList);
        maleViewModel.itemList.observe(this, this::bindHeader);
        maleViewModel.finishedList.observe(this, this::refreshOnData);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        maleViewModel = getActivityScopeViewModel(MaleViewModel.class);
        // Sets up the charts pager on the shared view model using this fragment's binding and
        // child fragment manager.
        maleViewModel.setupChartsPager(mBinding, getChildFragmentManager());
    }

    @Override
    public void loadData(int page) {
        // mList is empty on first load and after onRefresh. In that case the category is resolved
        // again; otherwise the next page is served from the local finishedList without a request.
        if (mList == null || mList.size() == 0) {
            // For "zh" the names are used as written; for other languages they are passed through
            // s2tw.
            String name = LangUtils.getLanguage().equals("zh") ? "书城" : ApiUtils.INSTANCE.s2tw("書城");
            String menu = !LangUtils.getLanguage().equals("zh") ? ApiUtils.INSTANCE.s2tw("男频") : "男频";

            Element element = ApiUtils.INSTANCE.getChildCategoryList(name, menu);
            // Setting this value triggers openElementCategory, which starts the request.
            mViewModel.categoryElement.setValue(element);
        } else {
            loadCurrentPage();
        }
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);

        TsExplore explore = (TsExplore) adapter.getItems().get(position);
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(explore);
        RouterManger.INSTANCE.goBookDetail(book);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_male;
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing mList before the base refresh makes the next loadData take the full-fetch
        // branch instead of local paging.
        mList.clear();
        super.onRefresh(refreshLayout);
    }
}
