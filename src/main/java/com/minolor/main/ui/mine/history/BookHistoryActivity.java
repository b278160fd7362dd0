/*
 * Browsing-history screen that loads and shows the books the user has browsed. loadData reads all
 * browser-history books from BookRepository, converts them through DataUtils.getBrowseList and
 * puts the result into BookHistoryViewModel.bookList, whose observer hands it to the base list
 * through onLoad. Tapping a row opens that book's detail page, and the menu's delete action clears
 * the history after confirmation and reloads, letting showNoData display the empty placeholder. An
 * activity-scoped ReadViewModel is attached to the lifecycle and passed to the adapter, and the
 * screen listens on EventBus for FinishEvent, which closes it.
 */
package com.minolor.main.ui.mine.history;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.event.FinishEvent;
import com.minolor.main.ui.adapter.BookHistoryListAdapter;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;
import com.minolor.main.utils.DialogUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.page.BaseRVActivity;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityBookHistoryListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 浏览历史记录
 */
public class BookHistoryActivity extends BaseRVActivity<Book, ActivityBookHistoryListBinding, BookHistoryViewModel> {
    /**
     * Set in initViewModelAndVariable and handed to the adapter in initAdapter, so it stays null
     * until that method has run. It is detached from the lifecycle in onDestroy.
     */
    public ReadViewModel readViewModel;

    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.recent_browser_history);
    }

    @Override
    public View getTopView() {
        return mBinding.contentLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_history_list;
    }


    @Override
    public void initObserver() {
        super.initObserver();
        // A null value becomes an empty list, so onLoad always receives a list and can reach the
        // empty state rather than fail.
        mViewModel.bookList.observe(this, list -> {
            if (list == null) {
                list = new ArrayList<>();
            }
            onLoad(false, list);
        });
    }

    @Override
    public void initViewModelAndVariable(){
        super.initViewModelAndVariable();
        readViewModel = getActivityScopeViewModel(ReadViewModel.class);
        getLifecycle().addObserver(readViewModel);
        // This registration is what lets onFinishMessageEvent receive FinishEvent posts.
        registerEventBus();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BookHistoryListAdapter(readViewModel,mViewModel);
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_book_history, menu);
        return true;
    }

    @Override
    public void loadData(int index) {
        // The page index is unused, and every call reloads the full history. The list reaches the
        // screen through the LiveData observer rather than directly.
        DataUtils.INSTANCE.getBrowseList(BookRepository.getInstance().findAllBrowserHistory(), list -> {
            mViewModel.bookList.setValue(list);
        });
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // The stored Book is converted to TsSearchBook because the detail route takes that type.
        TsSearchBook data = DataUtils.INSTANCE.getDbBook2SearchBook((Book) adapter.getItem(position));
        RouterManger.INSTANCE.goBookDetail(data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            MessageDialog.show(getString(R.string.apply_for_pay), getString(R.string.delete_browse_history), getString(R.string.cancel))
                    .setOkButton((baseDialog, v) -> {
                        // The on-screen rows are cleared at once, before the repository delete and
                        // the reload.
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        BookRepository.getInstance().delAllBrowserHistory();
                        // Reloading with the current index fetches the now-empty history, so the
                        // base page can switch to its empty state.
                        loadData(mIndex);
                        return false;
                    });
        } else {
            return false;
        }
        // Returning true marks the delete action as handled. Any other item returns false so that
        // other handlers can process it.
        return true;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Hides the custom empty layout whenever loading ends, and showNoData turns it back on.
        mBinding.emptyBinding.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        mBinding.emptyBinding.emptyLayout.setVisibility(View.VISIBLE);
        mBinding.emptyBinding.emptyImage.setBackgroundResource(R.drawable.pic_history);
        mBinding.emptyBinding.emptyText.setText(R.string.browse_history_empty);
    }

    @Override
    public void onDestroy() {
        // The observer is removed and any wait dialog is dismissed before super.onDestroy runs.
        getLifecycle().removeObserver(readViewModel);
        DialogUtils.INSTANCE.dismissWait();
        super.onDestroy();
    }

    /**
     * Events arrive on the main thread, so finish can be called directly. Any FinishEvent closes
     * this screen, whatever its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMessageEvent(FinishEvent event) {
        NLog.e("从 " + event.getType() + " 收到消息,当前销毁页面: " + this.getClass().getSimpleName());
        this.finish();
    }
}
