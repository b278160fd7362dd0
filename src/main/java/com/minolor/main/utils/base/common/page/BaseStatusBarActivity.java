/*
 * Sets up the status bar and an optional toolbar when the base activity calls initImmersionBar.
 * One ImmersionBar config is built lazily, cached, tinted with getStatusBarColor and applied.
 * initToolbar then installs the view from getTitleBar as the support action bar, setting its
 * title, colors and home button, and a navigation click finishes the activity. Subclasses change
 * the look by overriding the getters.
 */
package com.minolor.main.utils.base.common.page;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.minolor.main.utils.SystemThemeUtils;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;

public abstract class BaseStatusBarActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBDActivity<T,V> {

    /**
     * Assigned only by initToolbar from getTitleBar; it stays null when no title bar is supplied.
     */
    public Toolbar mToolbar;

    private ImmersionBar mImmersionBar;


    private void initStatusBar() {
        // A non-zero color is applied on top of the cached config; 0 keeps the config's own color.
        if (getStatusBarColor() != 0){
            getStatusBarConfig().statusBarColor(getStatusBarColor())
                    .init();
        }else{
            getStatusBarConfig().init();
        }
        initToolbar();
        // getTopView returns null by default, so a subclass must supply the view to pad for the
        // status bar.
        if (isStatusBarEnabled() && isReSetTitle()) {
            ImmersionBar.setTitleBar(this, getTopView());
        }
    }


    /*高度配置*/
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Cached so later calls such as setStateBarColor change and reapply the same config.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /*是否启用状态栏 默认显示*/
    public boolean isStatusBarEnabled(){
        return true;
    }

    /*是否重设标题*/
    public boolean isReSetTitle(){
        return true;
    }

    /*标题背景色*/
    public int getStatusBarColor(){
        // Resource id; returning 0 skips both the status bar tint and the toolbar background.
        return 2131100930;
    }

    /*标题文字颜色*/
    public int getTitleTextColor(){
        return 2131101013;
    }

    /*默认创建状态栏配置*/
    @NonNull
    public ImmersionBar createStatusBarConfig(){
        // Keyboard handling is off, and dark status bar text follows isStatusBarDarkFont.
        return ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarColor(2131101013)
                .statusBarDarkFont(isStatusBarDarkFont());
    }

    public void setTitleBgColor(@ColorRes int color){
        // A color of 0 is ignored.
        if (mToolbar != null && color != 0){
            mToolbar.setBackgroundResource(color);
        }
    }

    /*标题*/
    public String getTitleName(){
        return " ";
    }

    /*设置标题文字颜色*/
    public void setTitleTextColor(@ColorRes int color){
        if (mToolbar != null && color != 0){
            mToolbar.setTitleTextColor(ContextCompat.getColor(this,color));
        }
    }

    /*设置标题*/
    public void setTitleName(String title){
        if (mToolbar != null){
            mToolbar.setTitle(title);
        }
    }

    /*是否显示返回*/
    public boolean showHomeEnabled(){
        return true;
    }

    /*设置状态栏颜色*/
    public void setStateBarColor(@ColorRes int resId){
        getStatusBarConfig().statusBarColor(resId)
                .init();
    }
    /*状态栏文字是否深色*/
    public boolean isStatusBarDarkFont(){
        // Dark text is used unless SystemThemeUtils reports night mode.
        return !SystemThemeUtils.isNightYes();
    }

    /*标题栏视图 没有则不当做标题栏*/
    public View getTitleBar(){
        return null;
    }


    public View getTopView(){
        return null;
    }

    @Override
    public void initImmersionBar() {
        initStatusBar();
    }

    public void initToolbar() {

        // Assigns mToolbar inside the condition; a null title bar skips all toolbar setup.
        if ( (mToolbar = (Toolbar) getTitleBar())  != null){
            setTitleName(getTitleName());
            setTitleTextColor(getTitleTextColor());
            // Must come before setUpToolbar, which reads the action bar that this call installs.
            supportActionBar(mToolbar);
            setUpToolbar(mToolbar);
            if (getStatusBarColor() != 0){
                setTitleBgColor(getStatusBarColor());
            }
            mToolbar.setSubtitleTextAppearance(this, 2132018442);
        }

    }

    public void setUpToolbar(Toolbar toolbar){

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeEnabled());
            actionBar.setDisplayShowHomeEnabled(showHomeEnabled());

        }
    }


    public ActionBar supportActionBar(Toolbar toolbar){
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Uses the mToolbar field rather than the parameter, so the field must be assigned first,
        // as initToolbar does.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        return actionBar;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
