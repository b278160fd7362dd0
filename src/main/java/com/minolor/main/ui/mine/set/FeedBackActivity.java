/*
 * Collects a feedback category and text and submits them through NoteViewModel. initView asks the
 * view model for the category options, and the sortList observer fills the grid and preselects the
 * first entry. A tap on a cell moves the selection. The confirm handler checks the text, then
 * submitFeedback joins category, text, contact email and account email into one comma-separated
 * string, stores it in sortName, calls sortHelper.submit and logs the same string to Crashlytics.
 * The sortValue observer hides the wait dialog and, on "request_success", shows a toast and closes
 * the page one second later.
 */
package com.minolor.main.ui.mine.set;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.minolor.main.data.bean.SortTwoBean;
import com.minolor.main.ui.adapter.FeedbackAdapter;
import com.minolor.main.ui.mine.set.viewmodel.NoteViewModel;
import com.minolor.main.utils.DialogUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.page.BaseRVActivity;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityFeedbackBinding;

import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseRVActivity<SortTwoBean, ActivityFeedbackBinding, NoteViewModel> {

    /**
     * Category name that becomes the first field of the submitted string. It is set to item 0 when
     * the list loads and replaced on every tap, and it stays null if no non-empty list ever
     * arrives.
     */
    public String selectedName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
    }

    @Override
    public void initView() {
        super.initView();
        // 获取下面的数据
        mViewModel.loadSortOptions();
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // Lays the categories out in a three-column grid, with 15dp spacing converted to pixels.
        UIUtils.setGridView(this, recyclerView, 3, SizeUtils.dp2px(15.0F), false);
    }

    /**
     * Left empty because items come only from the sortList observer, and refresh and load-more are
     * both disabled below.
     */
    @Override
    public void loadData(int page) {
    }


    @Override
    public void initListener() {
        super.initListener();
        mBinding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the constraint layout only while the feedback box is empty. Typing "a"
                // hides it, and deleting back to "" shows it again.
                mBinding.constraintLayout.setVisibility(StringUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initObserver() {
        // 请求反馈接口结果
        mViewModel.sortValue.observe(this, this::onSubmitResult);
        // 加载下面数据结果
        mViewModel.sortList.observe(this, this::onItemsLoaded);
    }

    // 请求反馈接口结果
    private void onSubmitResult(String s) {
        DialogUtils.INSTANCE.dismissWait();
        // Any other result only dismisses the wait dialog and leaves the page open, so the user
        // can submit again.
        if ("request_success".equals(s)) {
            ToastUtils.showSuccess(getString(R.string.tips_feedback_result));
            // The 1000 ms delay gives the success toast time to be seen before finish runs.
            mBinding.button.postDelayed(this::closeActivity, 1000L);
        }
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new FeedbackAdapter();
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // DataUtils marks the tapped item in mList, and the whole list is redrawn so every cell
        // reflects the new state, including the previously selected one.
        DataUtils.INSTANCE.setStatus2Select(mList, position);
        mAdapter.notifyDataSetChanged();
        selectedName = mList.get(position).getName();
    }

    @Override
    public View getTopView() {
        return mBinding.appbarBinding.appBar;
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
    public boolean isReSetTitle() {
        return false;
    }

    // 返回按钮
    @Override
    public View getTitleBar() {
        return mBinding.appbarBinding.toolbar;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.comment_set_feedback);
    }

    // 加载问题内容
    private void onItemsLoaded(List<SortTwoBean> sortBeanList) {
        // A null emission is ignored, which keeps the current list and selection.
        if (sortBeanList == null) {
            return;
        }
        onLoad(true, sortBeanList);
        // When onLoad has filled mList with at least one item, index 0 becomes the default
        // category.
        if (!mList.isEmpty()) {
            selectedName = mList.get(0).getName();
        }
    }


    // 提交反馈
    public void onConfirmClick(View view) {
        // Whitespace-only input counts as empty: "   " trims to "", so an error toast is shown and
        // nothing is submitted.
        if (StringUtils.isEmpty(mBinding.secondEditText.getText().toString().trim())) {
            ToastUtils.showError(getString(R.string.tips_feedback_content));
            return;
        }
        // Posting with zero delay runs the submission on the button's message queue after the
        // current click handling has returned.
        mBinding.button.postDelayed(this::submitFeedback, 0L);
    }


    // 显示等待框并提交反馈
    private void submitFeedback() {
        DialogUtils.INSTANCE.showWaitDailog(this, true);
        // 获取入参
        String feedback = mBinding.secondEditText.getText().toString().trim();
        String contactEmail;
        // An empty contact field is replaced by a fixed placeholder text, so that slot is never
        // blank in the joined string.
        if (TextUtils.isEmpty(mBinding.firstEditText)) {
            contactEmail = "没有联系email";
        } else {
            contactEmail = mBinding.firstEditText.getText().toString().trim();
        }
        String userEmail;
        // With no user bean, the account slot gets a second fixed placeholder instead of an email.
        if (DataUtils.INSTANCE.getUserBean() == null) {
            userEmail = "没有登录获取不到email";
        } else {
            userEmail = DataUtils.INSTANCE.getUserEmail();
        }
        String param = selectedName + "," + feedback + "," + contactEmail + "," + userEmail;
        // Set before submit() is called. The same text is then passed to FirebaseCrashlytics.
        mViewModel.sortName.setValue(param);
        mViewModel.sortHelper.submit();

        // 反馈上报
        FirebaseCrashlytics.getInstance().log(param);
    }

    /**
     * Target of the delayed close posted in onSubmitResult.
     */
    private void closeActivity() {
        finish();
    }
}
