/*
 * Applies the status bar config when the base fragment calls initImmersionBar, building it once
 * and caching it. If the subclass returns a title bar, it is treated as a Toolbar: its menu is
 * filled through onCompatCreateOptionsMenu, reflection tries to show menu icons, item clicks go to
 * onCompatOptionsItemSelected, and the bar gets a background color and status bar padding.
 */
package com.minolor.main.utils.base.common.page;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;

import java.lang.reflect.Method;

public abstract class BaseStatusBarFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBDFragment<T,V> {
    private ImmersionBar mImmersionBar;
    private boolean mLoading;

    @Override
    public void initImmersionBar() {
        initFragmentStatusBar();
    }

    public void initFragmentStatusBar() {

        // When the status bar is disabled, neither the config nor the toolbar handling runs.
        if(isStatusBarEnabled()){
            getStatusBarConfig().init();

            //二级页面处理menu
            if(getTitleBar() != null){
                // getTitleBar must return a Toolbar, or this cast throws.
                Toolbar mToolbar = (Toolbar) getTitleBar();
                Menu menu = mToolbar.getMenu();
                if (menu!=null) {
                    onCompatCreateOptionsMenu(menu);
                    // Matched by simple class name; if the reflective call fails, the exception is
                    // dropped and the menu stays usable without icons.
                    if(menu.getClass().getSimpleName().equals("MenuBuilder")){
                        try {
                            Method method = menu.getClass().getDeclaredMethod(
                                    "setOptionalIconsVisible", Boolean.TYPE);
                            method.setAccessible(true);
                            //利用反射，如果菜单是MenuBuilder的话，让icon显示
                            method.invoke(menu, true);
                        } catch (Exception e) {
                        }
                    }
                }
                mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        onCompatOptionsItemSelected(item);

                        // Returns true, so every item click counts as handled, whatever the hook
                        // does.
                        return true;
                    }
                });
                // A blend ratio of 1.0 returns the second color, so the background is the resource
                // color at full strength.
                mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity,2131100807), 1.0f));

                ImmersionBar.setTitleBar(this, mToolbar);
            }
        }
    }

    public View getTitleBar() {
        return null;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /*是否启用状态栏 默认显示*/
    public boolean isStatusBarEnabled(){
        return true;
    }

    /*高度配置*/
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    @NonNull
    public ImmersionBar createStatusBarConfig(){
        // keyboardEnable is set to false and then to true; the later call is the one in effect.
        return ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarColor(2131100807)
                .statusBarDarkFont(statusBarDarkFont())
                .keyboardEnable(true);
    }

    /*状态栏文字是否深色*/
    public boolean statusBarDarkFont(){
        return true;
    }

    /** 设置导航菜单 */
    public void onCompatCreateOptionsMenu(Menu menu) {
    }

    /** 处理导航菜单事件 */
    public void onCompatOptionsItemSelected(MenuItem item) {
    }
}
