/*
 * Wires the shop page's widgets from a view binding and its own LiveData lists. A banner's page
 * clicks open the detail route for the entry at the same index in exploreList, and a four-column
 * recommendation grid routes its item clicks the same way. A one-page charts pager checks one of
 * two tab buttons on each page change. buildChartRankList turns exactly six explore entries into
 * ranked chart beans in display order. setupChartsPager registers its own page listener, so
 * callers need not call bindChartPageListener too.
 */
package com.minolor.main.ui.shop.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.bean.ChartRankBean;
import com.minolor.main.ui.adapter.BookRecommendListAdapter;
import com.minolor.main.ui.adapter.ChartsVpAdapter;
import com.minolor.main.ui.adapter.ShopBannerAdapter;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.databinding.FragmentShopMaleBinding;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import display.DpUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solvolix.main.R;

public class FemaleViewModel extends BaseViewModel {

    /**
     * onBannerClick uses the clicked page position as an index into this list, so its order has to
     * match the banner's pages.
     */
    public MutableLiveData<List<TsExplore>> exploreList = new MutableLiveData<>();
    /**
     * Starts as an empty list rather than null, unlike the other holders.
     */
    public MutableLiveData<List<TsExplore>> itemList = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<List<TsExplore>> hotList = new MutableLiveData<>();
    public MutableLiveData<List<TsExplore>> newList = new MutableLiveData<>();
    public MutableLiveData<List<TsExplore>> finishedList = new MutableLiveData<>();

    /**
     * Does nothing while exploreList is unset or empty; otherwise converts the entry at the
     * clicked position and opens its detail route.
     */
    private void onBannerClick(View view, int position) {
        if (exploreList.getValue() != null) {
            if (exploreList.getValue().size() > 0) {
                TsSearchBook tsSearchBook = DataUtils.INSTANCE
                        .getExploreToBook(exploreList.getValue().get(position));
                RouterManger.INSTANCE.goBookDetail(tsSearchBook);
            }
        }
    }

    /**
     * Reads the item from gridAdapter's current items at click time, not from the callback's
     * adapter argument, and casts it to TsExplore before conversion.
     */
    public static void onRecommendItemClick(BookRecommendListAdapter gridAdapter, BaseQuickAdapter adapter, View view, int position) {
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook((TsExplore) gridAdapter.getItems().get(position));
        RouterManger.INSTANCE.goBookDetail(book);
    }

    public final IIndicator createBannerIndicator(Context context) {
        // drawable resource ids for the two indicator states
        return new DrawableIndicator(context).setIndicatorGap(SizeUtils.dp2px(2.5f)).setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f), SizeUtils.dp2px(13f), SizeUtils.dp2px(6f));
    }

    /**
     * All settings are applied before create(), which comes last in the chain; the banner is also
     * registered against the given lifecycle.
     */
    public void setupBanner(BannerViewPager bannerViewPager, Lifecycle lifecycle) {
        Context context = bannerViewPager.getContext();
        bannerViewPager
                .setIndicatorSliderGap(DpUtils.dp2px(6f))
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(0)
                .setIndicatorGravity(0)
                .setIndicatorView(createBannerIndicator(context))
                .registerLifecycleObserver(lifecycle)
                .setAdapter(new ShopBannerAdapter())
                .setOnPageClickListener(this:: onBannerClick)
                .create();
    }

    /**
     * The adapter gets one empty placeholder Fragment and the "female" label. Exceptions are
     * recorded to Crashlytics and printed, not thrown, and the page listener is skipped if the
     * adapter step failed.
     */
    public void setupChartsPager(FragmentShopMaleBinding binding, FragmentManager fragmentManager) {
        try {
            List<Fragment> listFragments = new ArrayList<>();
            listFragments.add(new Fragment());
            ChartsVpAdapter vpAdapter = new ChartsVpAdapter(binding.chartsViewPager.getContext(), "female", listFragments, fragmentManager);
            binding.chartsViewPager.setAdapter(vpAdapter);
            bindChartPageListener(binding);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter per call in a four-column grid with 15 dp spacing; the list parameter
     * shadows the exploreList field.
     */
    public void setupRecommendList(RecyclerView recyclerView, List<TsExplore> exploreList) {
        BookRecommendListAdapter gridAdapter = new BookRecommendListAdapter();
        UIUtils.setGridView(recyclerView.getContext(), recyclerView, 4, SizeUtils.dp2px(15), false);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.submitList(exploreList);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(gridAdapter, adapter, view, position));
    }

    /**
     * Returns an empty list for null input or any size but six. For six, ranks 1 to 3 are added
     * first, then ranks 4 to 6 are inserted at indexes 1, 3 and 5, giving 1, 4, 2, 5, 3, 6.
     */
    public List<ChartRankBean> buildChartRankList(List<TsExplore> tsExploreList) {
        List<ChartRankBean> list = new ArrayList<>();
        if (tsExploreList != null) {
            try {
                if (tsExploreList.size() == 6) {
                    for (int i = 0; i < 3; i++) {
                        // Each entry is turned into a ChartRankBean by serializing it with Gson
                        // and passing that JSON to DataUtils.getData.
                        ChartRankBean chartRankBean = DataUtils.INSTANCE.getData(GsonUtils.toJson(tsExploreList.get(i)), ChartRankBean.class);
                        chartRankBean.setRank("" + (i + 1));
                        list.add(chartRankBean);
                    }

                    // Steps by 2 because each insert shifts later items right: after rank 4 lands
                    // at index 1 the list is 1, 4, 2, 3, so rank 5 goes to index 3 and rank 6 to
                    // index 5.
                    int addIndex = 1;
                    for (int i = 3; i < tsExploreList.size(); i++) {
                        ChartRankBean chartRankBean = DataUtils.INSTANCE.getData(GsonUtils.toJson(tsExploreList.get(i)), ChartRankBean.class);
                        chartRankBean.setRank("" + (i + 1));
                        list.add(addIndex, chartRankBean);
                        addIndex += 2;
                    }
                }
            } catch (Exception e) {
                // On failure the partial result is dropped and every entry is rebuilt in input
                // order with a blank rank; this fallback has no try of its own, so its exceptions
                // reach the caller.
                NLog.e(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().log("排序出错=" + Log.getStackTraceString(e));
                list.clear();
                for (TsExplore explore : tsExploreList) {
                    ChartRankBean chartRankBean = DataUtils.INSTANCE.getData(GsonUtils.toJson(explore), ChartRankBean.class);
                    chartRankBean.setRank("");
                    list.add(chartRankBean);
                }
            }
        }
        return list;
    }

    /**
     * Syncs only pager to tabs: page 0 checks the first tab, any other page the second. Each call
     * adds one more listener.
     */
    public void bindChartPageListener(FragmentShopMaleBinding binding) {
        binding.chartsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.chartsFirstTab.setChecked(true);
                } else {
                    binding.chartsSecondTab.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
