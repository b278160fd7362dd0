/*
 * Shows explore group 0 as a two-column category grid and decides whether entries whose title
 * contains DataUtils.INSTANCE.EIGHEEN stay visible. loadData first fills the shared view model's
 * maleElements and the adapter. If SystemConfig's new switch is off, it removes those entries at
 * once. Otherwise loadExploreData requests that category's explore feed through ApiUtils and
 * removes them only when the request fails or returns an empty list. Taps on such an entry open a
 * common type list, and other taps open the second-level category screen with the element as JSON.
 */
package com.minolor.main.ui.find.sort;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.minolor.main.ui.adapter.BookOneCategoryListAdapter;
import com.minolor.main.ui.find.viewmodel.FindViewModel;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.PublicNetworkRequest;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.databinding.LayoutBaseRefreshLoadRecyclerWithLoadingBinding;

import java.util.List;

import app.config.SystemConfig;

import io.reactivex.disposables.Disposable;

public class MaleFindFragment extends BaseRVFragment<Element, LayoutBaseRefreshLoadRecyclerWithLoadingBinding, FindViewModel> {


    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookOneCategoryListAdapter();
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setGridView(getContext(), recyclerView, 2, SizeUtils.dp2px(16), false);
    }

    @Override
    public void loadData(int offset) {
        mViewModel.maleElements.setValue(mViewModel.getExploreList(0));
        onLoad(false, mViewModel.maleElements.getValue());

        // Filtering has to follow onLoad, because it scans and edits the items the adapter already
        // holds.
        if (SystemConfig.getInstance().getConfig().isNewSwitch()) {
            loadExploreData();
        } else {
            //移除18+
            List<Element> mDataList = mAdapter.getItems();
            int size = mDataList.size();
            // Walking from the end keeps indexes valid while removeAt shifts later items. For
            // example, with five items where indexes 1 and 3 match, removing 3 first leaves index
            // 1 pointing at the same item.
            for (int i = size - 1; i >= 0; i--) {
                // contains is a substring test, so any title that merely includes the marker text
                // is removed, not only an exact match.
                if (mDataList.get(i).getTitle().contains(DataUtils.INSTANCE.EIGHEEN)) {
                    mAdapter.removeAt(i);
                }
            }
        }
    }

    // Keeps the 18+ category only when its explore feed returns entries.
    public void loadExploreData() {
        PublicNetworkRequest publicRequest = PublicNetworkRequest.INSTANCE;
        List<Element> categoryList = publicRequest.getCategoryList();
        // Each early return below leaves the adapter untouched, so the marked entries stay visible
        // when there is no category list, no marker text or no feed URL.
        if (StringUtils.isEmpty(categoryList))
            return;
        if (TextUtils.isEmpty(DataUtils.INSTANCE.EIGHEEN))
            return;
        // The marker text is the key for the child category whose URL is requested below.
        Element element = publicRequest.getChildCategoryList(categoryList, DataUtils.INSTANCE.EIGHEEN);
        String url = element.getUrl();
        if (TextUtils.isEmpty(url))
            return;

        // The request is asynchronous, so these callbacks change the adapter after loadData has
        // already returned.
        ApiUtils.INSTANCE.getNewExplore9999(url, new MyObserver<List<TsExplore>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // With nothing in the adapter there is nothing to filter.
                if (StringUtils.isEmpty(mAdapter.getItems())) {
                    return;
                }
                //移除18+
                List<Element> mDataList = mAdapter.getItems();
                int size = mDataList.size();
                for (int i = size - 1; i >= 0; i--) {
                    if (mDataList.get(i).getTitle().contains(DataUtils.INSTANCE.EIGHEEN)) {
                        mAdapter.removeAt(i);
                    }
                }
            }

            @Override
            public void onNext(List<TsExplore> result) {
                // A non-empty result changes nothing, because loadData already put the entries on
                // screen.
                if (StringUtils.isEmpty(result)) {
                    //移除18+
                    List<Element> mDataList = mAdapter.getItems();
                    int size = mDataList.size();
                    for (int i = size - 1; i >= 0; i--) {
                        if (mDataList.get(i).getTitle().contains(DataUtils.INSTANCE.EIGHEEN)) {
                            mAdapter.removeAt(i);
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // A tapped entry whose title contains the marker goes to the common type list, keyed by
        // the marker and "male", instead of the category screen.
        if (StringUtils.isNotEmpty(mList)) {
            if (mList.get(position).getTitle().contains(DataUtils.INSTANCE.EIGHEEN)) {
                RouterManger.INSTANCE.goCommonTypeList(DataUtils.INSTANCE.EIGHEEN, "male");
                return;
            }
        }
        RouterManger.INSTANCE.goTwoCategory(GsonUtil.toJsonString(mList.get(position)));
    }
}
