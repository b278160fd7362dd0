/*
 * Shows a paged book list for one category, named by the "type" and "gender" intent extras. On the
 * first load it looks up a child category URL under the book-city root and fetches its explores,
 * then shuffles them. For some types it merges in or substitutes a second feed through
 * mergeNewExplores. The combined result is stored once in a TsExplorePagination. Later pages are
 * sliced from that in-memory list by loadPageData instead of being fetched again. The loading,
 * refresh and empty layouts are toggled after each step. Taps map an adapter position back into
 * the pagination list to open book details.
 */
package com.minolor.main.ui.newbookcity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.bean.TsExplorePagination;
import com.minolor.main.ui.adapter.CommonTypeListAdapter;
import com.minolor.main.ui.newbookcity.viewmodel.CommonTypeViewModel;
import com.minolor.main.utils.PublicNetworkRequest;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.Utils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.page.BaseRVActivity;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityTypeCommonListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.SystemConfig;

import io.reactivex.disposables.Disposable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@SuppressLint({"CheckResult", "NewApi"})
public class CommonTypeListActivity extends BaseRVActivity<TsExplore, ActivityTypeCommonListBinding, CommonTypeViewModel> {
    // type and gender are filled in getTitleName and read by loadData and getCategoryKey.
    public String type = "";
    public String gender = "";
    // Null until showExplores receives non-empty data; loadPageData and onClick dereference it.
    public TsExplorePagination pagination;

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_common_list;
    }

    @Override
    public View getTopView() {
        return mBinding.appBarLayout;
    }

    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.gray_33;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.gray_F0;
    }

    @Override
    public String getTitleName() {
        // A missing or empty extra becomes a single space rather than an empty string.
        type = getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("type")) ? getIntent().getStringExtra("type") : " ";
        gender = getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("gender")) ? getIntent().getStringExtra("gender") : " ";
        // The title keeps the type as given when the saved language is "zh"; otherwise it goes
        // through s2tw.
        return SPUtils.getInstance().getString("language", "").equals("zh") ? type : ApiUtils.INSTANCE.s2tw(type);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new CommonTypeListAdapter();
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void loadData(int pageIndex) {
        // An empty mList means a first load or a refresh, so data is fetched from the network;
        // otherwise the next page is cut from the stored pagination.
        if (mList == null || mList.size() == 0) {
            boolean isZh = SPUtils.getInstance().getString("language", "").equals("zh");
            boolean isFemaleRead = gender.equals("female");
            if (TextUtils.isEmpty(type)) {
                return;
            }
            // The category feed is fetched when type lacks EIGHEEN and also lacks its s2tw form,
            // the new switch is off, or the reader is female. For example, a type containing
            // EIGHEEN always takes the else branch and loads only the second feed.
            if (!type.contains(DataUtils.INSTANCE.EIGHEEN) && (!type.contains(ApiUtils.INSTANCE.s2tw(DataUtils.INSTANCE.EIGHEEN)) || !SystemConfig.getInstance().getConfig().isNewSwitch() || isFemaleRead)) {
                Element urlList = ApiUtils.INSTANCE.getChildCategoryList((isZh ? "书城" : ApiUtils.INSTANCE.s2tw("书城")), getCategoryKey(isZh, isFemaleRead));
                // Returns before the loading layout is shown when no child category matches, so
                // the views stay as they were.
                if (urlList == null) return;
                mBinding.loading.rootLayout.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setVisibility(View.INVISIBLE);
                ApiUtils.INSTANCE.requestShopList(urlList.getUrl(), 1, new MyObserver<List<TsExplore>>() {
                    @Override
                    public void onNext(List<TsExplore> data) {
                        // A response arriving after mBinding is null is dropped.
                        if (mBinding == null) return;
                        // An empty result shows the empty state.
                        if (StringUtils.isNotEmpty(data)) {
                            //打乱顺序
                            Collections.shuffle(data);
                            // The weekly-hot type, with the switch on and a non-female reader,
                            // appends the second feed to the shuffled results.
                            if (SystemConfig.getInstance().getConfig().isNewSwitch() && !isFemaleRead && (type.contains(getString(R.string.res_female_read_weekly_hot_reading)) || type.contains(ApiUtils.INSTANCE.s2tw(getString(R.string.res_female_read_weekly_hot_reading))))) {
                                mergeNewExplores(data);
                            } else {
                                showExplores(data);
                            }
                        } else {
                            showExplores(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (mBinding == null) return;
                        // A failed request is handled like an empty one, which shows the empty
                        // state.
                        showExplores(null);
                    }
                });
            } else {
                mergeNewExplores(null);
            }
        } else {
            loadPageData();
        }

    }


    // The first matching keyword wins, checked in this order: popular, selected, complete, weekly
    // hot. Each branch picks the female or male constant and converts it with s2tw unless the
    // language is "zh". No match returns an empty string.
    public String getCategoryKey(boolean isZh, boolean isFemaleRead) {
        String categoryKey = "";
        if (type.contains(DataUtils.INSTANCE.POPULAR) || type.contains(ApiUtils.INSTANCE.s2tw(DataUtils.INSTANCE.POPULAR))) {
            categoryKey = isZh ? (isFemaleRead ? DataUtils.INSTANCE.FEMALE_HOT_READING : DataUtils.INSTANCE.MALE_HOT_READING) : ApiUtils.INSTANCE.s2tw(isFemaleRead ? DataUtils.INSTANCE.FEMALE_HOT_READING : DataUtils.INSTANCE.MALE_HOT_READING);
        } else if (type.contains(DataUtils.INSTANCE.SELECTED) || type.contains(ApiUtils.INSTANCE.s2tw(DataUtils.INSTANCE.SELECTED))) {
            categoryKey = isZh ? (isFemaleRead ? DataUtils.INSTANCE.FEMALE_SELECTED : DataUtils.INSTANCE.MALE_SELECTED) : ApiUtils.INSTANCE.s2tw(isFemaleRead ? DataUtils.INSTANCE.FEMALE_SELECTED : DataUtils.INSTANCE.MALE_SELECTED);
        } else if (type.contains(DataUtils.INSTANCE.COMPLETE_THE_BOOK) || type.contains(ApiUtils.INSTANCE.s2tw(DataUtils.INSTANCE.COMPLETE_THE_BOOK))) {
            categoryKey = isZh ? (isFemaleRead ? DataUtils.INSTANCE.FEMALE_COMPLETE_BOOK : DataUtils.INSTANCE.MALE_COMPLETE_BOOK) : ApiUtils.INSTANCE.s2tw(isFemaleRead ? DataUtils.INSTANCE.FEMALE_COMPLETE_BOOK : DataUtils.INSTANCE.MALE_COMPLETE_BOOK);
        } else if (type.contains(getString(R.string.res_female_read_weekly_hot_reading)) || type.contains(ApiUtils.INSTANCE.s2tw(getString(R.string.res_female_read_weekly_hot_reading)))) {
            categoryKey = isZh ? (isFemaleRead ? DataUtils.INSTANCE.FEMALE_WEEK_HOT_READING : DataUtils.INSTANCE.MALE_WEEK_HOT_READING) : ApiUtils.INSTANCE.s2tw(isFemaleRead ? DataUtils.INSTANCE.FEMALE_WEEK_HOT_READING : DataUtils.INSTANCE.MALE_WEEK_HOT_READING);
        }

        return categoryKey;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void showExplores(List<TsExplore> data) {
        // Empty data shows the empty layout and leaves any earlier pagination untouched.
        if (StringUtils.isEmpty(data)) {
            mBinding.loading.rootLayout.setVisibility(View.GONE);
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.loadingEmpty.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The pagination is replaced with data.size() elements taken through
        // Utils.getRandomElements, and the page for the current mIndex is shown at once.
        pagination = new TsExplorePagination(Utils.getRandomElements(data, data.size()));
        mBinding.loading.rootLayout.setVisibility(View.GONE);
        mBinding.refreshLayout.setVisibility(View.VISIBLE);
        loadPageData();
        if (StringUtils.isEmpty(mAdapter.getItems()))
            mBinding.loadingEmpty.emptyLayout.setVisibility(View.VISIBLE);
        else
            mBinding.loadingEmpty.emptyLayout.setVisibility(View.GONE);
    }

    // The page is a slice of the stored list. For example, with a page size of 20, 45 items and
    // mIndex 3, start is 40 and end is 45, so 5 items are shown and this is the last page. With
    // mIndex 2, the slice is 20 to 40 and more pages follow.
    public void loadPageData() {
        int total = pagination.getDataList().size();
        int start = (mIndex - 1) * getPageSize();
        int end = Math.min(mIndex * getPageSize(), total);
        List<TsExplore> data = new ArrayList<>();
        boolean isLastPage = (end == total);
        if (start < end) {
            // subList is a view backed by the pagination list, not a copy.
            data = pagination.getDataList().subList(start, end);
        }
        // onLoad receives whether more pages remain, which keeps load-more enabled until the slice
        // reaches the end of the list.
        onLoad(!isLastPage, data);
        mBinding.loading.rootLayout.setVisibility(View.GONE);
        mBinding.refreshLayout.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(mAdapter.getItems()))
            mBinding.loadingEmpty.emptyLayout.setVisibility(View.VISIBLE);
        else
            mBinding.loadingEmpty.emptyLayout.setVisibility(View.GONE);

    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // Pages are consecutive slices, so an adapter position is also the index into the
        // pagination list.
        if (StringUtils.isNotEmpty(pagination.getDataList())) {
            TsSearchBook book = DataUtils.INSTANCE.getExploreToBook((TsExplore) pagination.getDataList().get(position));
            RouterManger.INSTANCE.goBookDetail(book);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing mList before the base refresh sends the next loadData down the first-load
        // branch, which refetches and reshuffles everything.
        mList.clear();
        super.onRefresh(refreshLayout);
    }

    // Fetches the EIGHEEN child category's feed and combines it with explores. If there is no
    // category list, no URL, an error or an empty response, it falls back to explores alone; a
    // null explores then shows the empty state.
    public void mergeNewExplores(final List<TsExplore> explores) {
        List<Element> list = PublicNetworkRequest.INSTANCE.getCategoryList();
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(DataUtils.INSTANCE.EIGHEEN)) {
            Element childCategoryList = PublicNetworkRequest.INSTANCE.getChildCategoryList(list, DataUtils.INSTANCE.EIGHEEN);
            String url = childCategoryList.getUrl();
            if (TextUtils.isEmpty(url)) {
                showExplores(explores);
                return;
            }
            ApiUtils.INSTANCE.getNewExplore9999(url, new MyObserver<List<TsExplore>>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    showExplores(explores);
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    super.onSubscribe(d);
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onNext(List<TsExplore> newExplores) {
                    if (StringUtils.isEmpty(newExplores)) {
                        showExplores(explores);
                    } else {
                        // A null explores comes from the EIGHEEN branch of loadData, so only the
                        // new feed is shown.
                        if (explores == null) {
                            showExplores(newExplores);
                        } else {
                            // The merged list keeps the original explores first, followed by the
                            // new ones; each group passes through getRandomElements separately.
                            List<TsExplore> exploreList = Utils.getRandomElements(explores, explores.size());
                            List<TsExplore> newExplorelist = Utils.getRandomElements(newExplores, newExplores.size());
                            exploreList.addAll(newExplorelist);
                            showExplores(exploreList);

                        }


                    }
                }
            });
        } else {
            showExplores(explores);
        }
    }

}
