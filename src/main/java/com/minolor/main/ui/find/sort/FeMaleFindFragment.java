/*
 * Shows explore group 1 as a two-column grid of categories, loaded once with pull-to-refresh and
 * load-more both switched off. loadData stores the group in the shared FindViewModel's
 * femaleElements and then hands that same list to onLoad, so the view model and the adapter hold
 * one list. A tap serialises the tapped Element to JSON and opens the second-level category screen
 * through RouterManger.
 */
package com.minolor.main.ui.find.sort;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.minolor.main.ui.adapter.BookOneCategoryListAdapter;
import com.minolor.main.ui.find.viewmodel.FindViewModel;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.databinding.LayoutBaseRefreshLoadRecyclerWithLoadingBinding;

public class FeMaleFindFragment extends BaseRVFragment<Element, LayoutBaseRefreshLoadRecyclerWithLoadingBinding, FindViewModel> {
    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookOneCategoryListAdapter();
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // Lays items out two per row; SizeUtils.dp2px turns the 16 dp spacing into pixels for the
        // current screen density.
        UIUtils.setGridView(getContext(), recyclerView, 2, SizeUtils.dp2px(16), false);
    }

    @Override
    public void loadData(int offset) {
        // Index 1 picks the second explore group; MaleFindFragment reads index 0.
        mViewModel.femaleElements.setValue(mViewModel.getExploreList(1));
        onLoad(false, mViewModel.femaleElements.getValue());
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
        // The whole Element is passed on as a JSON string, so the next screen gets the full object
        // rather than an id.
        RouterManger.INSTANCE.goTwoCategory(GsonUtil.toJsonString(mList.get(position)));
    }
}
