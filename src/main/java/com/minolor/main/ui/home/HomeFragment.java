/*
 * Shows the user's bookshelf as a three-column grid, with a rotating search-hint banner, a notice
 * banner, an edit mode for selecting and deleting books, and a button that leads to sign-in or the
 * VIP payment screen. Books reach the grid through the `HomeViewModel.books` LiveData watched in
 * `initObserver`. Edit mode lives in the activity-scoped `MainViewModel.isBookShelfEditState`: a
 * long press sets it and its observer calls `setEditMode`. Pull-to-refresh flags books as loading
 * and asks the shelf helper to refresh them. Each result comes back as an `UpdateBookEvent` on the
 * main thread.
 */
package com.minolor.main.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.IdpResponse;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.event.UpdateBookEvent;
import com.minolor.main.ui.adapter.BookShelfListAdapter;
import com.minolor.main.ui.app.model.SplashViewModel;
import com.minolor.main.ui.app.viewmodel.MainViewModel;
import com.minolor.main.ui.find.search.SearchActivity;
import com.minolor.main.ui.pay.activity.VipPayActivity;
import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.LoginUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.PublicNetworkRequest;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.Utils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.minolor.main.utils.textbanner.adapter.SimpleTextBannerAdapter;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentHomeBinding;

import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.List;

import app.config.SystemConfig;

