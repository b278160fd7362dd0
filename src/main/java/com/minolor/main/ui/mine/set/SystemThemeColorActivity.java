/*
 * Shows and changes the day/night theme. initListener first passes the system night state to
 * saveSettingDayStyle. It then reads the settings back to draw the preview images, the tick marks
 * and the follow-system switch. The day and night taps both go through applyNightTheme, which sets
 * the App theme and unticks follow-system. The follow handler either hands the system night state
 * to App with an extra true flag or applies that state as a manual choice.
 */
package com.minolor.main.ui.mine.set;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.application.App;
import com.minolor.main.ui.app.viewmodel.ThemeStyleViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.SystemThemeUtils;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivitySystemThemeColorBinding;

import app.config.BookSettings;

/**
 * 设置
 */
public class SystemThemeColorActivity extends BaseStatusBarActivity<ActivitySystemThemeColorBinding, ThemeStyleViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_system_theme_color;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.comment_theme);
    }


    @Override
    public View getTitleBar() {
        return mBinding.appbarBinding.toolbar;
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initListener() {
        // Passes the current system night state to saveSettingDayStyle before isDayStyle is read
        // on the following lines.
        App.getApplication().saveSettingDayStyle(SystemThemeUtils.isNightYes());
        NLog.e("模式 initListener isNightYes=" + SystemThemeUtils.isNightYes() + " isDayStyle=" + BookSettings.getSettings().isDayStyle());
        // Day style is shown only when the system is not in night mode and the settings say day;
        // when night mode is on, the result is false whatever the setting.
        boolean dayStyle = !SystemThemeUtils.isNightYes() ? BookSettings.getSettings().isDayStyle() : false;
        mBinding.dayStyleImage.setImageResource(dayStyle ? 2131689485 : 2131689484);
        mBinding.nightStyleImage.setImageResource(dayStyle ? 2131689486 : 2131689487);
        mBinding.daySelectImage.setImageResource(dayStyle ? R.drawable.select_yes : R.drawable.select_no);
        mBinding.nightSelectImage.setImageResource(dayStyle ? R.drawable.select_no : R.drawable.select_yes);
        // The switch state comes from the "system_theme_follow_system" preference, which defaults
        // to false.
        mBinding.followSystemSwitch.setChecked(SPUtils.getInstance().getBoolean("system_theme_follow_system", false));
    }

    @Override
    public void initView() {
    }

    @Override
    public View getTopView() {
        return mBinding.appBar;
    }

    public void onNightYesClicked(View view) {
        applyNightTheme(true);
    }

    public void oNightNoClicked(View view) {
        applyNightTheme(false);
    }

    public void applyNightTheme(boolean isDarkMode) {
        App.getApplication().setNightTheme(isDarkMode);
        // Any manual day or night choice unticks the follow-system switch.
        mBinding.followSystemSwitch.setChecked(false);
        mBinding.daySelectImage.setImageResource(isDarkMode ? R.drawable.select_no : R.drawable.select_yes);
        mBinding.nightSelectImage.setImageResource(isDarkMode ? R.drawable.select_yes : R.drawable.select_no);
    }
    public void oNightFollowClicked(View view) {
        // When the switch is checked, the system night state goes to App with the extra true
        // argument. When unchecked, the same state is applied through applyNightTheme, which also
        // updates the tick images.
        if (mBinding.followSystemSwitch.isChecked()) {
            NLog.e("自动跟随模式状态="+SystemThemeUtils.isNightYes());
            App.getApplication().setNightTheme(SystemThemeUtils.isNightYes(), true);
        } else {

            NLog.e("模式"+SystemThemeUtils.isNightYes());
            applyNightTheme(SystemThemeUtils.isNightYes());
        }
    }
}
