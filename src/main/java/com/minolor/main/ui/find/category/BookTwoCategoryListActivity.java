/*
 * Lists the books of one second-level category, with three filter rows backed by secondaryAdapter,
 * numSortAdapter and statusSortAdapter. The category title comes from the launching intent through
 * DataUtils. A filter tap edits the TsGenre held in the view model, resets mIndex to the first
 * page, passes the genre to setGenre and marks the tapped chip. When the genre LiveData changes,
 * the list scrolls to the top and helper.searchByGenre runs. Each searchBooks result is paged
 * locally by loadCurrentPage, and a FinishEvent on the event bus closes the screen.
 */
package com.minolor.main.ui.find.category;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.TsGenre;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.event.FinishEvent;
import com.minolor.main.ui.adapter.NewBookTwoCategoryListAdapter;
import com.minolor.main.ui.find.category.viewmodel.BookTwoCategoryViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.page.BaseRVActivity;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityBookCategoryListBinding;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BookTwoCategoryListActivity extends BaseRVActivity<TsSearchBook, ActivityBookCategoryListBinding, BookTwoCategoryViewModel> {
    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    @Override
    public String getTitleName() {
        // Without a non-empty type extra, the title is a single space and is not looked up.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("type")))
            return DataUtils.INSTANCE.getTwoCategoryData(getIntent()).getTitle();
        else
            return " ";
    }

    @Override
    public void hideLoading() {
        // Any exception from hiding the empty view or from the base hideLoading is logged and not
        // rethrown.
        try {
            if (mBinding != null)
                mBinding.emptyBinding.emptyLayout.setVisibility(View.GONE);
            super.hideLoading();
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public View getTopView() {
        return mBinding.contentLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_category_list;
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 2131099684;
    }

    @Override
    public int getTitleTextColor() {
        return 2131100917;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new NewBookTwoCategoryListAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        // Registration lets onFinishMessageEvent receive FinishEvent on the main thread.
        registerEventBus();
        mViewModel.initTwoSortList(DataUtils.INSTANCE.getTwoCategoryData(getIntent()).getTitle(), mBinding);
        mViewModel.initSortNumView(mBinding);
        mViewModel.initSortStatusView(mBinding);
        new TsGenre().setGenre(DataUtils.INSTANCE.getTwoCategoryData(getIntent()).getTitle());
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.loadingBinding.loadingView.setLoadingBg(2131099684);
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // genre drives the search, searchBooks drives the paging, the three list LiveData refill
        // the filter adapters, and singleBoolEvent toggles the loading view.
        mViewModel.genre.observe(this, this::onGenreChanged);
        mViewModel.searchBooks.observe(this, this::onDataLoaded);
        mViewModel.twoSortList.observe(this, this::submitSecondaryList);
        mViewModel.sortNumList.observe(this, this::submitWordRangeList);
        mViewModel.sortStatusList.observe(this, this::submitAttributeList);
        mViewModel.singleBoolEvent.observe(this, this::setLoadingVisible);
    }

    @Override
    public void initListener() {
        // This activity is the item listener for all three filter adapters; onClick tells them
        // apart by comparing adapter references.
        mViewModel.secondaryAdapter.setOnItemClickListener(this);
        mViewModel.numSortAdapter.setOnItemClickListener(this);
        mViewModel.statusSortAdapter.setOnItemClickListener(this);
    }

    @Override
    public void loadData(int mIndex) {
        // With nothing shown yet, the intent title is written into the current genre and the same
        // object is posted again, which restarts the search through onGenreChanged; this requires
        // genre to already hold a TsGenre. Otherwise the next page is cut from searchBooks, which
        // has already been fetched.
        if (mList == null || mList.size() == 0) {
            mViewModel.genre.getValue().setGenre(DataUtils.INSTANCE.getTwoCategoryData(getIntent()).getTitle());
            mViewModel.genre.setValue(mViewModel.genre.getValue());
        } else {
            loadCurrentPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMessageEvent(FinishEvent messageEvent) {
        NLog.e("从 " + messageEvent.getType() + " 收到消息,当前销毁页面: " + getClass().getSimpleName());
        finish();
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // A book tap opens the detail page and then falls through; the filter checks below do not
        // match mAdapter.
        if (adapter == mAdapter) {
            RouterManger.INSTANCE.goBookDetail(mList.get(position));
        }
        // Filter taps are ignored while singleBoolEvent is true, and this line requires it to hold
        // a non-null value.
        if (mViewModel.singleBoolEvent.getValue()) return;
        TsGenre genre = mViewModel.genre.getValue();

        if (adapter == mViewModel.secondaryAdapter) {
            //点击了二级分类
            String str = mViewModel.toTraditional(mViewModel.secondaryAdapter.getItem(position).getName());
            // Tapping the checked sub-category clears it with an empty string. Otherwise the name,
            // passed through toTraditional, becomes the sub-genre.
            genre.setSubGenre(mViewModel.secondaryAdapter.getItem(position).isCheck() ? "" : str);
            // Going back to the first page makes the next searchBooks result show from page one.
            mIndex = getFirstPage();
            mViewModel.setGenre(genre);
            mViewModel.twoSortList.setValue(DataUtils.INSTANCE.setSelectStatus(mViewModel.secondaryAdapter.getItems(), position));
        }
        if (adapter == mViewModel.numSortAdapter) {
            // The word-range and attribute rows ignore taps on the checked chip, so their
            // selection can be switched but not cleared.
            if (mViewModel.numSortAdapter.getItem(position).isCheck()) return;
            //点击字数分类按钮
            genre.setWordRange(mViewModel.numSortAdapter.getItem(position).isCheck() ? "" : mViewModel.numSortAdapter.getItem(position).getRange());
            mIndex = getFirstPage();
            mViewModel.setGenre(genre);
            mViewModel.sortNumList.setValue(DataUtils.INSTANCE.setStatus2Select(mViewModel.numSortAdapter.getItems(), position));
        }
        if (adapter == mViewModel.statusSortAdapter) {
            if (mViewModel.statusSortAdapter.getItem(position).isCheck()) return;
            //点击了排序方式按钮
            String str = mViewModel.toTraditional(mViewModel.statusSortAdapter.getItem(position).getRange());
            genre.setAttribute(mViewModel.statusSortAdapter.getItem(position).isCheck() ? "" : str);
            mIndex = getFirstPage();
            mViewModel.setGenre(genre);
            mViewModel.sortStatusList.setValue(DataUtils.INSTANCE.setStatus2Select(mViewModel.statusSortAdapter.getItems(), position));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Emptying mList first makes a later loadData take the new-search branch rather than
        // paging.
        mList.clear();
        super.onRefresh(refreshLayout);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        mBinding.emptyBinding.emptyLayout.setVisibility(View.VISIBLE);
        mBinding.emptyBinding.emptyImage.setBackgroundResource(R.drawable.ic_null_logo);
        mBinding.emptyBinding.emptyText.setText(R.string.history_null_error_tips);
    }

    private void onGenreChanged(TsGenre genre) {
        if (genre == null) return;
        // Only a non-empty genre name starts a search; the list is scrolled to the top first.
        if (StringUtils.isNotEmpty(genre.getGenre())) {
            mBinding.categoryRecycler.scrollToPosition(0);
            mViewModel.helper.searchByGenre(genre);
        }
    }

    private void onDataLoaded(List<TsSearchBook> list) {
        if (list == null) return;
        loadCurrentPage();
    }

    private void submitSecondaryList(List secondaries) {
        if (secondaries == null) return;
        if (mViewModel.secondaryAdapter != null) {
            mViewModel.secondaryAdapter.submitList(secondaries);
            mViewModel.secondaryAdapter.notifyDataSetChanged();
        }
    }

    private void submitWordRangeList(List secondaries) {
        if (secondaries == null) return;
        if (mViewModel.numSortAdapter != null) {
            mViewModel.numSortAdapter.submitList(secondaries);
            mViewModel.numSortAdapter.notifyDataSetChanged();
        }

    }

    private void submitAttributeList(List secondaries) {
        if (secondaries == null) return;
        if (mViewModel.statusSortAdapter != null) {
            mViewModel.statusSortAdapter.submitList(secondaries);
            mViewModel.statusSortAdapter.notifyDataSetChanged();
        }
    }

    private void setLoadingVisible(Boolean b) {
        // A null value hides the loading view.
        mBinding.loadingBinding.loadingView.setVisibility(b != null && b ? View.VISIBLE : View.GONE);
    }

    public void loadCurrentPage() {
        List<TsSearchBook> list = new ArrayList<>();
        // Page mIndex, counted from 1, covers items (mIndex-1)*pageSize up to mIndex*pageSize,
        // capped at size. With a page size of 20, 45 results and mIndex 3: min is 45 and max is
        // 40, so items 40 to 44 are shown. Because min equals size, onLoad is told that no more
        // pages remain. If max is not below min, an empty page is passed on.
        int size = mViewModel.searchBooks.getValue().size();  //总数据量
        int min = Math.min(mIndex * getPageSize(), size);   //目前拥有的数据量
        int max = (mIndex - 1) * getPageSize();        //先前拥有的数据量
        if (max < min) {
            list = mViewModel.searchBooks.getValue().subList(max, min);
        }
        onLoad(min != size, list);
    }

}
