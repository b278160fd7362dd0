/*
 * Runs a search screen with two panes: searchHomeLayout, which holds history tags, hot tags and
 * recommendations, and resultLayout. Queries come from the keyboard search action, the toolbar
 * search item, and history or hot tag taps, and all of them end in doSearch. doSearch trims the
 * query, switches panes, saves history and calls the view model's requestHelper. Results, history
 * and recommendations return through SearchViewModel LiveData observed in initObserver. The back
 * key and toolbar navigation first leave the result pane before closing, and a FinishEvent on
 * EventBus closes the screen directly.
 */
package com.minolor.main.ui.find.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.entities.SearchHistory;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.event.FinishEvent;
import com.minolor.main.ui.mine.set.viewmodel.NoteViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.minolor.main.utils.widget.TagGroup;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivitySearchBinding;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.SystemConfig;

import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseStatusBarActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * The "search_hint" intent extra. The toolbar search item falls back to it when the box is
     * empty.
     */
    private String hint;
    /**
     * Current query text. afterTextChanged and the tag taps keep it in sync with the edit box. It
     * starts as "" so the trim and equals calls below never see null.
     */
    private String keyword = "";
    /**
     * Rebuilt by showHistory in the same order as searchHistories. The tag delete handler relies
     * on the two lists sharing indexes.
     */
    private List<CharSequence> historyTags = new ArrayList<>();
    /**
     * Created with new in initViewModelAndVariable; doSearch uses only its sortHelper.
     */
    private NoteViewModel noteViewModel;


    /**
     * setText fires afterTextChanged, which writes the same value back into keyword. setSelection
     * then puts the cursor at the end before the search runs. Exceptions are logged and not
     * rethrown.
     */
    private void onHistoryTagClick(String tag, int position) {
        try {
            keyword = tag;
            mBinding.searchEdit.setText(keyword);
            mBinding.searchEdit.setSelection(keyword.length());
            doSearch(keyword);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    private boolean onEditorSearch(TextView v, int actionId, KeyEvent event) {
        // 点击键盘上的搜索键时，搜索输入框中的内容
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !keyword.equals(getString(R.string.hint_case))) {
            doSearch(keyword);
        }
        return false;
    }


    /**
     * Posting the current value again re-runs showRecommend, which shuffles and shows a new random
     * selection of up to ten.
     */
    private void onRefreshClick(View v) {
        mViewModel.exploreList.setValue(mViewModel.exploreList.getValue());
    }

    private boolean onClearHistoryConfirm(MessageDialog dialog, View v) {
        // The history list is emptied directly, so the tag group clears at once without waiting
        // for a reload from the repository.
        BookRepository.getInstance().deleteAllSearchHistory();
        mViewModel.searchHistories.setValue(new ArrayList<>());
        return false;
    }

    private void onClearHistoryClick(View v) {

        // The confirm action is attached through setOkButton, and the third string is the cancel
        // button.
        MessageDialog.show(getString(R.string.clean_text), getString(R.string.clean_history_content), getString(R.string.title_cancel))
                .setOkButton((dialog, v1) -> onClearHistoryConfirm(dialog, v1));
    }

    private void onToggleHistoryClick(View v) {
        // The label doubles as state: when it reads complete_text the tags are hidden and the
        // label goes back to str_edit, otherwise the tags are shown.
        if (mBinding.editHistoryText.getText().equals(getString(R.string.complete_text))) {
            mBinding.editHistoryText.setText(R.string.str_edit);
            mBinding.historyTagGroup.setVisibility(View.GONE);
        } else {
            mBinding.editHistoryText.setText(R.string.complete_text);
            mBinding.historyTagGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as a history tap, but without the try/catch.
     */
    private void onHotTagClick(String tag, int position) {
        keyword = tag;
        mBinding.searchEdit.setText(keyword);
        mBinding.searchEdit.setSelection(keyword.length());
        doSearch(keyword);
    }

    private void showHistory(List<SearchHistory> histories) {
        NLog.e("搜索历史:" + (histories == null ? "初始化空" : "大小->" + histories.size()));
        // A null list is treated as empty, so the tag group is cleared rather than left stale.
        if (histories == null) {
            histories = new ArrayList<>();
        }
        historyTags.clear();
        for (SearchHistory history : histories) {
            historyTags.add(history.getKeyword());
        }
        mBinding.historyTagGroup.setTags2(historyTags);
    }

    private void showSearchResult(List<TsSearchBook> results) {
        // The empty placeholder shows for both null and empty results; submitResults turns null
        // into an empty list.
        mBinding.emptyLayout.emptyContainer.setVisibility(results == null || results.size() == 0 ? View.VISIBLE : View.GONE);
        mViewModel.submitResults(results);
    }

    private void showRecommend(List<TsExplore> exploreList) {
        if (mViewModel != null) {
            if (mViewModel.recommendAdapter != null) {
                if (StringUtils.isNotEmpty(exploreList)) {
                    // Shuffles the observed list itself, then shows at most its first ten.
                    // Twenty-five items show ten and four items show four. A null or empty list
                    // leaves the current recommendations unchanged.
                    Collections.shuffle(exploreList);
                    if (StringUtils.isNotEmpty(exploreList)) {
                        mViewModel.recommendAdapter.submitList(exploreList.subList(0, Math.min(10, exploreList.size())));
                    }

                }
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // Shows the hint and seeds it into keyword, so pressing search with an untouched box
        // searches the hint.
        hint = getIntent().getStringExtra("search_hint");
        if (StringUtils.isNotEmpty(hint)) {
            mBinding.searchEdit.setHint(hint);
            keyword = hint;
        }

        //设置搜索请求中提示
        mBinding.emptyLayout.emptyText.setText(R.string.loading);
        mBinding.emptyLayout.emptyImage.setBackgroundResource(R.drawable.icon_empty);

        // Both click handlers are static, so they hold no reference to this activity.
        mViewModel.initResultList(mBinding, (adapter, view, position) -> onItemClick(adapter, view, position));
        mViewModel.initRecommendList(mBinding, (adapter, view, position) -> onItemDoubleClick(adapter, view, position));
    }

    @Override
    public void initData() {
        super.initData();
        // Recommendations arrive later through exploreList, which initObserver watches.
        mViewModel.loadExploreList();
    }

    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the result adapter to hold TsSearchBook items.
        RouterManger.INSTANCE.goBookDetail((TsSearchBook) adapter.getItem(position));
    }

    public static void onItemDoubleClick(BaseQuickAdapter adapter, View view, int position) {
        // Recommendation items are TsExplore. They are converted with getExploreToBook before
        // routing, and an empty list or a null item does nothing.
        if (adapter.getItems().size() > 0) {
            if (adapter.getItems().get(position) != null) {
                TsSearchBook tsSearchBook = DataUtils.INSTANCE.getExploreToBook((TsExplore) adapter.getItems().get(position));
                RouterManger.INSTANCE.goBookDetailDoubleClick(tsSearchBook);
            }
        }
    }


    @Override
    public void initListener() {
        mBinding.refreshButton.setOnClickListener(this::onRefreshClick);
        mBinding.clearHistoryButton.setOnClickListener(this::onClearHistoryClick);
        mBinding.editHistoryText.setOnClickListener(this::onToggleHistoryClick);
        mBinding.hotTagGroup.setOnTagClickListener((tag, position) -> onHotTagClick(tag, position));
        mBinding.historyTagGroup.setOnTagClickListener((tag, position) -> onHistoryTagClick(tag, position));
        //长按显示删除
        mBinding.historyTagGroup.setLongClickDelete(true);
        mBinding.historyTagGroup.setOnTagChangeListener(new TagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(TagGroup tagGroup, String tag) {
            }

            @Override
            public void onDelete(TagGroup tagGroup, String tag, int pos) {
                // pos indexes both historyTags and searchHistories. The entry is removed from the
                // database, then from the in-memory list, and the same list is posted again so the
                // tag group redraws.
                if (historyTags.get(pos) != null) {  //判断正确性
                    BookRepository.getInstance().deleteSearchHistory(mViewModel.searchHistories.getValue().get(pos));
                    mViewModel.searchHistories.getValue().remove(pos);
                    mViewModel.searchHistories.setValue(mViewModel.searchHistories.getValue());
                }
            }
        });
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> onEditorSearch(v, actionId, event));
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box while results are showing switches back to the home pane.
                keyword = s.toString();
                if (StringUtils.isEmpty(keyword)) {
                    if (mBinding.searchHomeLayout.getVisibility() == View.GONE) {
                        mBinding.resultLayout.setVisibility(View.GONE);
                        mBinding.searchHomeLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        // Registering the view model as a lifecycle observer is what makes it reload history on
        // resume and cancel repository work on pause. registerEventBus is needed for
        // onFinishMessageEvent to be called.
        getLifecycle().addObserver(mViewModel);
        this.noteViewModel = new NoteViewModel();
        registerEventBus();
    }

    @Override
    public void initObserver() {
        // History and explore LiveData start without a value, so their handlers first run when
        // something is posted.
        mViewModel.searchHistories.observe(this, list -> showHistory(list));
        mViewModel.searchResults.observe(this, list -> showSearchResult(list));
        mViewModel.exploreList.observe(this, list -> showRecommend(list));
    }

    @Override
    public View getTitleBar() {
        return mBinding.titleBar;
    }

    @Override
    public View getTopView() {
        return mBinding.topLayout;
    }

    @Override
    public int getStatusBarColor() {
        return super.getStatusBarColor();
    }


    @Override
    public ActionBar supportActionBar(@NonNull Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Toolbar navigation goes through handleBack, the same path as the back key.
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        return actionBar;
    }

    private void onNavigationClick(View view) {
        handleBack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    /**
     * Delivered on the main thread because finish has to run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMessageEvent(FinishEvent event) {
        NLog.e("从 " + event.getType() + " 收到消息,当前销毁页面: " + this.getClass().getSimpleName());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so handleBack decides between leaving the result pane and
        // closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                //判断是否为空
                if (TextUtils.isEmpty(hint) && StringUtils.isEmpty(keyword.trim())) {
                    ToastUtils.showError(getString(R.string.empty_book_list));
                    return true;
                }


                // A keyword equal to the hint_case string is rejected with the same error.
                if (!TextUtils.isEmpty(keyword.trim()) && keyword.equals(getString(R.string.hint_case))) {
                    ToastUtils.showError(getString(R.string.empty_book_list));
                    return true;
                }

                // With hint "X" and an empty box, keyword becomes "X" and is searched. With hint
                // "X" and a box of spaces, this branch is skipped and doSearch trims the query to
                // "", which only shows the home pane.
                if (TextUtils.isEmpty(keyword) && StringUtils.isNotEmpty(hint)) {
                    keyword = hint;
                    doSearch(keyword);
                    return true;
                }
                doSearch(keyword);
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 搜索
     *
     * @param query 搜索内容
     */
    public final void doSearch(String query) {

        // The query is trimmed once, so every later step sees the same value. A query equal to
        // hint_case returns before any UI change.
        query = query.trim();

        if (query.equals(getString(R.string.hint_case))) return;

        // A non-empty query is recorded only when the config switch from SystemConfig is on.
        if (StringUtils.isNotEmpty(query.trim()) )
            if (SystemConfig.getInstance().getConfig().isSSwitch())
                noteViewModel.sortHelper.record("s", query);


        // The old results and the empty placeholder are cleared before the request, so stale items
        // never show under a new query.
        mBinding.emptyLayout.emptyContainer.setVisibility(View.GONE);
        mViewModel.resultAdapter.submitList(new ArrayList<>());
        // Posting the query lets highlightKeyword mark it in the results.
        mViewModel.keyword.setValue(query);
        // An empty query shows the home pane and stops before history is saved. Anything else
        // shows the result pane.
        int tipVisibility = StringUtils.isEmpty(query) ? View.GONE : View.VISIBLE;
        int listVisibility = StringUtils.isEmpty(query) ? View.VISIBLE : View.GONE;
        mBinding.resultLayout.setVisibility(tipVisibility);
        mBinding.searchHomeLayout.setVisibility(listVisibility);

        if (StringUtils.isEmpty(query.trim())) {
            return;
        }
        // Saving history reloads the history list when the insert completes. The request is sent
        // and the keyboard hidden only for non-empty queries.
        mViewModel.saveSearchHistory(query, TimeUtils.getNowMills());
        mViewModel.requestHelper.search(query);
        //隐藏键盘
        KeyboardUtils.hideSoftInput(mBinding.searchEdit);
    }

    public void handleBack() {
        // Only when the result pane is visible and the home pane hidden does back return to home
        // and clear the box. Any other state closes the activity.
        if (mBinding != null && mBinding.resultLayout.getVisibility() == View.VISIBLE && mBinding.searchHomeLayout.getVisibility() == View.GONE) {
            mBinding.resultLayout.setVisibility(View.GONE);
            mBinding.searchHomeLayout.setVisibility(View.VISIBLE);
            mBinding.searchEdit.setText("");
        } else {
            finish();
        }
    }
}
