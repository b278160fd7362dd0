/*
 * Lets the user pick a reading preference from LanguageViewModel's genderList, reusing the
 * language list layout and adapter. The chosen code is stored through SPUtils under "book_like". A
 * tap marks the item, records its index, compares its code with the stored value and invalidates
 * the menu. onPrepareOptionsMenu then enables and colours Save. Save writes the code and closes
 * the page.
 */
package com.minolor.main.ui.mine.set;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.minolor.main.data.bean.LanguageBean;
import com.minolor.main.ui.adapter.LanguageAdapter;
import com.minolor.main.ui.mine.set.viewmodel.LanguageViewModel;
import com.minolor.main.utils.base.common.page.BaseRVActivity;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityLanguageListInfoBinding;

/**
 * 阅读喜好
 */
public class ReadLikeActivity extends BaseRVActivity<LanguageBean, ActivityLanguageListInfoBinding, LanguageViewModel> {

    /**
     * Index into mList of the last tapped row; it stays 0 until a tap.
     */
    public int selectedIndex;
    /**
     * True only when the tapped code differs from the stored "book_like" value. It starts false,
     * so Save stays disabled until such a tap.
     */
    public boolean likeChanged;


    @Override
    public int getLayoutId() {
        return R.layout.activity_language_list_info;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.set_choose_read);
    }

    @Override
    public int getStatusBarColor() {
        return com.minolor.main.R.color.qg_app_bg;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.qg_text_1;
    }

    @Override
    public void loadData(int page) {
        // Takes the current value of genderList directly rather than observing it.
        onLoad(false, mViewModel.genderList.getValue());
    }

    @Override
    public BaseQuickAdapter<LanguageBean, ?> initAdapter() {
        return new LanguageAdapter();
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        mViewModel.selectLanguageItem(mList, position);
        mAdapter.notifyDataSetChanged();
        selectedIndex = position;
        // The stored value is read fresh on every tap with "" as the default, so while nothing is
        // saved, any item with a non-empty code counts as a change.
        String bookLike = SPUtils.getInstance().getString("book_like", "");
        likeChanged = !mList.get(selectedIndex).getCode().equals(bookLike);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings_save, menu);
        MenuItem menuItem = menu.findItem(R.id.action_save);
        styleMenuItem(menuItem, R.color.common_primary_light, false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (mBinding == null) {
            return false;
        }
        MenuItem menuItem = menu.findItem(R.id.action_save);
        // Save turns primary-coloured and enabled only when likeChanged is true; otherwise it
        // stays light and disabled.
        styleMenuItem(menuItem, likeChanged ? R.color.common_primary : R.color.common_primary_light, likeChanged);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // The preference is written only here, so leaving with Back keeps the previous value.
            SPUtils.getInstance().put("book_like", mList.get(selectedIndex).getCode());
            finish();
        }
        // Every menu item is reported as handled and none reaches the superclass.
        return true;
    }

    /**
     * Rebuilds the Save title as a fully coloured SpannableString and sets its enabled state in
     * the same call.
     */
    public void styleMenuItem(MenuItem menuItem, @ColorRes int colorId, boolean isEnabled) {
        menuItem.setEnabled(isEnabled);

        SpannableString spanString = new SpannableString(getString(R.string.action_save));
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, colorId));
        spanString.setSpan(span, 0, spanString.length(), 0);
        menuItem.setTitle(spanString);

    }

    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    @Override
    public View getTopView() {
        return mBinding.appBar;
    }

}