import org.greenrobot.eventbus.ThreadMode;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeFragment extends BaseRVFragment<Book, FragmentHomeBinding, HomeViewModel> implements ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {
    public MainViewModel mainViewModel;
    public SplashViewModel splashViewModel;
    public SimpleTextBannerAdapter searchHintAdapter;
    public SimpleTextBannerAdapter hornAdapter;
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires; this fragment is its callback, so results arrive in
     * `onActivityResult`.
     */
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(new FirebaseAuthUIActivityResultContract(), this);

    /**
     * A long press on any item, the add placeholder included, only sets the shared edit flag; the
     * observer set up in `initObserver` then runs `setEditMode(true)`.
     */
    private boolean onEditModeRequested(BaseQuickAdapter adapter, View simpleDraweeView, int position) {
        mainViewModel.isBookShelfEditState.setValue(true);
        return false;
    }

    /**
     * Null values from the LiveData are ignored, so edit mode changes only on an explicit true or
     * false.
     */
    private void onEditModeChanged(Boolean editMode) {
        if (editMode != null) setEditMode(editMode);
    }

    /**
     * Passes a non-null list on to the base class's `onLoad`.
     */
    private void onBooksLoaded(List<Book> books) {
        if (books != null) onLoad(false, books);
    }

    /**
     * Reloads the shelf from Room after books were added to it elsewhere (the default shelf of a
     * first run).
     */
    public void refreshBookshelf() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.shelfHelper.loadBooks();
    }

    /**
     * Besides toggling the add button by the pay switch, this reloads the shelf, which is why
     * `loadData` routes through here.
     */
    public void updatePayButton() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.shelfHelper.loadBooks();
        if (SystemConfig.getInstance().getConfig().isPaySwitch()) {
            mBinding.addImage.setVisibility(View.VISIBLE);
        } else {
            mBinding.addImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
        IdpResponse idpResponse = result.getIdpResponse();
        // On a successful sign-in the VIP time is refreshed first. On both completion and failure,
        // a signed-in user who is still not VIP is sent to the payment screen, so a failed update
        // still leads there.
        LoginUtil.handleSignInResponse(result.getResultCode(), idpResponse, new LoginUtil.LoginCallback() {
            @Override
            public void addSuccess(@Nullable IdpResponse idpResponse) {
                DataUtils.INSTANCE.updateVIPTime(new IBaseModelListener<String>() {
                    @Override
                    public void onComplete(String data, PagingResult... results) {
                        NLog.e("回调打印" + DataUtils.INSTANCE.getUserIsVip() + "===" + DataUtils.INSTANCE.isLogin());
                        if (!DataUtils.INSTANCE.getUserIsVip() && DataUtils.INSTANCE.isLogin()) {
                            ActivityUtils.startActivity(VipPayActivity.class);
                        }
                    }

                    @Override
                    public void onFail(String errors, PagingResult... results) {
                        if (!DataUtils.INSTANCE.getUserIsVip() && DataUtils.INSTANCE.isLogin()) {
                            ActivityUtils.startActivity(VipPayActivity.class);
                        }
                    }
                });
            }
        });
    }

    public void setEditMode(boolean editMode) {
        // Leaving edit mode while select-all is ticked unticks it and copies that to every book,
        // so no checks survive into normal mode.
        if (!editMode && mBinding.selectAllBox.isChecked()) {
            mBinding.selectAllBox.setChecked(false);
            mViewModel.setAllChecked(mBinding, mList, mAdapter);
        }
        // Entering edit mode with only the add placeholder shows a warning and resets the shared
        // flag to false. That value reaches the observer and runs this method again with false,
        // restoring refresh and the placeholder.
        if (editMode && !hasBooks()) {
            ToastUtils.showWarring(getString(R.string.book_shelf_edit_hint));
            mainViewModel.isBookShelfEditState.setValue(false);
            return;
        }
        // In edit mode refresh and load-more are off and the add placeholder is removed, so only
        // real books can be checked. Leaving edit mode puts back a single placeholder at the end.
        if (editMode) {
            mBinding.refreshLayout.setEnableRefresh(false);
            mBinding.refreshLayout.setEnableLoadMore(false);
            mViewModel.removeAddedItems(mList, mAdapter);
        } else {
            mBinding.refreshLayout.setEnableRefresh(true);
            mBinding.refreshLayout.setEnableLoadMore(true);
            mViewModel.appendAddItem(mList, mAdapter);
        }
        mainViewModel.clearBottomInAnim();
        mBinding.refreshLayout.setEnableRefresh(!(editMode && hasBooks()));
        // Past the early return, `editMode && hasBooks()` equals `editMode`, so the search layout
        // shows, with the bottom-in animation, exactly while editing.
        mBinding.searchLayout.setVisibility((editMode && hasBooks()) ? View.VISIBLE : View.GONE);
        if (editMode && hasBooks())
            mBinding.searchLayout.startAnimation((Animation) mainViewModel.getBottomInAnim().getValue());
        // With the pay switch off, the add button keeps the hidden state that `updatePayButton`
        // gave it.
        if (!SystemConfig.getInstance().getConfig().isPaySwitch()) return;
        mBinding.addImage.setVisibility((editMode && hasBooks()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateHornBanner();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookShelfListAdapter(mainViewModel);
    }

    @Override
    public void initData() {
        super.initData();
        String url = PublicNetworkRequest.INSTANCE.getCompleteBookData().getUrl();
        try {
            // Fetches page 1 of the configured book list to fill the search-hint banner. An empty
            // result falls back to one default hint. `mBinding` is checked because the response
            // can arrive after the view is gone. The catch only covers exceptions thrown while
            // issuing the request.
            PublicNetworkRequest.INSTANCE.requestBookList(url, 1, new MyObserver<List<TsExplore>>() {
                @Override
                public void onNext(List<TsExplore> list) {
                    if (StringUtils.isEmpty(list)) {
                        String[] hits = new String[]{"请输入搜索内容"};
                        if (mBinding != null) {
                            updateSearchBanner(hits);
                        }
                        return;
                    }
                    // Takes at most 200 random entries, for example 350 books yield 200 hints and
                    // 50 books yield all 50.
                    List<TsExplore> randomElements = Utils.getRandomElements(list, list.size() < 200 ? list.size() : 200);
                    String[] hits = new String[randomElements.size()];
                    for (int i = 0; i < randomElements.size(); i++) {
                        hits[i] = randomElements.get(i).getName();
                    }
                    if (mBinding != null) {
                        updateSearchBanner(hits);
                    }
                }
            });
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void initListener() {
        mBinding.topBanner.setOnClickListener(this);
        mBinding.shelfLayout.setOnClickListener(this);
        mBinding.contentLayout.setOnClickListener(this);

        mAdapter.setOnItemLongClickListener(this::onEditModeRequested);

        mBinding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not signed in opens the sign-in flow, and signed in without VIP opens the
                // payment screen. A VIP user sees a success toast only when the stored
                // `user_vip_is_buy` flag is false. A missing flag defaults to true and also opens
                // the payment screen.
                if (!DataUtils.INSTANCE.isLogin()) {
                    new LoginUtil(signInLauncher).signIn();
                } else if (!DataUtils.INSTANCE.getUserIsVip() && DataUtils.INSTANCE.isLogin()) {
                    ActivityUtils.startActivity(VipPayActivity.class);
                } else if (DataUtils.INSTANCE.getUserIsVip() && DataUtils.INSTANCE.isLogin()) {
                    if (!SPUtils.getInstance().getBoolean("user_vip_is_buy", true)) {
                        ToastUtils.show(getString(R.string.vip_pay_success_hint));
                    } else {
                        ActivityUtils.startActivity(VipPayActivity.class);
                    }
                }
            }
        });
        updateHornBanner();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Counts books, not an add placeholder.
     */
    public final boolean hasBooks() {
        return mList != null && mList.stream().anyMatch(book -> !book.isAdd());
    }

    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.select_all_box) {
            // The checkbox is toggled by hand and its new state is then applied to every item in
            // the list.
            mBinding.selectAllBox.setChecked(!mBinding.selectAllBox.isChecked());
            mViewModel.setAllChecked(mBinding, mList, mAdapter);
        } else if (id == R.id.iv_top_search) {
            if (searchHintAdapter != null && searchHintAdapter.getCount() > 0) {
                // Passes the hint currently shown by the top banner to the search screen, using
                // the banner's position or the count when the position exceeds it.
                String item = (String) searchHintAdapter.getItem(searchHintAdapter.getCount() >= mBinding.topBanner.getmCurrentPosition() ? mBinding.topBanner.getmCurrentPosition() : searchHintAdapter.getCount());
                Bundle bundle = new Bundle();
                bundle.putString("search_hint", item);
                ActivityUtils.startActivity(bundle, SearchActivity.class);
            } else {
                ActivityUtils.startActivity(SearchActivity.class);
            }
        } else if (id == R.id.delete_btn) {
            mViewModel.deleteCheckedBooks(mList, mAdapter);
        }
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        // Both view models are scoped to the host activity, so the edit flag, bottom-nav selection
        // and shelf-update signal are shared with other screens of that activity.
        mainViewModel = getActivityScopeViewModel(MainViewModel.class);
        splashViewModel = getActivityScopeViewModel(SplashViewModel.class);
        // Observing the lifecycle lets `HomeViewModel.onStateChanged` cancel repository work on
        // pause. `onDestroyView` removes the observer again.
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public void loadData(int pageIndex) {
        // The page index is ignored; every load just reloads the whole shelf.
        updatePayButton();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initObserver() {
        if (mainViewModel == null || mViewModel == null) return;
        // Any non-empty string posted to `updateBookShelf` triggers the same path as a
        // pull-to-refresh, including its staleness check.
        mainViewModel.updateBookShelf.observe(this, data -> {
            if (StringUtils.isNotEmpty(data)) {
                onRefresh(mBinding.refreshLayout);
            }
        });
        mainViewModel.isBookShelfEditState.observe(this, isEdit -> {
            onEditModeChanged(isEdit);
        });
        mViewModel.books.observe(this, books -> {
            onBooksLoaded(books);
        });
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setGridView(getContext(), mBinding.bookList, 3, SizeUtils.dp2px(20), false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A stored shelf time of 0 means no time was saved, so the refresh goes ahead. Otherwise
        // it stops early unless the time is older than the configured span.
        long updateTime = SPUtils.getInstance().getLong("request_shelf_time", 0);
        if (updateTime != 0){
            if (!mViewModel.isShelfStale(updateTime)) {
                mRefreshLayout.finishRefresh();
                return;
            }
        }
        // A list of one item, such as only the add placeholder, is not refreshed. Otherwise each
        // item is flagged loading, the flags are drawn, and the helper refreshes the list.
        if (mList != null && mList.size() > 1) {
            for (int i = 0; i < mList.size(); i++) {
                Book book = mList.get(i);
                book.setIsLoading(true);
            }
            mAdapter.notifyDataSetChanged();
            mViewModel.shelfHelper.refreshBooks(mList);
        }
        // The spinner stops right away; per-book results arrive later through `onUpdateBookEvent`.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        getLifecycle().removeObserver(mViewModel);
        super.onDestroyView();
    }

    /**
     * Runs on resume as well as at setup, so a changed horn config shows up when returning to the
     * screen.
     */
    public final void updateHornBanner() {
        if (getContext() == null) return;
        if (mBinding == null) return;
        if (!SystemConfig.getInstance().getConfig().isHornSwitch()) {
            mBinding.emptyLayout.setVisibility(View.GONE);
            return;
        }
        String[] hits = new String[]{getString(R.string.notice_banner_1), getString(R.string.notice_banner_2), getString(R.string.notice_banner_3)};
        // Configured horn content replaces the three default notices and is split on the
        // full-width comma "，", so "A，B" gives two banner items.
        if (!TextUtils.isEmpty(SystemConfig.getInstance().getConfig().getHornContent()))
            hits = SystemConfig.getInstance().getConfig().getHornContent().split("，");
        hornAdapter = new SimpleTextBannerAdapter(getContext(), R.layout.item_notice_banner, Arrays.asList(hits));
        mBinding.noticeBanner.setDelayTime(SystemConfig.getInstance().getConfig().getHornTime());
        mBinding.noticeBanner.setAdapter(hornAdapter);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void updateSearchBanner(String[] hits) {
        if (getContext() == null) return;
        searchHintAdapter = new SimpleTextBannerAdapter(getContext(), R.layout.item_search_banner, Arrays.asList(hits));
        // Each call builds a new adapter, so the banner restarts with the given hints and the
        // configured rotation delay.
        mBinding.topBanner.setDelayTime(SystemConfig.getInstance().getConfig().getSearchRotationTime());
        mBinding.topBanner.setAdapter(searchHintAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // Tapping the add placeholder switches the bottom navigation to item 1. In edit mode a tap
        // toggles the book's check and recomputes select-all. Otherwise the book is serialized to
        // JSON, saved to browse history and opened in the reader.
        if (!mList.get(position).isAdd()) {
            if (!mainViewModel.isNotBookShelfEditState()) {
                mList.get(position).setCheck(!mList.get(position).isCheck);
                mAdapter.notifyDataSetChanged();
                mViewModel.updateSelectAll(mList, mBinding);
            } else {
                String bookStr = JsonHelper.beanToJson(mAdapter.getItems().get(position));
                TsBookDetail bookDetail = DataUtils.INSTANCE.getBookDetail(mList.get(position));
                BookRepository.getInstance().saveBrowserHistoryId(bookDetail);
                RouterManger.INSTANCE.goRead(bookStr);
            }
        } else {
            mainViewModel.selectBottomNvView.setValue(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBookEvent(UpdateBookEvent event) {
        NLog.e("书籍" + (event.isUpdate() ? "" : "不") + "更新==" + event.getBook().getBookName());
        // `event.getPos()` indexes both `mList` and the LiveData list, which relies on the two
        // lists having the same order.
        mList.get(event.getPos()).setIsLoading(false);
        if (event.isUpdate()) {
            // An updated book is reloaded by id from the repository and written into the LiveData
            // list. Setting the same list again notifies observers, so `onBooksLoaded` passes it
            // on to `onLoad`.
            Book book = BookRepository.getInstance().findBookByBookId(event.getBook().getBookId());
            book.setIsLoading(false);
            mViewModel.books.getValue().set(event.getPos(), book);
            mViewModel.books.setValue(mViewModel.books.getValue());
        }
        mAdapter.notifyItemChanged(event.getPos());
    }
}
