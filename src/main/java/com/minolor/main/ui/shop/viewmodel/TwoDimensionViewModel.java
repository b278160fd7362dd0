/*
 * Backs the two-dimension and IP zone shop pages. loadData fetches a page through
 * ShopListRequester, and the type string routes the result to twoDimLiveData or, grouped into
 * titled blocks of six, to ipZoneLiveData. splitTwoDimLists slices a raw list into two groups of
 * five plus a rest list. The setup methods wire a banner and a 3-column grid whose taps open book
 * detail. Banner taps index pageListLiveData, so that LiveData must hold the same list the banner
 * displays.
 */
package com.minolor.main.ui.shop.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.bean.IpZoneBean;
import com.minolor.main.ui.adapter.ShopBannerAdapter;
import com.minolor.main.ui.adapter.ShopCompleteListAdapter;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

import display.DpUtils;

public class TwoDimensionViewModel extends BaseViewModel

{

    /**
     * Null only if the constructor failed before assigning it; loadData checks for that.
     */
    public ShopListRequester requester;
    public MutableLiveData<List<IpZoneBean>> ipZoneLiveData;
    public MutableLiveData<List<TsExplore>> twoDimLiveData;


    public MutableLiveData<List<TsExplore>> pageListLiveData;
    public MutableLiveData<List<List<TsExplore>>> groupedLiveData;
    public MutableLiveData<List<TsExplore>> restLiveData;

    public TwoDimensionViewModel() {
        try {
            ipZoneLiveData = new MutableLiveData<>();
            twoDimLiveData = new MutableLiveData<>();
            pageListLiveData = new MutableLiveData<>();

            groupedLiveData = new MutableLiveData<>();
            restLiveData = new MutableLiveData<>();

            requester = new ShopListRequester();
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public final IIndicator createIndicator(Context context) {
        return new DrawableIndicator(context)
                .setIndicatorGap(SizeUtils.dp2px(2.5f))
                .setIndicatorDrawable(R.drawable.shop_page_point_ok, R.drawable.shop_page_point)
                .setIndicatorSize(SizeUtils.dp2px(6), SizeUtils.dp2px(6), SizeUtils.dp2px(13), SizeUtils.dp2px(6));
    }

    /**
     * Position i indexes the current pageListLiveData value. A null or empty value makes taps do
     * nothing.
     */
    private void onBannerClick(View view, int i) {
        if (pageListLiveData.getValue() != null && pageListLiveData.getValue().size() > 0) {
            TsExplore element = pageListLiveData.getValue().get(i);
            TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(element);
            RouterManger.INSTANCE.goBookDetail(book);
        }

    }

    /**
     * Same banner setup as ShopViewModel: create() comes last, and taps go to onBannerClick.
     */
    public void setupBanner(BannerViewPager banner, Lifecycle lifecycle) {
        banner.setIndicatorSliderGap(DpUtils.dpToPx(6.0F))
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(0)
                .setIndicatorGravity(0)
                .setIndicatorView(createIndicator(banner.getContext()))
                .registerLifecycleObserver(lifecycle)
                .setAdapter(new ShopBannerAdapter())
                .setOnPageClickListener((view, position) -> {
                    onBannerClick(view, position);
                }).create();
    }


    /**
     * Sets up a grid through UIUtils.setGridView with 3 and 25 dp. Taps read the adapter's items
     * at tap time.
     */
    public void setupGridList(RecyclerView recyclerView, List<TsExplore> data) {
        ShopCompleteListAdapter adapter = new ShopCompleteListAdapter();
        UIUtils.setGridView(recyclerView.getContext(), recyclerView,
                3, SizeUtils.dp2px(25), false);
        recyclerView.setAdapter(adapter);
        adapter.submitList(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //跳转
            onItemClick(adapter, adapter1, view, position);
        });
    }

    public static void onItemClick(ShopCompleteListAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        TsExplore book = adapter.getItems().get(position);
        RouterManger.INSTANCE.goBookDetail(DataUtils.INSTANCE.getExploreToBook(book));
    }


    /**
     * Skips items 0 to 5, fills two groups of five (6–10 and 11–15), and puts 16 to the end in the
     * rest list. Example: 20 items leave 4 in the rest list. Every part is copied, so later
     * changes to rawList do not show through. A shorter list gives shorter or empty parts.
     */
    public void splitTwoDimLists(List<TsExplore> rawList) {
        try {
            int start = 6;
            int size = rawList.size();


            List<List<TsExplore>> groupedData = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                int end = Math.min(start + 5, size);
                // Math.min(start, end) keeps start ≤ end for short lists. Example: 4 items give
                // end = 4 and subList(4, 4), which is empty. Start becomes 4, so the second group
                // and the rest list are also empty.
                groupedData.add(new ArrayList<>(rawList.subList(Math.min(start, end), end)));
                start = end;
            }

            groupedLiveData.setValue(groupedData);
            // start is where the last group ended: 16 when there are 16 or more items, otherwise
            // size.
            restLiveData.setValue(new ArrayList<>(rawList.subList(start, size)));

        } catch (Exception e) {
            NLog.e(e);
        }
    }


    /**
     * ShopListRequester delivers an empty list on error. An error therefore sets the target
     * LiveData to an empty list, or to an empty zone list for "ip", instead of leaving the old
     * value.
     */
    public void loadData(String type, String url, int page) {
        if (null == requester) {
            return;
        }
        requester.requestShopList(url, page, data -> {
            dispatchResult(type, data);
        });
    }

    /**
     * A type other than "two" or "ip" drops the data. The raw List is passed on unchecked.
     */
    private void dispatchResult(String type, List data) {
        if ("two".equals(type)) {
            twoDimLiveData.setValue(data);
        }
        if ("ip".equals(type)) {
            ipZoneLiveData.setValue(buildIpZones(data, 6));
        }
    }


    /**
     * Cuts data into blocks of step entries, and the last block may be shorter. Example: 14
     * entries with step 6 give blocks 0–5, 6–11 and 12–13, named from ip_0_6, ip_6_12 and
     * ip_12_18. Names are read through the top activity. Any exception, such as null data, is
     * logged and returns null.
     */
    public List<IpZoneBean> buildIpZones(List<TsExplore> data, int step) {
        try {
            List<IpZoneBean> ipZoneBeans = new ArrayList<>();
            for (int start = 0; start < data.size(); start += step) {
                int end = Math.min(start + step, data.size());

                IpZoneBean ipZoneBean = new IpZoneBean();
                int titleRes = getZoneTitleRes(start);
                if (titleRes != 0) {
                    ipZoneBean.setName(ActivityUtils.getTopActivity().getString(titleRes));
                }

                ipZoneBean.setData(new ArrayList<>(data.subList(start, end)));
                ipZoneBeans.add(ipZoneBean);
            }
            return ipZoneBeans;
        } catch (Exception e) {
            NLog.e(e);
        }

        return null;
    }

    /**
     * Maps block start offsets 0, 6, …, 30 to title resources. Any other start returns 0, and that
     * block is left unnamed; with step 6, entries from 36 onward get no title.
     */
    public int getZoneTitleRes(int start) {
        switch (start) {
            case 0: return R.string.ip_0_6;
            case 6: return R.string.ip_6_12;
            case 12: return R.string.ip_12_18;
            case 18: return R.string.ip_18_24;
            case 24: return R.string.ip_24_30;
            case 30: return R.string.ip_30_36;
            default: return 0;
        }
    }


}
