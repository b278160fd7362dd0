/*
 * Wires the shop page's widgets from a view binding and its LiveData lists. A banner opens the
 * detail route for the exploreList entry at the clicked position, and a four-column recommendation
 * grid routes its item clicks the same way. A one-page charts pager, labelled "male", checks one
 * of two tab buttons as pages change. setupChartsPager binds its page listener itself.
 */
package com.minolor.main.ui.shop.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.adapter.BookRecommendListAdapter;
import com.minolor.main.ui.adapter.ChartsVpAdapter;
import com.minolor.main.ui.adapter.ShopBannerAdapter;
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

public class MaleViewModel extends BaseViewModel {

    /**
     * onBannerClick indexes this list by the clicked banner position, so its order must match the
     * banner's pages.
     */
    public MutableLiveData<List<TsExplore>> exploreList = new MutableLiveData<>();
    /**
     * Starts with an empty list rather than null, unlike the other holders.
     */
    public MutableLiveData<List<TsExplore>> itemList = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<List<TsExplore>> hotList = new MutableLiveData<>();
    public MutableLiveData<List<TsExplore>> newList = new MutableLiveData<>();
    public MutableLiveData<List<TsExplore>> finishedList = new MutableLiveData<>();

    /**
     * Skips the click while the list is unset or empty; otherwise converts the entry and routes to
     * its detail page.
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
     * Resolves the position against gridAdapter's items at click time, casting to TsExplore; the
     * callback's adapter argument is not consulted.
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
     * Indicator and adapter settings are applied first and create() is called last.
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
                .setOnPageClickListener((view, position) -> onBannerClick(view, position))
                .create();
    }

    /**
     * Uses a single empty placeholder Fragment; any exception is recorded to Crashlytics and
     * printed, and the listener is not bound if the adapter step threw.
     */
    public void setupChartsPager(FragmentShopMaleBinding binding, FragmentManager fragmentManager) {
        try {
            List<Fragment> listFragments = new ArrayList<>();
            listFragments.add(new Fragment());
            ChartsVpAdapter vpAdapter = new ChartsVpAdapter(binding.chartsViewPager.getContext(), "male", listFragments, fragmentManager);
            binding.chartsViewPager.setAdapter(vpAdapter);
            bindChartPageListener(binding);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Each call makes a new adapter and grid layout with 15 dp spacing; the list parameter shadows
     * the exploreList field.
     */
    public void setupRecommendList(RecyclerView recyclerView, List<TsExplore> exploreList) {
        BookRecommendListAdapter gridAdapter = new BookRecommendListAdapter();
        UIUtils.setGridView(recyclerView.getContext(), recyclerView, 4, SizeUtils.dp2px(15), false);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.submitList(exploreList);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(gridAdapter, adapter, view, position));
    }

    /**
     * Page 0 checks the first tab and every other page the second; repeated calls stack listeners.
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
