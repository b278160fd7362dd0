/*
 * Hosts the main tabbed screen. On startup it checks the client's IP region, registers for
 * EventBus messages, and has the view model build the fragment list, bottom menu and view pager.
 * On a first launch it then adds default bookshelf entries and may show a VIP pay tip. Most screen
 * state lives in MainViewModel LiveData fields, which this activity observes to switch pages, hide
 * or show the bottom navigation and apply the night theme. The options menu depends on the current
 * pager page and the bookshelf edit flag, and menu choices write back into those same LiveData
 * fields.
 */
package com.minolor.main.ui.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.IpBean;
import com.minolor.main.event.ConfigUpdateInterface;
import com.minolor.main.event.GoReadEvent;
import com.minolor.main.ui.app.viewmodel.MainViewModel;
import com.minolor.main.ui.app.viewmodel.ThemeStyleViewModel;
import com.minolor.main.ui.dialog.IPTipDialog;
import com.minolor.main.ui.dialog.PayTipDialog;
import com.minolor.main.ui.find.search.SearchActivity;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.MenuUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityMainBinding;

import org.greenrobot.eventbus.Subscribe;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.config.ApiRepository;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

@SuppressLint("CustomSplashScreen")
public class MainActivity extends BaseStatusBarActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Created lazily by showPayTipIfNeeded and reused afterwards; onDestroy dismisses it if it is
     * showing and sets it back to null.
     */
    public PayTipDialog payTipDialog;// vip支付 弹框提示
    @Override
    public boolean showHomeEnabled() {
        return false;
    }

    /**
     * Assigned in initViewModelAndVariable, so it must be set before initObserver subscribes to
     * its theme style.
     */
    public ThemeStyleViewModel themeStyleViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View getTopView() {
        return mBinding.topView;
    }

    /**
     * Created on the first region refusal and reused if the check refuses again.
     */
    public IPTipDialog ipTipDialog;

    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        // The fragment list is stored before the bottom menu and pager are set up. updateTitle,
        // passed as the page callback, reads that list's size, so the list must exist before any
        // page is reported.
        checkIpRegion();
        registerEventBus();
        mViewModel.jumpToShop();
        mViewModel.tabFragmentList.setValue(mViewModel.createFragmentList());
        mViewModel.initBottomMenu(mBinding);
        mViewModel.initViewPager(mBinding, getSupportFragmentManager(), this::updateTitle);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLogicProcess() {
        super.initLogicProcess();
        // Default bookshelf entries are added only when the first_open_app extra equals exactly
        // "first"; a missing or empty extra skips this.
        if (getIntent() != null && StringUtils.isNotEmpty(getIntent().getStringExtra("first_open_app"))
        && getIntent().getStringExtra("first_open_app").equals("first")){
            mViewModel.addDefaultBookshelf(mBinding);
        }
        // The VIP time is refreshed before the pay tip check reads the VIP state.
        DataUtils.INSTANCE.updateVIPTime();
        showPayTipIfNeeded();
    }

    @Override
    public void initObserver() {
        // A version update is started only if this settings request with type 4 reports success.
        App.getApplication().requestSystemSetting(4, new ConfigUpdateInterface() {
            @Override
            public void onSucess() {
                App.getApplication().versionUpdate();
            }
        });
        mViewModel.jumpStatus.observe(this, this::onJumpStatusChanged);
        // getAdvertisingIdInfo blocks and may not run on the main thread, so the lookup goes
        // through newThread.
        App.getApplication().newThread(this::showGoogleAdInfo);
        mViewModel.bottomInAnim.observe(this, this::onTabAnimationChanged);
        mViewModel.isBookShelfEditState.observe(this, this::onBookShelfEditStateChanged);
        mViewModel.selectBottomNvView.observe(this, this::onTabSelectedChanged);
        themeStyleViewModel.getThemeStyle().observe(this, this::applyNightTheme);
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
         themeStyleViewModel =
                getApplicationScopeViewModel(ThemeStyleViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any non-empty jump status moves the pager to page 1; null or empty does nothing.
     */
    private void onJumpStatusChanged(String isJump) {
        if (StringUtils.isNotEmpty(isJump)) {
            mBinding.viewPager.setCurrentItem(1);
        }
    }

    private void showGoogleAdInfo() {
        // Any failure, such as Google Play services being unavailable, is only logged, so the
        // lookup never stops the screen.
        new AdvertisingIdClient(this);
        try {
            NLog.e("google 广告信息: " + AdvertisingIdClient.getAdvertisingIdInfo(this).toString());
        } catch (Exception e) {
            NLog.e("错误日志"+Log.getStackTraceString(e));
        }
    }

    /**
     * The emitted value is ignored. If the stored in-animation is null, both animations are
     * reloaded; the value that posts re-enters here but returns early because it is no longer
     * null.
     */
    private void onTabAnimationChanged(Animation animation) {
        loadTabAnimations();
    }


    private void onBookShelfEditStateChanged(Boolean isEditState) {
        // A null edit state is logged and ignored rather than unboxed, which would throw.
        if (isEditState == null) {
            NLog.e("isBookShelfEditState空指针");
            return;
        }
        boolean goshelf = isEditState;
        updateEditMode(goshelf);

    }

    private void onTabSelectedChanged(Integer tabIndex) {
        if (tabIndex == null) {
            return;
        }
        // Only index 1 moves the pager here; every other index is ignored.
        if (tabIndex == 1) {
            mBinding.viewPager.setCurrentItem(1);
        }

    }

    private void applyNightTheme(Boolean isNightTheme) {
        if (isNightTheme == null) {
            return;
        }

        // Resetting to null fires this observer again, but the null check stops it. The same theme
        // is therefore not reapplied when the observer is attached again.
        App.getApplication().setNightTheme(isNightTheme);
        themeStyleViewModel.getThemeStyle().setValue(null);
    }

    public final void checkIpRegion() {
        // A response code of "0" clears the stored API state, shows an unsupported-region toast
        // and opens the shared IP dialog. Any other code does nothing, and a failed request is
        // only logged.
        ApiRepository.getInstance().fetchClientIp(new IBaseModelListener<String>() {
            @Override
            public void onComplete(String model, PagingResult... page) {
                IpBean ipBean = GsonUtil.fromJson(model, IpBean.class);
                if (ipBean.getCode().equals("0")) {
                    ApiUtils.INSTANCE.clear();
                    ToastUtils.show("此地区不支持该服务");
                    if (ipTipDialog == null) {
                        ipTipDialog = new IPTipDialog();
                    }
                    ipTipDialog.show(getSupportFragmentManager(), "ipTipDialog");
                }
            }

            @Override
            public void onFail(String msg, PagingResult... page) {
                NLog.e("网络请求  返回 数据onFail     json=" + msg);
            }

            @Override
            public void onDisposable(Disposable d) {
                IBaseModelListener.super.onDisposable(d);
            }
        });
    }

    public void loadTabAnimations() {
        if (mViewModel.getBottomInAnim().getValue() != null) { /// 如果动画已经加载，直接返回
            return; // 这样做可以避免重复加载动画
        }
        mViewModel.bottomInAnim .setValue( AnimationUtils.loadAnimation(this, 2130772041)); // 底部导航栏显示动画
        mViewModel.bottomOutAnim.setValue( AnimationUtils.loadAnimation(this, 2130772042)); // 底部导航栏隐藏动画
    }

    public void showPayTipIfNeeded() {
        // All three must hold: the user is VIP, and both stored flags are true. Each flag defaults
        // to true when it was never saved, so a VIP user with no saved flags sees the dialog.
        if (DataUtils.INSTANCE.getUserIsVip() && SPUtils.getInstance().getBoolean("user_vip_is_buy", true) && SPUtils.getInstance().getBoolean("user_vip_is_tip_buy", true)) {
            if (payTipDialog == null) {
                payTipDialog = new PayTipDialog();
            }
            payTipDialog.show(getSupportFragmentManager(), "payTipDialog");
    }
    }

    public final void updateEditMode(boolean isEditState) {
        // Rebuilding the menu lets onPrepareOptionsMenu swap the edit and normal groups. The
        // bottom bar is hidden while editing and plays the stored in-animation when editing ends.
        invalidateOptionsMenu();
        mViewModel.clearBottomInAnim();
        mBinding.bottomNvView.setVisibility(isEditState ? View.GONE : View.VISIBLE);
        if (!isEditState)
            mBinding.bottomNvView.startAnimation(mViewModel.getBottomInAnim().getValue());
    }

    public void updateTitle(int position) {
        int resId = getTitleResId(position);
        // Positions outside 0 to 3 map to resource 0 and so get an empty title.
        String title = resId == 0 ? "" : getString(resId);
        mBinding.titleBarView.setTitle(title);
        // Only the last tab gets the alternate colors. With four tabs, position 3 equals size
        // minus one; positions 0 to 2 fall back to getStatusBarColor and getTitleTextColor.
        boolean isTitleEnable = position == mViewModel.tabFragmentList.getValue().size() - 1;
        setStateBarColor(isTitleEnable ? 2131100807 : getStatusBarColor());
        setTitleTextColor(isTitleEnable ? 2131101013 : getTitleTextColor());
        setTitleBgColor(isTitleEnable ? 2131100807 : getStatusBarColor());
        invalidateOptionsMenu();
    }

    @Override
    public void finish() {
        // The activity is not closed here; the home screen is launched in a new task, so the app
        // moves to the background and this activity keeps its state.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);//这一步是关键，这样就可以回到home屏幕而不是跳到其他界面去了
    }

    @Override
    public int getStatusBarColor() {
        return 2131100930;
    }

    @Override
    public View getTitleBar() {
        return mBinding.titleBarView;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.bookcase);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //加载菜单
        getMenuInflater().inflate(2131623938, menu);
        //修改颜色
        MenuUtils.getInstance().setMenuItemColor(menu.findItem(R.id.menu_edit_book), ContextCompat.getColor(this, 2131100914), getString(R.string.menu_bookcase_edit));
        MenuUtils.getInstance().setMenuItemColor(menu.findItem(R.id.menu_updatebook_manager), ContextCompat.getColor(this, 2131100914), getString(R.string.menu_bookcase_update));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Menu preparation can run before the binding exists, and returning false then keeps the
        // menu from being shown.
        if (null == mBinding) return false;
        int currentItem = mBinding.viewPager.getCurrentItem();
        switch (currentItem) {
            case 0: // 书架
                // On the bookshelf page the edit group and the normal book group are mutually
                // exclusive, both driven by the edit flag.
                menu.setGroupVisible(R.id.menu_group_edit_book, !mViewModel.isNotBookShelfEditState());
                menu.setGroupVisible(R.id.menu_group_book, mViewModel.isNotBookShelfEditState());
                break;
            case 1:   //精选
                menu.setGroupVisible(R.id.group_search, true);
                menu.findItem(R.id.action_more).setVisible(false);
                menu.setGroupVisible(R.id.menu_group_book, false);
                break;
            case 2:
                menu.setGroupVisible(R.id.group_search, true);
                menu.setGroupVisible(R.id.menu_group_book, false);
                menu.findItem(R.id.action_more).setVisible(false);
                break;
            // Any other page, such as 3, hides search and book actions and the finish-edit item.
            default:
                menu.setGroupVisible(R.id.group_search, false);
                menu.setGroupVisible(R.id.menu_group_book, false);
                menu.findItem(R.id.menu_finish_edit_book).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; unknown ids return false so default handling can take them.
        int id = item.getItemId();
        switch (id) {
            case R.id.main_search: {
                ActivityUtils.startActivity(SearchActivity.class);
                return true;
            }
            case R.id.menu_edit_book: {  //编辑
                // The observer on this flag calls updateEditMode, which hides the bottom bar and
                // rebuilds the menu.
                mViewModel.isBookShelfEditState.setValue(true);
                return true;
            }
            case R.id.menu_finish_edit_book: {  //完成编辑
                mViewModel.isBookShelfEditState.setValue(false);
                return true;
            }
            case R.id.menu_updatebook_manager: {//更新目录
                // The request is only posted to the view model; the actual update is left to
                // whatever observes updateBookShelf.
                mViewModel.updateBookShelf.setValue("update");
                return true;
            }

        }
        return false;
    }

    public int getTitleResId(int position) {
        switch (position) {
            case 0:
                return R.string.bookcase;
            case 1:
                return R.string.book_shop;
            case 2:
                return R.string.find;
            case 3:
                return R.string.mine;
        }
        return 0;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is still showing, and the reference is dropped either
        // way; the API state is cleared on every destroy.
        if (payTipDialog != null) {
            if (payTipDialog.getDialog() != null && payTipDialog.getDialog().isShowing()) {
                payTipDialog.getDialog().dismiss();
            }
            payTipDialog = null;
        }
        ApiUtils.INSTANCE.clear();
    }

    /**
     * Runs on the main thread because it changes the pager. Any read event, whatever its type,
     * returns the user to the bookshelf page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoReadEventMessageEvent(GoReadEvent event) {
        NLog.e("从 " + event.getType() + " 收到消息,进入阅读页面: " + MainActivity.this.getClass().getSimpleName()+"返回到书架");
        mBinding.viewPager.setCurrentItem(0);
    }
}
