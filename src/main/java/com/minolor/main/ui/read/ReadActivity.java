package com.minolor.main.ui.read;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ad.admob.AdmobNewNativeRepository;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.SystemSettingBean;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.BookMark;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.enums.Font;
import com.minolor.main.data.enums.ReadPageAnimateMode;
import com.minolor.main.event.FinishEvent;
import com.minolor.main.event.GoReadEvent;
import com.minolor.main.event.ListenAdEvent;
import com.minolor.main.event.RewardEvent;
import com.minolor.main.ui.adapter.BookCategoryAdapter;
import com.minolor.main.ui.app.viewmodel.ThemeStyleViewModel;
import com.minolor.main.ui.pay.activity.VipPayActivity;
import com.minolor.main.ui.popmenu.AutoPageMenu;
import com.minolor.main.ui.popmenu.BrightnessEyeMenu;
import com.minolor.main.ui.popmenu.CustomizeComMenu;
import com.minolor.main.ui.popmenu.CustomizeLayoutMenu;
import com.minolor.main.ui.popmenu.ReadSettingMenu;
import com.minolor.main.ui.read.view.PageLoader;
import com.minolor.main.ui.read.view.PageView;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;
import com.minolor.main.utils.BrightUtil;
import com.minolor.main.utils.ConvertUtils;
import com.minolor.main.utils.DateUtils;
import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.LogUtils;
import com.minolor.main.utils.LoginUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.NetworkUtils;
import com.minolor.main.utils.RxTimerUtil;
import com.minolor.main.utils.ScreenUtils;
import com.minolor.main.utils.SharedPreUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.SystemBarUtils;
import com.minolor.main.utils.SystemUtil;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.download.DownloadEngine;
import com.minolor.main.utils.download.DownloadTask;
import com.minolor.main.utils.nptification.NotificationUtil;
import com.minolor.main.utils.router.RouterManger;
import com.minolor.main.utils.service.audio.ReadAloudService;
import com.minolor.main.utils.widget.BubblePopupView;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityReadBinding;

import org.greenrobot.eventbus.EventBus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import settings.ReadSettings;

import ads.NativeAdListener;
import ads.RewardAdManager;

import app.config.AdConfig;
import app.config.BookSettings;
import app.config.SystemConfig;

import org.greenrobot.eventbus.ThreadMode;

import dialog.DialogUtils;
import rc.ReadAloudMenu;


import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

/**
 * Implements ColorPickerDialogListener for the text and background color pickers
 * (onColorSelected), and receives sign-in results from Firebase UI through
 * onActivityResult(FirebaseAuthUIAuthenticationResult) via signInLauncher.
 */
public class ReadActivity extends BaseStatusBarActivity<ActivityReadBinding, ReadViewModel>
        implements ColorPickerDialogListener, ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {
    /**
     * Static, so they outlive any one instance. recycleBitmaps recycles and clears all three, both
     * in onDestroy and when the text size changes.
     */
    public static Bitmap cachedBitmapA;
    public static Bitmap cachedBitmapB;
    /**
     * Snapshot of frameReader taken when the native ad makes an impression. It is dropped when a
     * turn leaves a page whose native ad was active.
     */
    public static Bitmap adBitmap;
    /**
     * openType 1 makes the next finish skip the shelf prompt and the progress save; that finish
     * sets it back to 0.
     */
    public static int openType;
    /**
     * Starts as the book's saved chapter index in initData and is set to 0 on every page
     * selection.
     */
    public static int lastPageIndex;
    /**
     * Seconds left in the native-ad countdown. It is reloaded from getRemainNativeAdTime on each
     * impression and counted down by updateCountdown.
     */
    public static int countdownSeconds = 2;
    /**
     * Native ad flags, set by the page-turn callbacks and the native ad listener. nativeAdPending
     * is true between a finished turn and the next turn start. nativeAdLoaded means the last
     * request returned an ad. nativeAdShowing runs from an impression until the next turn starts.
     * nativeAdActive holds while the ad is shown for the current page.
     */
    public boolean nativeAdPending;
    public boolean nativeAdLoaded;
    public boolean nativeAdShowing;
    public boolean nativeAdActive;
    /**
     * Bounds of layoutBottom at impression time. While nativeAdShowing is set, dispatchTouchEvent
     * lets touches inside it pass through normally.
     */
    public RectF nativeAdRect;
    public AdManagerAdView bannerAdView;
    public AdmobNewNativeRepository nativeAdRepository;
    /**
     * The three runnables are built once in initData and kept, because Handler.removeCallbacks
     * only removes the very instance that was posted; a new lambda per post could never be
     * cancelled.
     */
    public Runnable countdownTask;
    /**
     * Loaded rewarded interstitial waiting to be shown. It is cleared whenever it is dismissed or
     * fails to show or load, so the next request loads a fresh one.
     */
    public com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Root view of the chapter popup; showChapterPopup inflates a new one every time.
     */
    public ViewGroup popupContainer;
    public PopupWindow chapterPopup;
    /**
     * True while the chapter popup's list is reversed. onChapterSelected and onReverseOrderClicked
     * use it to map list positions back to chapter indexes.
     */
    public boolean reverseOrder;
    public Book book;
    public PageLoader pageManager;
    public ReadSettings settings;
    /**
     * Minutes from the settings times 60. A negative value means the screen is never kept on, and
     * 0 means it is always kept on; see updateKeepScreenOn.
     */
    public int screenOffSeconds;
    /**
     * Page index within the current chapter. The page callbacks update it together with
     * nowReadIndex, and saveReadPosition writes both into the book.
     */
    public int lastReadPosition;
    public int nowReadIndex;
    /**
     * Created on first use by readAloudListener and kept, so it stays null until reading aloud has
     * been opened once.
     */
    public ReadAloudMenu listenMenu;
    public Animation menuEnterAnim;
    public Animation menuExitAnim;
    public Animation bottomEnterAnim;
    public Animation bottomExitAnim;
    public Runnable screenOnTimeoutTask;
    public Runnable autoPageTask;
    public Context appContext;
    public View nightMask;
    /**
     * Index of the range picked in the cache menu, 0 to 3, defaulting to 0; onCacheDialogConfirmed
     * turns it into a chapter range.
     */
    public int menuMode;
    public BubblePopupView popupView;
    public ThemeStyleViewModel themeViewModel;
    /**
     * Set on a text-size change and cleared when a turn lands on a page that is not manual.
     */
    public boolean nativeAdReady;
    /**
     * True while a native ad request is out, so onAnimRunning does not request again. It is
     * cleared when a turn lands on a page that is not manual.
     */
    public boolean rewardAdRequested;
    /**
     * Set when a turn lands on a manual page before the native ad has loaded. onAdLoaded then
     * shows the ad, provided nativeAdPending is still set.
     */
    public boolean interstitialPending;
    /**
     * A Handler built with no looper argument binds to the looper of the thread constructing the
     * activity, the main thread, so every posted task runs on the UI thread. onDestroy empties it
     * and sets it to null.
     */
    public Handler handler = new Handler();
    public List<Chapter> chapters = new ArrayList<>();
    /**
     * Set once onChaptersLoaded has received the chapter list.
     */
    public boolean chaptersLoaded = false;
    /**
     * True until the first page selection. That first selection keeps the book's saved page
     * instead of overwriting it with the selected index.
     */
    public boolean firstPageLoad = true;
    public boolean autoPageEnabled = false;
    public boolean bannerLoaded = false;
    /**
     * Cleared while the native-ad countdown runs and restored when it ends. dispatchTouchEvent
     * swallows touches while it is false, and only while a menu is open.
     */
    public boolean touchEnabled = true;
    /**
     * Base time for the insert-ad interval in showInsertAd. It is set on resume when more than a
     * minute has passed, and again when the insert dialog closes.
     */
    public long lastReadTime = 0L;
    /**
     * Flags of the three reward dialogs. The Showing flags mark a dialog on screen. The
     * PromptEnabled flags are reset to true on show and cleared by that dialog's free option, and
     * the dismiss handler reads them to decide whether to act without an ad.
     */
    public boolean rewardAdShowing = false;
    public boolean insertAdShowing = false;
    public boolean rewardPromptEnabled = true;
    public boolean listenPromptEnabled = true;
    public boolean listenAdShowing = false;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts. Every sign-in path here uses it, and it is also handed to the
     * customize layout menu.
     */
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new FirebaseAuthUIActivityResultContract(), this);
    /**
     * Touch start point, and whether the finger has moved past the touch slop, for the menu-open
     * path of dispatchTouchEvent.
     */
    public int touchStartX = 0;
    public int touchStartY = 0;
    public boolean touchMoved = false;
    public ActivityResultLauncher<Intent> chapterLauncher;
    /**
     * Receives battery and minute-tick broadcasts between registration in initLogicProcess and
     * unregistration in onDestroy.
     */
    public BroadcastReceiver batteryReceiver;

    /**
     * The chapter launcher is registered here, during construction, for the same reason as
     * signInLauncher. Its result goes to onChapterResult.
     */
    public ReadActivity() {
        this.chapterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onChapterResult);
        this.batteryReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // The battery broadcast carries the charge level in the level extra, which is
                // passed to the page loader; 0 is used when the extra is missing. Errors, such as
                // a loader that does not exist yet, are only printed.
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int level = intent.getIntExtra("level", 0);
                    try {
                        LogUtils.d("电量变化了.");
                        getPageManager(ReadActivity.this).setBatteryLevel(level);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                    try {
                        getPageManager(ReadActivity.this).onScrollStart();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * From here on, static accessors and setters let the anonymous listeners read and write this
     * activity's fields and call its methods. Each setter returns the value it stored.
     */
    public static Handler getHandler(ReadActivity activity) {
        return activity.handler;
    }

    public static void scheduleBannerClose(ReadActivity activity) {
        activity.closeBanner();
    }

    public static void refreshKeepScreenOn(ReadActivity activity) {
        activity.updateKeepScreenOn();
    }

    public static boolean isBannerLoaded(ReadActivity activity) {
        return activity.bannerLoaded;
    }

    public static boolean hideMenusOnPage(ReadActivity activity) {
        return activity.hideMenusIfShown();
    }

    public static boolean setBannerLoaded(ReadActivity activity, boolean value) {
        activity.bannerLoaded = value;
        return value;
    }

    /**
     * Callback of the insert made by onAddBookConfirmed. With the book now on the shelf, it adopts
     * the returned chapter list and opens the cache menu. A null or empty list stops with an
     * error, but the success toast comes first, so it shows in that case too.
     */
    private void onBookAddedForDownload(List list) {
        ToastUtils.showSuccess(R.string.dl_book_dl);
        if (list == null || list.isEmpty()) {
            ToastUtils.showError(R.string.empty_chapter_data);
            return;
        }
        this.chapters = list;
        downloadChapters();
    }

    public static void setMenuVisibleFromPage(ReadActivity activity, boolean value) {
        activity.toggleMenus(value);
    }

    public static void triggerLoadBannerAd(ReadActivity activity) {
        activity.loadBannerAd();
    }

    /**
     * Add-to-shelf path taken before a download. It saves the position, marks the book as shelved
     * and the current chapter as read, then inserts both. Unlike saveProgress, it does not check
     * the loader status. Returning false lets the dialog close.
     */
    private boolean onAddBookConfirmed(MessageDialog dialog, View v) {
        saveReadPosition();
        this.book.setOnBookShelf(1);
        this.chapters.get(this.nowReadIndex).setRead(true);
        ((ReadViewModel) this.mViewModel).insertBookChapters(this.book, this.chapters,
                list -> onBookAddedForDownload(list));
        return false;
    }

    public static boolean isNativeAdPending(ReadActivity activity) {
        return activity.nativeAdPending;
    }

    /**
     * One of many bindingFor accessors. They all return mBinding; the name only tells which
     * listener asks for it.
     */
    public static ViewDataBinding bindingForAdSnapshot(ReadActivity activity) {
        return activity.mBinding;
    }

    /**
     * Handler of the download dialog's got-it button. Clearing the flag makes
     * DownloadRewardListener.onDismiss download without the ad.
     */
    private boolean disableRewardPrompt(MessageDialog dialog, View v) {
        this.rewardPromptEnabled = false;
        return false;
    }

    public static PageLoader getPageManager(ReadActivity activity) {
        return activity.pageManager;
    }

    public static void startDownloadFrom(ReadActivity activity, int from, int to) {
        activity.startDownload(from, to);
    }

    /**
     * Turns menuMode into a chapter range and a reward type for showDownloadRewardDialog. Mode 0
     * is the next 50 chapters (type 4), 1 is 50 on each side (type 3), 2 runs from the current
     * chapter to the end (type 2), and 3 is the whole book (type 1). With the current chapter at
     * 120 of 300, mode 1 gives 70 to 170 and mode 2 gives 120 to 300. Any exception is logged and
     * shown as the empty-chapter error.
     */
    private boolean onCacheDialogConfirmed(BaseDialog dialog, View v) {
        try {
            if (this.chapters == null) {
                ToastUtils.showError(R.string.empty_chapter_data);
                return false;
            }
            switch (this.menuMode) {
                case 0:
                    showDownloadRewardDialog(4, this.pageManager.getCurrentChapterIndex(),
                            this.pageManager.getCurrentChapterIndex() + 50);
                    break;
                case 1:
                    showDownloadRewardDialog(3, this.pageManager.getCurrentChapterIndex() - 50,
                            this.pageManager.getCurrentChapterIndex() + 50);
                    break;
                case 2:
                    showDownloadRewardDialog(2, this.pageManager.getCurrentChapterIndex(), this.chapters.size());
                    break;
                case 3:
                    showDownloadRewardDialog(1, 0, this.chapters.size());
                    break;
            }
            return false;
        } catch (Exception e) {
            NLog.e("书籍缓存失败=" + Log.getStackTraceString(e));
            ToastUtils.showError(R.string.empty_chapter_data);
            return false;
        }
    }

    public static boolean setNativeAdPending(ReadActivity activity, boolean value) {
        activity.nativeAdPending = value;
        return value;
    }

    public static ViewDataBinding bindingForSeekProgress(ReadActivity activity) {
        return activity.mBinding;
    }

    /**
     * The menu opens on the last picked range. CacheModeListener records each pick, and the OK
     * button acts on menuMode as it stands at that moment.
     */
    private void showCacheMenu() {
        BottomMenu.show(getString(R.string.ds_book_cache), getResources().getStringArray(R.array.cache_book_array))
                .setSelection(this.menuMode)
                .setOnMenuItemClickListener(new CacheModeListener(this))
                .setOkButton(getString(R.string.confirm), (BottomMenu dialog, View v) -> onCacheDialogConfirmed(dialog, v));
    }

    public static boolean isAutoPageEnabled(ReadActivity activity) {
        return activity.autoPageEnabled;
    }

    public static ReadSettings getSettings(ReadActivity activity) {
        return activity.settings;
    }

    /**
     * Confirm button of the exit dialog. saveProgress(true) adds the book, and its onBookSaved
     * callback closes the page.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        ToastUtils.showInfo(getString(R.string.add_shelf_to_see_new_chs));
        saveProgress(true);
    }

    public static boolean setAutoPageEnabled(ReadActivity activity, boolean value) {
        activity.autoPageEnabled = value;
        return value;
    }

    public static void leaveNightModeFrom(ReadActivity activity) {
        activity.leaveNightMode();
    }

    /**
     * Discard button of the exit dialog. The book is deleted and the page closes through
     * exitReadPage, so finish's shelf check is not run again.
     */
    private void onExitDiscarded(DialogInterface dialog, int which) {
        this.mViewModel.deleteBook(this.book);
        exitReadPage();
    }

    public static boolean isRewardAdRequested(ReadActivity activity) {
        return activity.rewardAdRequested;
    }

    public static void applyColorThemeFrom(ReadActivity activity) {
        activity.applyColorTheme();
    }

    /**
     * Passes the current mode, which changeNightAndDaySetting inverts, so each click switches
     * between day and night.
     */
    private void onNightModeClicked(View view) {
        changeNightAndDaySetting(this.settings.isDayMode());
        applyColorTheme();
    }

    public static boolean setRewardAdRequested(ReadActivity activity, boolean value) {
        activity.rewardAdRequested = value;
        return value;
    }

    public static ViewDataBinding bindingForTextSizeChange(ReadActivity activity) {
        return activity.mBinding;
    }

    /**
     * A user who is not logged in is sent to sign-in. A logged-in user without VIP goes to the pay
     * page. A VIP also goes there, unless the user_vip_is_buy preference is false, in which case
     * only a toast shows; the preference counts as true when missing.
     */
    private void onVipClicked(View view) {
        DataUtils dataUtils = DataUtils.INSTANCE;
        if (!dataUtils.isLogin()) {
            new LoginUtil(this.signInLauncher).signIn();
            return;
        }
        if (!dataUtils.getUserIsVip() && dataUtils.isLogin()) {
            ActivityUtils.startActivity(VipPayActivity.class);
            return;
        }
        if (dataUtils.getUserIsVip() && dataUtils.isLogin()) {
            if (!SPUtils.getInstance().getBoolean("user_vip_is_buy", true)) {
                ToastUtils.show(getString(R.string.has_google_account_data));
            } else {
                ActivityUtils.startActivity(VipPayActivity.class);
            }
        }
    }

    public static ViewDataBinding bindingForAdVisibleCheck(ReadActivity activity) {
        return activity.mBinding;
    }

    public static Animation getBottomExitAnim(ReadActivity activity) {
        return activity.bottomExitAnim;
    }

    /**
     * Closes the main menus and slides in the settings menu with the bottom enter animation.
     */
    private void onSettingsClicked(View view) {
        toggleMenus(false);
        ((ActivityReadBinding) this.mBinding).readSettingMenu.startAnimation(this.bottomEnterAnim);
        ((ActivityReadBinding) this.mBinding).readSettingMenu.setVisibility(View.VISIBLE);
    }

    public static ViewDataBinding bindingForAdHide(ReadActivity activity) {
        return activity.mBinding;
    }

    public static void resetAutoPageTimerFrom(ReadActivity activity) {
        activity.resetAutoPageTimer();
    }

    private void onPrevChapterClicked(View view) {
        this.pageManager.openPrevChapter();
    }

    public static ViewDataBinding bindingForCountdownCheck(ReadActivity activity) {
        return activity.mBinding;
    }

    public static ViewDataBinding bindingForRelayout(ReadActivity activity) {
        return activity.mBinding;
    }

    private void onNextChapterClicked(View view) {
        this.pageManager.openNextChapter();
    }

    public static ViewDataBinding bindingForCountdownHide(ReadActivity activity) {
        return activity.mBinding;
    }

    public static ViewDataBinding bindingForRedisplay(ReadActivity activity) {
        return activity.mBinding;
    }

    /**
     * Closes every open menu, then refreshes the brightness menu's values before sliding it in.
     */
    private void onBrightnessClicked(View view) {
        hideMenusIfShown();
        ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.refreshUi();
        ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.setVisibility(View.VISIBLE);
        ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.startAnimation(this.bottomEnterAnim);
    }

    public static ViewDataBinding bindingForEndChapterCheck(ReadActivity activity) {
        return activity.mBinding;
    }

    public static ViewDataBinding bindingForFullScreen(ReadActivity activity) {
        return activity.mBinding;
    }

    private void showChapterPopupLater() {
        showChapterPopup();
    }

    public static ViewDataBinding bindingForEndChapterHide(ReadActivity activity) {
        return activity.mBinding;
    }

    public static RectF setNativeAdRect(ReadActivity activity, RectF rect) {
        activity.nativeAdRect = rect;
        return rect;
    }

    /**
     * Waits for the bottom exit animation's duration before building the chapter popup.
     */
    private void onChapterButtonClicked(View view) {
        this.handler.postDelayed(this::showChapterPopupLater, this.bottomExitAnim.getDuration());
    }

    public static ViewDataBinding bindingForAdError(ReadActivity activity) {
        return activity.mBinding;
    }

    public static ViewDataBinding bindingForAutoPageSpeed(ReadActivity activity) {
        return activity.mBinding;
    }

    /**
     * Maps the tapped position back to a chapter index. In reversed order with 100 chapters,
     * position 89 is chapter 100 − 89 − 1 = 10. Nothing happens on an empty list; otherwise the
     * popup closes after the jump.
     */
    private void onChapterSelected(BookCategoryAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        if (adapter.getItems().size() > 0) {
            PageLoader pageLoader = this.pageManager;
            pageLoader.jumpToChapter(this.reverseOrder ? adapter.getItems().size() - position - 1 : position);
            this.chapterPopup.dismiss();
        }
    }

    public static boolean isNativeAdActive(ReadActivity activity) {
        return activity.nativeAdActive;
    }

    public static ViewDataBinding bindingForCustomColor(ReadActivity activity) {
        return activity.mBinding;
    }

    /**
     * Flips the popup's own copy of the chapters in place, then moves the view model's
     * chapterIndex and the scroll position to the current chapter. With 100 chapters and
     * nowReadIndex 10, reversing puts the chapter at 100 − 10 − 1 = 89, and reversing back returns
     * it to 10.
     */
    private void onReverseOrderClicked(List list, BookCategoryAdapter adapter, RecyclerView view, View view1) {
        int index;
        this.reverseOrder = !this.reverseOrder;
        if (this.reverseOrder) {
            index = list.size() - this.nowReadIndex - 1;
        } else {
            index = this.nowReadIndex;
        }
        Collections.reverse(list);
        adapter.notifyDataSetChanged();
        NLog.e("排序 倒序= " + this.reverseOrder + " pos=" + index);
        ((ReadViewModel) this.mViewModel).chapterIndex.setValue(index);
        view.scrollToPosition(index);
    }

    public static boolean setNativeAdReady(ReadActivity activity, boolean value) {
        activity.nativeAdReady = value;
        return value;
    }

    public static void updateVipAdStateFrom(ReadActivity activity) {
        activity.updateVipAdState();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static boolean setNativeAdActive(ReadActivity activity, boolean value) {
        activity.nativeAdActive = value;
        return value;
    }

    public static int setMenuMode(ReadActivity activity, int value) {
        activity.menuMode = value;
        return value;
    }

    /**
     * Refused while reading aloud. Each click flips autoPageEnabled. Turning it on switches to
     * AUTO mode, turns a page at once and starts the timer. Turning it off here only cancels the
     * timer; the configured page mode comes back through exitAutoPage.
     */
    private void onAutoPageClicked(View view) {
        if (ReadAloudService.running) {
            ToastUtils.showWarring(getString(R.string.listen_already));
            return;
        }
        hideMenusIfShown();
        ToastUtils.showInfo(getString(R.string.auto_page_start));
        this.autoPageEnabled = !this.autoPageEnabled;
        resetAutoPageTimer();
    }

    public static ViewDataBinding bindingForAdResetCheck(ReadActivity activity) {
        return activity.mBinding;
    }

    public static ViewDataBinding bindingForAdLeft(ReadActivity activity) {
        return activity.mBinding;
    }

    /**
     * A chapter choice opens that chapter at page 0. A bookmark choice opens its chapter at its
     * saved page. Both extras are checked, so when both are present the bookmark, applied last,
     * decides where reading lands.
     */
    private void onChapterResult(ActivityResult result) {
        if (result.getData() != null) {
            String choiceChapter = result.getData().getStringExtra("choiceChapter");
            if (StringUtils.isNotEmpty(choiceChapter)) {
                LogUtils.d("获取目录索引:", choiceChapter);
                Chapter chapter = (Chapter) JsonHelper.jsonToBean(choiceChapter, Chapter.class);
                jumpToPosition(chapter.getSerialNumber(), 0);
            }
            String choiceBookMark = result.getData().getStringExtra("choiceBookMark");
            if (StringUtils.isNotEmpty(choiceBookMark)) {
                LogUtils.d("获取书签索引:", choiceBookMark);
                BookMark bookMark = (BookMark) JsonHelper.jsonToBean(choiceBookMark, BookMark.class);
                jumpToPosition(bookMark.getNowReadIndex(), bookMark.getLastReadPosition());
            }
        }
    }

    public static ViewDataBinding bindingForAdReset(ReadActivity activity) {
        return activity.mBinding;
    }

    public static ViewDataBinding bindingForAdTop(ReadActivity activity) {
        return activity.mBinding;
    }

    /**
     * Body of autoPageTask once on the UI thread. It refreshes the keep-screen-on timer and
     * schedules the next automatic turn.
     */
    private void refreshScreenAndAutoPage() {
        updateKeepScreenOn();
        resetAutoPageTimer();
    }

    public static ViewDataBinding bindingForNativeAdShow(ReadActivity activity) {
        return activity.mBinding;
    }

    private void onFontChanged(Font font) {
        this.pageManager.changeFont(font);
    }

    /**
     * One of several viewModelFor accessors. They all return mViewModel; the name only tells which
     * listener asks for it.
     */
    public static BaseViewModel viewModelForNativeAd(ReadActivity activity) {
        return activity.mViewModel;
    }

    /**
     * The reward duration from getRewardTime is converted by DateUtils.getSecToMinute and then
     * StringUtils.intToChinese before being put into the message.
     */
    private void showRewardToast() {
        ToastUtils.showLong(getString(R.string.free_reward_ads,
                StringUtils.intToChinese(String.valueOf(
                        DateUtils.getSecToMinute(SystemConfig.getInstance().getConfig().getRewardTime())))));
    }

    public static void showListenAdFrom(ReadActivity activity) {
        activity.showListenAd();
    }

    private void showRewardFailed() {
        ToastUtils.showLong(getString(R.string.free_reward_ads_failed));
    }

    public static int getNowReadIndex(ReadActivity activity) {
        return activity.nowReadIndex;
    }

    /**
     * Closing the listen menu hides the system bars again; readAloudListener showed the navigation
     * bar when it opened the menu.
     */
    private void onMenuDismissed(DialogInterface dialog) {
        hideSystemBars();
    }

    public static int setNowReadIndex(ReadActivity activity, int value) {
        activity.nowReadIndex = value;
        return value;
    }

    /**
     * Callback of saveProgress(true). It posts FinishEvent and GoReadEvent, both tagged with this
     * class's simple name, then closes without the shelf check.
     */
    private void onBookSaved(List list) {
        ToastUtils.showSuccess(R.string.dl_book_dl);
        EventBus.getDefault().post(new FinishEvent(getClass().getSimpleName()));
        EventBus.getDefault().post(new GoReadEvent(getClass().getSimpleName()));
        exitReadPage();
    }

    public static List getChapters(ReadActivity activity) {
        return activity.chapters;
    }

    public static List setChapters(ReadActivity activity, List list) {
        activity.chapters = list;
        return list;
    }

    /**
     * Forwards the earned reward to the callback; the reward amount is only logged.
     */
    public static void onRewardEarned(RewardCallback callback, com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        callback.onRewardEarned();
        NLog.e("XXXXXXXX The user earned the reward." + rewardItem.getAmount());
    }

    public static Book getBook(ReadActivity activity) {
        return activity.book;
    }

    /**
     * Free-trial button of the listen dialog. It clears the prompt flag, so
     * ListenRewardListener.onDismiss starts listening, and cancels the listen_ad_show and
     * listen_ad_discount timers. Returning false lets the dialog close.
     */
    private boolean onListenAdDeclined(MessageDialog dialog, View v) {
        this.listenPromptEnabled = false;
        RxTimerUtil.cancel("listen_ad_show");
        RxTimerUtil.cancel("listen_ad_discount");
        return false;
    }

    public static void showInsertAdFrom(ReadActivity activity) {
        activity.showInsertAd();
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    public static void showNativeAdFrom(ReadActivity activity, boolean isCache) {
        activity.showNativeAd(isCache);
    }

    /**
     * Keeps the popup's tips view clear of the navigation bar. In portrait (rotation 0 or 180) it
     * gets a bottom margin of the bar height. At ROTATION_90 it gets no margin. At ROTATION_270 it
     * gets a side margin of the bar width: on the right when OSUtils.isEMUI3_x() is true, on the
     * left otherwise.
     */
    private void adjustPopupMargins(View view, int bottomMargin, int sideMargin) {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        boolean isPortrait = rotation != 1 && rotation != 3;
        boolean isRotation90 = rotation == 1;
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (isPortrait) {
            layoutParams.setMargins(0, 0, 0, bottomMargin);
        } else if (isRotation90) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else if (OSUtils.isEMUI3_x()) {
            layoutParams.setMargins(0, 0, sideMargin, 0);
        } else {
            layoutParams.setMargins(sideMargin, 0, 0, 0);
        }
        view.setLayoutParams(layoutParams);
    }

    public static ViewDataBinding bindingForEndRecommend(ReadActivity activity) {
        return activity.mBinding;
    }

    public static BaseViewModel viewModelForEndRecommend(ReadActivity activity) {
        return activity.mViewModel;
    }

    public static BaseViewModel viewModelForChapterSave(ReadActivity activity) {
        return activity.mViewModel;
    }

    public static boolean setChaptersLoaded(ReadActivity activity, boolean value) {
        activity.chaptersLoaded = value;
        return value;
    }

    public static ViewDataBinding bindingForAdBitmapSave(ReadActivity activity) {
        return activity.mBinding;
    }

    public static BaseViewModel viewModelForPageCheck(ReadActivity activity) {
        return activity.mViewModel;
    }

    public static BaseViewModel viewModelForForwardNote(ReadActivity activity) {
        return activity.mViewModel;
    }

    public static BaseViewModel viewModelForBackwardNote(ReadActivity activity) {
        return activity.mViewModel;
    }

    public static boolean isFirstPageLoad(ReadActivity activity) {
        return activity.firstPageLoad;
    }

    public static boolean isNativeAdLoaded(ReadActivity activity) {
        return activity.nativeAdLoaded;
    }

    public static boolean setFirstPageLoad(ReadActivity activity, boolean value) {
        activity.firstPageLoad = value;
        return value;
    }

    public static boolean setNativeAdLoaded(ReadActivity activity, boolean value) {
        activity.nativeAdLoaded = value;
        return value;
    }

    public static int setLastReadPosition(ReadActivity activity, int value) {
        activity.lastReadPosition = value;
        return value;
    }

    public static boolean isInterstitialPending(ReadActivity activity) {
        return activity.interstitialPending;
    }

    public static void afterPageChangeFrom(ReadActivity activity) {
        activity.afterPageChange();
    }

    public static ViewDataBinding bindingForAdRight(ReadActivity activity) {
        return activity.mBinding;
    }

    public static boolean setNativeAdShowing(ReadActivity activity, boolean value) {
        activity.nativeAdShowing = value;
        return value;
    }

    public static boolean setInterstitialPending(ReadActivity activity, boolean value) {
        activity.interstitialPending = value;
        return value;
    }

    public static ReadAloudMenu getListenMenu(ReadActivity activity) {
        return activity.listenMenu;
    }

    public static ViewDataBinding bindingForAdBottom(ReadActivity activity) {
        return activity.mBinding;
    }

    public static void refreshReadingUiFrom(ReadActivity activity) {
        activity.refreshReadingUi();
    }

    public static AdmobNewNativeRepository getNativeAdRepository(ReadActivity activity) {
        return activity.nativeAdRepository;
    }

    public static Context getAppContext(ReadActivity activity) {
        return activity.appContext;
    }

    public static boolean setTouchEnabled(ReadActivity activity, boolean value) {
        activity.touchEnabled = value;
        return value;
    }

    public static void showRewardedInterstitialFrom(ReadActivity activity, RewardCallback callback) {
        activity.showRewardedInterstitial(callback);
    }

    public static void updateCountdownTextFrom(ReadActivity activity, int seconds) {
        activity.updateCountdownText(seconds);
    }

    public static long setLastReadTime(ReadActivity activity, long value) {
        activity.lastReadTime = value;
        return value;
    }

    public static Runnable getCountdownTask(ReadActivity activity) {
        return activity.countdownTask;
    }

    public static com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd setRewardedInterstitialAd(ReadActivity activity, com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd value) {
        activity.rewardedInterstitialAd = value;
        return value;
    }

    public final void updateSourceLinkVisible() {
        if (this.settings.isHideSourceLink()) {
            ((ActivityReadBinding) this.mBinding).textSourceLink.setVisibility(View.GONE);
        } else {
            ((ActivityReadBinding) this.mBinding).textSourceLink.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only makes the ad container visible. The ad content is filled by ReadViewModel.showNativeAd
     * when a load succeeds; isCache is only logged.
     */
    public final void showNativeAd(boolean isCache) {
        NLog.e("admobNewNative 阅读页显示广告 isCache=" + isCache);
        ((ActivityReadBinding) this.mBinding).layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
     */
    public void setKeepScreenOn(boolean keepOn) {
        if (keepOn) {
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }
    }

    public final void showNavigationBar() {
        SystemBarUtils.showUnStableNavBar(this);
    }

    /**
     * Builds a new popup each time: 80% of the screen width and full height, with a fast scroller
     * on the chapter list. It is focusable and outside-touchable, so a tap outside dismisses it.
     * The window is dimmed to 0.7 alpha until then, and the dismiss listener restores it.
     */
    public final void showChapterPopup() {
        this.popupContainer = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.dialog_chapter_popup, null);
        RecyclerView recyclerView = (RecyclerView) this.popupContainer.findViewById(R.id.rv_content);
        new me.zhanghai.android.fastscroll.FastScrollerBuilder(recyclerView)
                .setThumbDrawable(ContextCompat.getDrawable(this, R.drawable.shape_scrollbar_thumb))
                .setTrackDrawable(ContextCompat.getDrawable(this, R.drawable.ic_common_scrollbar_track)).build();
        this.chapterPopup = new PopupWindow(this.popupContainer, (int) (ScreenUtils.getScreenWidth() * 0.8), -1);
        this.chapterPopup.setOutsideTouchable(true);
        this.chapterPopup.setFocusable(true);
        this.chapterPopup.setBackgroundDrawable(new ColorDrawable(0));
        // 1 is PopupWindow.INPUT_METHOD_NEEDED and 16 is SOFT_INPUT_ADJUST_RESIZE.
        this.chapterPopup.setInputMethodMode(1);
        this.chapterPopup.setSoftInputMode(16);
        this.chapterPopup.setClippingEnabled(false);
        this.chapterPopup.setAnimationStyle(R.style.popupAnimation);
        // 8388611 is Gravity.START, so the popup opens at the start edge of the screen.
        this.chapterPopup.showAtLocation(getWindow().getDecorView(), 8388611, 0, 0);
        setWindowAlpha(0.7f);
        this.chapterPopup.setOnDismissListener(this::restoreWindowAlpha);
        setupPopupMargins();
    }

    public final void showSystemBars() {
        SystemBarUtils.showUnStableStatusBar(this);
        showNavigationBar();
    }

    /**
     * Clears the loader's jump-pending flag before jumping to the chapter and then to the page.
     * Any exception from either step is only printed.
     */
    public final void jumpToPosition(int chapterIndex, int pageIndex) {
        this.pageManager.setJumpPending(false);
        try {
            this.pageManager.jumpToChapter(chapterIndex);
            this.pageManager.gotoPage(pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void toggleMenus(boolean autoHide) {
        toggleMenusInternal(autoHide, false);
    }

    /**
     * Open main menus are always closed first, with system bars hidden only when autoHide is set.
     * Otherwise, while reading aloud with a listen menu and without skipListenMenu, the listen
     * menu opens instead. During auto page, only the auto-page menu opens. In every other case the
     * top bar, the bottom menu and the system bars come in.
     */
    public void toggleMenusInternal(boolean autoHide, boolean skipListenMenu) {
        loadMenuAnimations();
        if (((ActivityReadBinding) this.mBinding).appBar.getVisibility() == View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).appBar.startAnimation(this.menuExitAnim);
            ((ActivityReadBinding) this.mBinding).layoutMenuBody.startAnimation(this.bottomExitAnim);
            ((ActivityReadBinding) this.mBinding).appBar.setVisibility(View.GONE);
            ((ActivityReadBinding) this.mBinding).layoutMenuBody.setVisibility(View.GONE);
            if (autoHide) {
                hideSystemBars();
            }
        } else if (!ReadAloudService.running || skipListenMenu || this.listenMenu == null) {
            LogUtils.d("------");
            if (this.autoPageEnabled) {
                ((ActivityReadBinding) this.mBinding).autoPageMenu.setVisibility(View.VISIBLE);
                ((ActivityReadBinding) this.mBinding).autoPageMenu.startAnimation(this.bottomEnterAnim);
                return;
            }
            ((ActivityReadBinding) this.mBinding).appBar.setVisibility(View.VISIBLE);
            ((ActivityReadBinding) this.mBinding).layoutMenuBody.setVisibility(View.VISIBLE);
            ((ActivityReadBinding) this.mBinding).appBar.startAnimation(this.menuEnterAnim);
            ((ActivityReadBinding) this.mBinding).layoutMenuBody.startAnimation(this.bottomEnterAnim);
            showSystemBars();
        } else {
            NLog.e("显示听书菜单..");
            this.listenMenu.show();
            showNavigationBar();
        }
    }

    public final void releaseScreenOn() {
        setKeepScreenOn(false);
    }

    /**
     * Applies the saved brightness, or hands brightness control back to the system, then shows or
     * clears the eye-protection mask to match the setting.
     */
    public final void applyBrightness() {
        if (!this.settings.isBrightFollowSystem()) {
            BrightUtil.setBrightness(this, this.settings.getBrightness());
        } else {
            BrightUtil.followSystemBright(this);
        }
        if (this.settings.isProtectEye()) {
            applyNightBackground();
        } else {
            clearNightMask();
        }
    }

    /**
     * Reads the navigation bar height and width first. It then fills the chapter list, pads the
     * popup's container for the status bar, and sets the tips view's margins in a post on the
     * popup view. Without a popup container it does nothing.
     */
    public final void setupPopupMargins() {
        int navMargin = ImmersionBar.getNavigationBarHeight(this);
        int sideMargin = ImmersionBar.getNavigationBarWidth(this);
        if (this.popupContainer != null) {
            setupChapterPanel();
            ImmersionBar.setTitleBar(this, this.popupContainer.findViewById(R.id.container));
            View bottomView = this.popupContainer.findViewById(R.id.tv_des_tips);
            this.popupContainer.post(() -> adjustPopupMargins(bottomView, navMargin, sideMargin));
        }
    }

    /**
     * Applies only to VIP users. A visible banner is removed from contentFrame and destroyed, and
     * a visible VIP hint becomes INVISIBLE. Non-VIP users keep both.
     */
    public final void updateVipAdState() {
        if (!DataUtils.INSTANCE.getUserIsVip()) {
            return;
        }
        if (this.bannerAdView != null && this.bannerAdView.getVisibility() == View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).contentFrame.removeAllViews();
            destroyBanner();
        }
        if (((ActivityReadBinding) this.mBinding).textHint.getVisibility() == View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).textHint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Used by the download option when the book is not on the shelf. Confirming runs
     * onAddBookConfirmed, which adds the book and then opens the cache menu.
     */
    public final void showAddToShelfDialog() {
        MessageDialog.show(getString(R.string.tips), getString(R.string.add_book_to_shelf),
                getString(R.string.add_immediately))
                .setOkButton((dialog, v) -> onAddBookConfirmed(dialog, v)).setCancelButton(R.string.wait);
    }

    /**
     * When reward ads are on and enabled for this type, a dialog is shown and
     * DownloadRewardListener receives the range. Otherwise the range downloads at
     * once. The text is tips[0], then tips[1] only when the open option is on, then tips[2] with
     * %S replaced by the whole-number open time.
     */
    public final void showDownloadRewardDialog(int type, int start, int end) {
        SystemSettingBean bean = SystemConfig.getInstance().getConfig();
        // Example: with the open option on and an open time of 3.0, the message is tips[0],
        // tips[1], then tips[2] with %S replaced by 3; with the option off, tips[1] is left out.
        if (bean.isDorewardAd() && bean.getDorewardType(type)) {
            String[] tips = {getString(R.string.down_add_footer), getString(R.string.down_add_footer_a),
                    getString(R.string.down_add_footer_b), getString(R.string.down_add_footer_c)};
            String header = tips[0];
            String content = bean.isDorewardOpen()
                    ? header + tips[1] + tips[2].replace("%S", "" + bean.getDorewardOpenTime().intValue())
                    : header + tips[2].replace("%S", "" + bean.getDorewardOpenTime().intValue());
            // Not cancelable, so it closes only through its buttons. The OK button is added later
            // by DownloadRewardListener.onShow.
            MessageDialog dialog = MessageDialog.build().setTitle(R.string.dialog_reward).setMessage(content).setCancelable(false)
                    .setDialogLifecycleCallback(new DownloadRewardListener(this, tips, bean, start, end));
            if (bean.isDorewardOpen()) {
                dialog.setCancelButton(R.string.got_it, (d, v) -> disableRewardPrompt(d, v));
            }
            dialog.show();
        } else {
            startDownload(start, end);
        }
    }

    /**
     * Cancels any pending turn first, so repeated calls never stack timers. When auto page is on,
     * it switches the loader to AUTO mode, turns one page now and schedules autoPageTask. With an
     * interval of 8 seconds the next turn comes 8000 ms later, and autoPageTask calls back here,
     * which repeats the cycle until autoPageEnabled is cleared.
     */
    public final void resetAutoPageTimer() {
        this.handler.removeCallbacks(this.autoPageTask);
        if (this.autoPageEnabled) {
            this.pageManager.setPageAnimateMode(ReadPageAnimateMode.AUTO);
            this.pageManager.moveNextPage();
            this.handler.postDelayed(this.autoPageTask, this.settings.getAutoPageInterval() * 1000);
        }
    }

    /**
     * Restores the page mode from settings. Since autoPageEnabled is already false, the reset only
     * cancels the pending turn.
     */
    public void exitAutoPage() {
        this.autoPageEnabled = false;
        this.pageManager.setPageAnimateMode(this.settings.getPageMode());
        resetAutoPageTimer();
    }

    /**
     * Changes the alpha of the whole window, which dims the reader behind the chapter popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * dayMode is the mode being left: true switches to night and false switches to day.
     * toggleMenus(true) first flips the main menus, closing them if they are open. The new mode is
     * saved, the loader reloads, and the theme view model receives the old value. The menu button
     * icon and the VIP hint's icon, text color and background then follow the new mode.
     */
    public final void changeNightAndDaySetting(boolean dayMode) {
        LogUtils.d("ReadActivity changeNightAndDaySetting");
        toggleMenus(true);
        this.settings.setDayMode(!dayMode);
        BookSettings.saveSettings(this.settings);
        this.pageManager.reloadData();
        this.themeViewModel.getThemeStyle().setValue(dayMode);
        ((ActivityReadBinding) this.mBinding).fabMenu.setImageDrawable(ContextCompat.getDrawable(this,
                this.settings.isDayMode() ? R.drawable.rc_ic_menu_night : R.drawable.rc_ic_menu_exit_night));
        ((ActivityReadBinding) this.mBinding).textHint.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(this,
                        this.settings.isDayMode() ? R.drawable.ic_menu_svipicon : R.drawable.ic_menu_svipicon_night),
                null, null);
        ((ActivityReadBinding) this.mBinding).textHint.setTextColor(ContextCompat.getColor(this,
                this.settings.isDayMode() ? R.color.tip_text : R.color.tip_text_night));
        ((ActivityReadBinding) this.mBinding).textHint.setBackgroundResource(
                this.settings.isDayMode() ? R.drawable.shape_read_hint : R.drawable.shape_read_hint_night);
    }

    /**
     * Switches to day only when in night mode, then reapplies brightness and the mask. The final
     * reload runs in either case.
     */
    public final void leaveNightMode() {
        if (!this.settings.isDayMode()) {
            changeNightAndDaySetting(false);
        }
        applyBrightness();
        this.pageManager.reloadData();
    }

    /**
     * With no menu open, touches flow normally. With a menu open: a locked screen (touchEnabled
     * false) swallows everything, and touches on the visible native ad or during a running dialog
     * flow normally. All other touches are also fed to the page animation, so the page can still
     * be dragged. A tap that never moves past the slop reaches the menus untouched; a drag is fed
     * to the animation, and its release is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean menuVisible = ((ActivityReadBinding) this.mBinding).appBar.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).autoPageMenu.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).customizeComMenu.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).readSettingMenu.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.getVisibility() == View.VISIBLE;
        if (!menuVisible) {
            return super.dispatchTouchEvent(ev);
        }
        int touchX = (int) ev.getX();
        int touchY = (int) ev.getY();
        if (!touchEnabled) {
            return true;
        }
        if (nativeAdShowing && nativeAdRect.contains(touchX, touchY)) {
            return super.dispatchTouchEvent(ev);
        }
        if (BaseDialog.getRunningDialogList().size() > 0) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            // 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            case 0:
                touchStartX = touchX;
                touchStartY = touchY;
                touchMoved = false;
                ((ActivityReadBinding) this.mBinding).pageView.getPageAnim().handleTouchEvent(ev);
                break;
            case 1:
                if (!touchMoved) {
                    return super.dispatchTouchEvent(ev);
                }
                ((ActivityReadBinding) this.mBinding).pageView.getPageAnim().handleTouchEvent(ev);
                return true;
            case 2:
                int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                if (!touchMoved) {
                    // The gesture becomes a drag once the finger leaves the slop square on either
                    // axis. With a slop of 24 px, a move from x 100 to x 130 counts. It then stays
                    // a drag until the next down.
                    touchMoved = Math.abs(touchStartX - ev.getX()) > ((float) slop)
                            || Math.abs(touchStartY - ev.getY()) > ((float) slop);
                }
                if (touchMoved) {
                    ((ActivityReadBinding) this.mBinding).pageView.getPageAnim().handleTouchEvent(ev);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each bitmap is recycled only if present and not already recycled, then set to null, so a
     * second call does nothing.
     */
    public void recycleBitmaps() {
        if (cachedBitmapA != null && !cachedBitmapA.isRecycled()) {
            cachedBitmapA.recycle();
        }
        cachedBitmapA = null;
        if (cachedBitmapB != null && !cachedBitmapB.isRecycled()) {
            cachedBitmapB.recycle();
        }
        cachedBitmapB = null;
        if (adBitmap != null && !adBitmap.isRecycled()) {
            adBitmap.recycle();
        }
        adBitmap = null;
    }

    /**
     * Closes the text-selection popup list and clears the selection in the page view.
     */
    public final void dismissPopups() {
        this.popupView.hidePopupListWindow();
        ((ActivityReadBinding) this.mBinding).pageView.clearSelection();
    }

    /**
     * Every path that calls finish goes through the shelf check. openType 1 (used up here) or a
     * null book closes directly. A book already on the shelf saves its progress and closes.
     * Otherwise a confirm dialog either adds the book through saveProgress(true) or deletes it and
     * closes. The dialog path returns without closing, so code that must close unconditionally
     * calls exitReadPage.
     */
    @Override
    public void finish() {
        LogUtils.d("ReadActivity finish.");
        if (this.book != null && openType != 1) {
            NLog.e("执行finish" + this.book.getOnBookShelf());
            if (this.book.getOnBookShelf().intValue() == 1) {
                saveProgress(false);
                exitReadPage();
            } else {
                DialogUtils.showConfirmDialog(this, getString(R.string.add_to_book_shelf), getString(R.string.add_to_book_shelf_hint), true,
                        (dialog, which) -> onExitConfirmed(dialog, which),
                        (dialog, which) -> onExitDiscarded(dialog, which));
            }
            return;
        }
        openType = 0;
        super.finish();
    }

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(0);
    }

    /**
     * Called once the daily impression cap is reached. The banner stays for 15 seconds, then is
     * hidden and destroyed.
     */
    public final void closeBanner() {
        LogUtils.d("ReadActivity", "Banner closeBanner");
        this.handler.postDelayed(() -> destroyBanner(), 15000L);
    }

    @Override
    public View getTitleBar() {
        return ((ActivityReadBinding) this.mBinding).toolbar;
    }

    @Override
    public View getTopView() {
        return ((ActivityReadBinding) this.mBinding).viewDivider;
    }

    /**
     * Makes the mask transparent, creating it first if it does not exist yet.
     */
    public void clearNightMask() {
        if (this.nightMask == null) {
            createNightMask();
        }
        this.nightMask.setBackgroundColor(0);
    }

    /**
     * Sizes the banner for the current width, then loads it. Each impression raises a per-day
     * counter stored as date,count under banner_max_count_new; a value stored on an earlier day
     * restarts the count at 1. When the count reaches getBannerMaxCount (for example the 5th
     * impression with a cap of 5), closeBanner is scheduled, and showBannerAd creates no banner
     * for the rest of that day.
     */
    public final void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.bannerAdView.setAdUnitId(AdConfig.INSTANCE.getAdUnit(4));
        AdSize adSize = getBannerSize();
        this.bannerAdView.setAdSize(adSize);
        this.bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                LogUtils.d("ReadActivity", "Banner onAdImpression");
                String bannerInfo = SPUtils.getInstance().getString("banner_max_count_new");
                String today = DateUtils.getNowString(DateUtils.PATTEN_YMD);
                int count = 1;
                if (!StringUtils.isEmpty(bannerInfo) && bannerInfo.startsWith(today)) {
                    count = 1 + ConvertUtils.string2int(bannerInfo.split(",")[1]);
                }
                SPUtils.getInstance().put("banner_max_count_new", today + "," + count);
                LogUtils.d("ReadActivity", "Banner 当前展示量：" + count);
                if (count >= SystemConfig.getInstance().getConfig().getBannerMaxCount().intValue()) {
                    LogUtils.d("ReadActivity", "Banner onAdImpression show max. close ad no show again today");
                    scheduleBannerClose(ReadActivity.this);
                }
            }
        });
        this.bannerAdView.loadAd(adRequest);
    }

    /**
     * Does nothing when there is no banner; otherwise it hides and destroys the banner. Removing
     * the view from contentFrame is up to the caller, as updateVipAdState does.
     */
    public final void destroyBanner() {
        LogUtils.d("ReadActivity", "Banner destroyBanner");
        if (this.bannerAdView != null) {
            this.bannerAdView.setVisibility(View.GONE);
            this.bannerAdView.destroy();
        }
    }

    /**
     * Parses the book from the JSON in the book extra. A missing intent or an empty extra calls
     * finish, which with a null book closes at once, and initData then stops because book is null.
     */
    public final void readBookFromIntent() {
        Intent readIntent = getIntent();
        if (readIntent != null) {
            String intentBook = readIntent.getStringExtra("book");
            if (StringUtils.isNotEmpty(intentBook)) {
                LogUtils.d("ReadActivity 接收book=", intentBook);
                this.book = (Book) JsonHelper.jsonToBean(intentBook, Book.class);
                this.book.getBookName();
                this.book.getAuthor();
            } else {
                LogUtils.d("ReadActivity 接收book为null, 结束了...");
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Loads the settings and the book. Only when a book exists does it go on to register for
     * EventBus, reset the listening window, restore the saved position, build the timer runnables
     * and the page loader, and install the native ad listener.
     */
    @Override
    public void initData() {
        this.appContext = this;
        readBookFromIntent();
        this.settings = BookSettings.getSettings();
        if (this.book == null) {
            return;
        }
        registerEventBus();
        // Opening the reader ends any listening window: the listening_time timer is cancelled and
        // listen_open_time is reset to 0, just as onDestroy does.
        RxTimerUtil.cancel("listening_time");
        SharedPreUtils.getInstance().putLong("listen_open_time", 0L);
        this.mViewModel.clearUpdateFlag(this.book);
        this.lastReadPosition = this.book.getLastReadPosition();
        this.nowReadIndex = this.book.getNowReadIndex();
        lastPageIndex = this.book.getNowReadIndex();
        // With 5 minutes in the settings this is 300 seconds.
        this.screenOffSeconds = this.settings.getScreenOffMinutes() * 60;
        this.screenOnTimeoutTask = () -> releaseScreenOn();
        this.autoPageTask = () -> resetAutoPageOnUi();
        this.pageManager = ((ActivityReadBinding) this.mBinding).pageView.initPageLoader(this.book, this.settings,
                this.mViewModel);
        ((ActivityReadBinding) this.mBinding).pageView.setFocusableInTouchMode(true);
        this.nativeAdRepository = AdmobNewNativeRepository.getInstance();
        this.countdownTask = () -> updateCountdown();
        this.nativeAdRepository.setListener(new NativeAdListener() {

            @Override
            public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError adError) {
                NLog.e("admobNewNative my onAdFailedToLoad");
            }

            // On an impression, it snapshots the reader frame into adBitmap and records the ad
            // container's bounds for dispatchTouchEvent. When shouldShowNative allows, touch is
            // locked for a countdown. With getRemainNativeAdTime at 3, the text shows 4 at once,
            // then 3, 2 and 1 a second apart, and a second after 1 updateCountdown restores touch:
            // four seconds in all.
            @Override
            public void onAdImpression() {
                NLog.e("admobNewNative my onAdImpression");
                setNativeAdShowing(ReadActivity.this, true);
                ReadActivity.adBitmap = ImageUtils.view2Bitmap(
                        ((ActivityReadBinding) bindingForAdSnapshot(ReadActivity.this)).frameReader);
                setNativeAdRect(ReadActivity.this, new RectF(
                        ((ActivityReadBinding) bindingForAdLeft(ReadActivity.this)).layoutBottom.getLeft(),
                        ((ActivityReadBinding) bindingForAdTop(ReadActivity.this)).layoutBottom.getTop(),
                        ((ActivityReadBinding) bindingForAdRight(ReadActivity.this)).layoutBottom.getRight(),
                        ((ActivityReadBinding) bindingForAdBottom(ReadActivity.this)).layoutBottom.getBottom()));
                if (getNativeAdRepository(ReadActivity.this).shouldShowNative()) {
                    ReadActivity.countdownSeconds = SystemConfig.getInstance().getConfig().getRemainNativeAdTime()
                            .intValue();
                    setTouchEnabled(ReadActivity.this, false);
                    updateCountdownTextFrom(ReadActivity.this, ReadActivity.countdownSeconds + 1);
                    getHandler(ReadActivity.this).postDelayed(getCountdownTask(ReadActivity.this), 1000L);
                }
            }

            // A load that returns after a turn has finished on a manual page (interstitialPending
            // and nativeAdPending both set) shows the ad now. A load that returns during a turn,
            // or for another page, only marks the ad loaded, and onAnimFinish shows it later if a
            // manual page is reached.
            @Override
            public void onAdLoaded() {
                NLog.e("admobNewNative my onAdLoaded");
                setNativeAdLoaded(ReadActivity.this, true);
                if (isInterstitialPending(ReadActivity.this) && isNativeAdPending(ReadActivity.this)) {
                    setNativeAdActive(ReadActivity.this, true);
                    showNativeAdFrom(ReadActivity.this, false);
                } else {
                    setNativeAdActive(ReadActivity.this, false);
                }
            }
        });
    }

    @Override
    public void initListener() {
        ((ActivityReadBinding) this.mBinding).layoutTouchBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ((ActivityReadBinding) this.mBinding).textAdTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("显示广告");
            }
        });
        ((ActivityReadBinding) this.mBinding).toolbar.setNavigationOnClickListener(this::onBackClicked);
        ((ActivityReadBinding) this.mBinding).pageView.setTouchListener(new PageView.TouchListener() {
            // Load result of the request made in onAnimRunning; ReadViewModel.showNativeAd puts
            // the ad into the binding.
            private void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                ((ReadViewModel) viewModelForNativeAd(ReadActivity.this))
                        .showNativeAd(nativeAd, (ActivityReadBinding) bindingForNativeAdShow(ReadActivity.this));
            }

            // Confirm button of the reward prompt. It loads reward ad unit 2 through
            // RewardAdManager, and returning false lets the prompt close.
            public static boolean onRewardConfirm(MessageDialog dialog, View view) {
                RewardAdManager.getInstance().loadAd(AdConfig.INSTANCE.getAdUnit(2));
                return false;
            }

            // The prompt states the reward duration in minutes. Its back-press handler returns
            // true, so the back key does not close it; only its buttons do.
            @Override
            public void onRewardClick() {
                int secToMinute = DateUtils.getSecToMinute(SystemConfig.getInstance().getConfig().getRewardTime());
                String message = ReadActivity.this.getString(R.string.free_reward_ads,
                        StringUtils.intToChinese(String.valueOf(secToMinute)));
                MessageDialog.show(ReadActivity.this.getString(R.string.tips), message,
                        ReadActivity.this.getString(R.string.confirm))
                        .setOkButton((dialog, view) -> onRewardConfirm(dialog, view)).setCancelButton(R.string.wait)
                        .setOnBackPressedListener(new com.kongzue.dialogx.interfaces.OnBackPressedListener<MessageDialog>() {
                            @Override
                            public boolean onBackPressed(MessageDialog dialog) {
                                return true;
                            }
                        });
            }

            // Each touch restarts the keep-screen-on timer. Returns false exactly when the touch
            // closed at least one menu.
            @Override
            public boolean onTouch() {
                refreshKeepScreenOn(ReadActivity.this);
                LogUtils.d("readPvContent click");
                return !hideMenusOnPage(ReadActivity.this);
            }

            // A finished turn sets nativeAdPending and updates the end-of-chapter layout. On a
            // manual page, the native ad is shown at once if already loaded; otherwise
            // interstitialPending lets onAdLoaded show it. On any other page, all ad state is
            // reset: an active ad is destroyed, its snapshot dropped and its container hidden, so
            // the next manual page requests a new ad.
            @Override
            public void onAnimFinish(boolean isCancel, boolean isNext) {
                setNativeAdPending(ReadActivity.this, true);
                if (getPageManager(ReadActivity.this) != null
                        && getPageManager(ReadActivity.this).getCurrentPage() != null) {
                    ReadActivity.this.updateEndChapterButton(true);
                    if (getPageManager(ReadActivity.this).getCurrentPage().isManual()) {
                        try {
                            if (isNativeAdLoaded(ReadActivity.this)) {
                                setNativeAdActive(ReadActivity.this, true);
                                showNativeAdFrom(ReadActivity.this, true);
                            } else {
                                setInterstitialPending(ReadActivity.this, true);
                            }
                        } catch (Exception exception) {
                            ((ActivityReadBinding) bindingForAdError(ReadActivity.this)).layoutBottom
                                    .setVisibility(View.GONE);
                            // A failure while showing hides the container and is recorded in
                            // Crashlytics instead of breaking the turn.
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    } else {
                        setInterstitialPending(ReadActivity.this, false);
                        setRewardAdRequested(ReadActivity.this, false);
                        if (isNativeAdActive(ReadActivity.this)) {
                            getNativeAdRepository(ReadActivity.this).destroyAd();
                            ReadActivity.adBitmap = null;
                        }
                        setNativeAdReady(ReadActivity.this, false);
                        if (((ActivityReadBinding) bindingForAdResetCheck(ReadActivity.this)).layoutBottom
                                .getVisibility() == View.VISIBLE) {
                            ((ActivityReadBinding) bindingForAdReset(ReadActivity.this)).layoutBottom
                                    .setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Marks a jump pending in the loader for the length of the turn; onTurnEnd clears it.
            @Override
            public void onTurnStart() {
                getPageManager(ReadActivity.this).setJumpPending(true);
            }

            // Unlike onVipClicked, this does nothing for a logged-in VIP user.
            @Override
            public void onVipClick() {
                DataUtils dataUtils = DataUtils.INSTANCE;
                if (!dataUtils.isLogin()) {
                    new LoginUtil(ReadActivity.this.signInLauncher).signIn();
                    return;
                }
                if (!dataUtils.getUserIsVip() && dataUtils.isLogin()) {
                    ActivityUtils.startActivity(VipPayActivity.class);
                }
            }

            // A tap in the middle of the page toggles the menus, hiding the system bars when they
            // close.
            @Override
            public void center() {
                LogUtils.d("center click");
                setMenuVisibleFromPage(ReadActivity.this, true);
            }

            // Runs while a turn animates. Clearing nativeAdPending keeps onAdLoaded from showing
            // an ad mid-turn. A forward, non-cancelled turn onto a manual page with no request out
            // starts one native ad request, and rewardAdRequested stops later calls from repeating
            // it. The ad container, countdown bar and end-of-chapter layout are hidden while
            // turning; the countdown bar goes INVISIBLE, so it keeps its space.
            @Override
            public void onAnimRunning(boolean isCancel, boolean isNext) {
                setNativeAdPending(ReadActivity.this, false);
                setNativeAdShowing(ReadActivity.this, false);
                if (isNext && !isCancel && getPageManager(ReadActivity.this) != null
                        && getPageManager(ReadActivity.this).getCurrentPage() != null
                        && getPageManager(ReadActivity.this).getCurrentPage().isManual()
                        && !isRewardAdRequested(ReadActivity.this)) {
                    NLog.e("onAnim onAnimRunning - 请求广告 ");
                    setNativeAdLoaded(ReadActivity.this, false);
                    getNativeAdRepository(ReadActivity.this).loadAd(AdConfig.INSTANCE.getAdUnit(0),
                            nativeAd -> onNativeAdLoaded(nativeAd));
                    setRewardAdRequested(ReadActivity.this, true);
                }
                if (((ActivityReadBinding) bindingForAdVisibleCheck(ReadActivity.this)).layoutBottom
                        .getVisibility() == View.VISIBLE) {
                    ((ActivityReadBinding) bindingForAdHide(ReadActivity.this)).layoutBottom.setVisibility(View.GONE);
                }
                if (((ActivityReadBinding) bindingForCountdownCheck(ReadActivity.this)).layoutBottomBar
                        .getVisibility() == View.VISIBLE) {
                    ((ActivityReadBinding) bindingForCountdownHide(ReadActivity.this)).layoutBottomBar
                            .setVisibility(View.INVISIBLE);
                }
                if (((ActivityReadBinding) bindingForEndChapterCheck(ReadActivity.this)).layoutMiddle
                        .getVisibility() != View.GONE) {
                    ((ActivityReadBinding) bindingForEndChapterHide(ReadActivity.this)).layoutMiddle
                            .setVisibility(View.GONE);
                }
            }

            // A turn that auto page did not start, such as a user swipe or tap, stops auto page.
            @Override
            public void onTurnEnd(boolean fromAuto) {
                getPageManager(ReadActivity.this).setJumpPending(false);
                if (!fromAuto && isAutoPageEnabled(ReadActivity.this)) {
                    ReadActivity.this.exitAutoPage();
                }
            }

            @Override
            public void prePage() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void nextPage() {
            }
        });
        setupReadSeekBar();
        ((ActivityReadBinding) this.mBinding).textListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With listen ads on, reading aloud goes through the reward dialog of
                // showListenAd; otherwise it starts directly.
                if (SystemConfig.getInstance().getConfig().isListenAd()) {
                    showListenAdFrom(ReadActivity.this);
                } else {
                    ReadActivity.this.readAloudListener(view);
                }
            }
        });
        ((ActivityReadBinding) this.mBinding).textAutoPage.setOnClickListener(this::onAutoPageClicked);
        // The loader reports chapter lists, chapter changes and page selections through this
        // listener.
        this.pageManager.setOnPageChangeListener(new PageLoader.PageChangeListener() {
            private void refreshPageState() {
                refreshKeepScreenOn(ReadActivity.this);
                refreshReadingUiFrom(ReadActivity.this);
            }

            private void refreshListenMenu() {
                getListenMenu(ReadActivity.this).refresh();
            }

            private void refreshListenMenuOnFirstPage() {
                getListenMenu(ReadActivity.this).refresh();
            }

            // Adopts the loader's chapter list and clears the unread count. It also clamps the
            // saved chapter to the last one, so a book saved at chapter 250 that now has 200
            // chapters resumes at 199. A book on the shelf is written back, and
            // invalidateOptionsMenu rebuilds the toolbar menu.
            @Override
            public void onChaptersLoaded(List<Chapter> list) {
                setChapters(ReadActivity.this, list);
                getBook(ReadActivity.this).setUnReadCount(0);
                getBook(ReadActivity.this).setChapterCount(list.size());
                if (getBook(ReadActivity.this).getNowReadIndex().intValue() > list.size() - 1) {
                    getBook(ReadActivity.this).setNowReadIndex(list.size() - 1);
                }
                getBook(ReadActivity.this).setLastUpdateChapter(list.get(list.size() - 1).getName());
                getBook(ReadActivity.this).setOrder(DateUtils.getNowMills());
                if (getBook(ReadActivity.this).getOnBookShelf().intValue() == 1) {
                    ((ReadViewModel) viewModelForChapterSave(ReadActivity.this))
                            .updateChapterAndReload(getBook(ReadActivity.this), null, null);
                }
                setChaptersLoaded(ReadActivity.this, true);
                ReadActivity.this.invalidateOptionsMenu();
            }

            // Updates the chapter index and name only when the chapter actually changed. It checks
            // for an insert prompt on every call. On the last chapter, it shows the end
            // recommendation when the end-chapter switch is on.
            @Override
            public void onPageChanged(int chapterIndex) {
                if (getNowReadIndex(ReadActivity.this) != chapterIndex) {
                    setNowReadIndex(ReadActivity.this, chapterIndex);
                    getBook(ReadActivity.this).setNowReadChapter(
                            ((Chapter) getChapters(ReadActivity.this).get(chapterIndex)).getName());
                }
                showInsertAdFrom(ReadActivity.this);
                if (!getPageManager(ReadActivity.this).hasNextChapter()) {
                    if (!SystemConfig.getInstance().getConfig().isEndChapterSwitch()) {
                        return;
                    }
                    ((ReadViewModel) viewModelForEndRecommend(ReadActivity.this)).showEndRecommend(
                            getBook(ReadActivity.this), (ActivityReadBinding) bindingForEndRecommend(ReadActivity.this));
                }
            }

            // Handles each page landing, in order: an optional config refresh, a bitmap save on
            // manual pages, and a read note while a next chapter exists (ensureReadNote for user
            // actions, recordPageNote otherwise). Then come the position update and save, a posted
            // UI refresh, and keeping the listen menu in step.
            @Override
            public void onPageSelected(boolean fromUserAction, int pageIndex, boolean isAnimating) {
                if (SystemConfig.getInstance().getConfig().getReadPageRequestConfig()) {
                    App.getApplication().configNetUpdate();
                }
                ReadActivity.lastPageIndex = 0;
                if (getPageManager(ReadActivity.this) != null
                        && getPageManager(ReadActivity.this).getCurrentPage() != null
                        && getPageManager(ReadActivity.this).getCurrentPage().isManual()) {
                    NLog.e("保存广告bitmap");
                    ((ActivityReadBinding) bindingForAdBitmapSave(ReadActivity.this)).pageView.saveBitmap(2, false);
                }
                if (viewModelForPageCheck(ReadActivity.this) != null && getPageManager(ReadActivity.this) != null
                        && getPageManager(ReadActivity.this).getChapters() != null
                        && getPageManager(ReadActivity.this).getNextChapter() != null) {
                    if (fromUserAction) {
                        ((ReadViewModel) viewModelForForwardNote(ReadActivity.this)).ensureReadNote(
                                getBook(ReadActivity.this), getPageManager(ReadActivity.this), pageIndex);
                    } else {
                        ((ReadViewModel) viewModelForBackwardNote(ReadActivity.this)).recordPageNote(
                                getBook(ReadActivity.this), getPageManager(ReadActivity.this), pageIndex);
                    }
                }
                // The first selection comes from the restore at open, so the book's saved page is
                // kept. From the second selection on, the selected page becomes the position; it
                // is saved when the loader status is 3 and written out when the book is on the
                // shelf.
                if (isFirstPageLoad(ReadActivity.this)) {
                    setLastReadPosition(ReadActivity.this, getBook(ReadActivity.this).getLastReadPosition());
                    setFirstPageLoad(ReadActivity.this, false);
                } else {
                    setLastReadPosition(ReadActivity.this, pageIndex);
                    if (getBook(ReadActivity.this) != null) {
                        if (getPageManager(ReadActivity.this).getStatus() == 3) {
                            ReadActivity.this.saveReadPosition();
                        }
                        if (getBook(ReadActivity.this).getOnBookShelf().intValue() == 1) {
                            ReadActivity.this.saveProgress(false);
                        }
                    }
                }
                getHandler(ReadActivity.this).post(() -> refreshPageState());
                afterPageChangeFrom(ReadActivity.this);
                // While reading aloud, the listen menu is refreshed 400 ms later after an animated
                // selection or on a chapter's first page. If the current chapter has no content,
                // the service is stopped.
                if (ReadAloudService.running) {
                    if (getPageManager(ReadActivity.this).hasContent((Chapter) getChapters(ReadActivity.this)
                            .get(getPageManager(ReadActivity.this).getCurrentChapterIndex()))) {
                        if (isAnimating) {
                            if (getListenMenu(ReadActivity.this) != null) {
                                getHandler(ReadActivity.this).postDelayed(() -> refreshListenMenu(), 400L);
                            }
                            return;
                        }
                        if (pageIndex == 0 && getListenMenu(ReadActivity.this) != null) {
                            getHandler(ReadActivity.this).postDelayed(() -> refreshListenMenuOnFirstPage(), 400L);
                        }
                    } else {
                        ReadAloudService.stop(ReadActivity.this);
                    }
                }
            }

            @Override
            public void onPageCountChanged(int count) {
            }
        });
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level at
     * once. The receiver is unregistered in onDestroy. The banner setup follows.
     */
    @Override
    public void initLogicProcess() {
        super.initLogicProcess();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(this.batteryReceiver, filter);
        showBannerAd();
    }

    @Override
    public void initObserver() {
        // The native ad repository follows this activity's lifecycle until onDestroy removes it.
        getLifecycle().addObserver(AdmobNewNativeRepository.getInstance());
    }

    /**
     * Hides the system bars after the page view's first layout, through post. Animations and the
     * night mask are set up before the menus and buttons that use them, and applyColorTheme reads
     * pageManager's background bitmap. The VIP hint shows only with the pay switch on, and never
     * for a logged-in VIP.
     */
    @Override
    public void initView() {
        ((ActivityReadBinding) this.mBinding).pageView.post(this::hideSystemBars);
        loadMenuAnimations();
        createNightMask();
        setupMenus();
        updateSourceLinkVisible();
        setupReadMenuButtons();
        initReadSettings();
        applyColorTheme();
        if (SystemConfig.getInstance().getConfig().isPaySwitch()) {
            ((ActivityReadBinding) this.mBinding).textHint.setVisibility(View.VISIBLE);
        } else {
            ((ActivityReadBinding) this.mBinding).textHint.setVisibility(View.GONE);
        }
        DataUtils dataUtils = DataUtils.INSTANCE;
        if (dataUtils.isLogin() && dataUtils.getUserIsVip()) {
            ((ActivityReadBinding) this.mBinding).textHint.setVisibility(View.GONE);
        }
    }

    /**
     * The view model observes this lifecycle until onDestroy removes it, and the menu starts
     * hidden through the binding's showMenu.
     */
    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        this.mBinding.setViewModel(this.mViewModel);
        this.mBinding.setShowMenu(Boolean.FALSE);
        this.themeViewModel = (ThemeStyleViewModel) getApplicationScopeViewModel(ThemeStyleViewModel.class);
        getLifecycle().addObserver(this.mViewModel);
    }

    /**
     * A book already on the shelf goes straight to the cache menu; otherwise the user is asked to
     * add it first.
     */
    public void onDownloadClicked() {
        if (this.book != null && this.book.getOnBookShelf().intValue() == 1) {
            downloadChapters();
        } else {
            showAddToShelfDialog();
        }
    }

    /**
     * Acts only while the activity is RESUMED. An ad already loaded is shown at once. Otherwise,
     * if callback.isAdReady allows, a new ad is loaded with the given unit, and the callback hears
     * onAdLoaded, or onAdLoadFailed together with a warning toast. RewardAdFlow answers onAdLoaded
     * by showing the ad.
     */
    public void showRewardedAd(String adId, RewardCallback callback) {
        Lifecycle.State state = getLifecycle().getCurrentState();
        NLog.e("XXXXX currentState=" + state + "==adId==" + adId);
        if (state != Lifecycle.State.RESUMED) {
            return;
        }
        if (this.rewardedInterstitialAd == null) {
            if (!callback.isAdReady()) {
                return;
            }
            com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd.load(this, adId, new AdRequest.Builder().build(), new com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
                    NLog.e("XXXXXXXX " + loadAdError.toString());
                    setRewardedInterstitialAd(ReadActivity.this, null);
                    callback.onAdLoadFailed();
                    ToastUtils.showWarring(ReadActivity.this.getString(R.string.free_reward_get_failed));
                }

                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd ad) {
                    setRewardedInterstitialAd(ReadActivity.this, ad);
                    callback.onAdLoaded();
                }
            });
        } else {
            showRewardedInterstitial(callback);
        }
    }

    /**
     * Checks the network by ping before opening the cache menu; without a connection only a
     * warning shows.
     */
    public final void downloadChapters() {
        if (!NetworkUtils.isAvailableByPing()) {
            ToastUtils.showWarring("无网络连接！");
        } else {
            App.runOnUiThread(this::showCacheMenu);
        }
    }

    /**
     * Each run shows the current value, decrements it and posts itself again a second later. At 0,
     * the text becomes the free-watch hint and touch is unlocked.
     */
    public final void updateCountdown() {
        if (countdownSeconds > 0) {
            updateCountdownText(countdownSeconds);
            NLog.e("倒计时：" + countdownSeconds + " 秒");
            countdownSeconds--;
            this.handler.postDelayed(this.countdownTask, 1000L);
        } else {
            ((ActivityReadBinding) this.mBinding).textCountdown.setText(getString(R.string.free_watch_list));
            this.touchEnabled = true;
            NLog.e("倒计时完成");
        }
    }

    /**
     * With the end-chapter switch on, layoutMiddle is visible exactly when the current page is
     * disabled; with it off, nothing changes.
     */
    public void updateEndChapterButton(boolean forward) {
        if (!SystemConfig.getInstance().getConfig().isEndChapterSwitch()) {
            return;
        }
        if (this.pageManager != null && this.pageManager.getCurrentPage() != null) {
            ((ActivityReadBinding) this.mBinding).layoutMiddle.setVisibility(
                    this.pageManager.getCurrentPage().isDisabled() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Body of autoPageTask; App.runOnUiThread moves the work to the UI thread.
     */
    public final void resetAutoPageOnUi() {
        App.runOnUiThread(this::refreshScreenAndAutoPage);
    }

    /**
     * Closes through Activity.finish, bypassing the shelf check in this class's finish.
     */
    public final void exitReadPage() {
        LogUtils.d("exit read..");
        super.finish();
    }

    /**
     * After a successful sign-in the VIP time is refreshed. Whether that refresh succeeds or
     * fails, a logged-in user without VIP is sent to the pay page and a VIP has the ads removed.
     */
    @Override
    public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
        IdpResponse response = result.getIdpResponse();
        LoginUtil.handleSignInResponse(result.getResultCode().intValue(), response, new LoginUtil.LoginCallback() {
            @Override
            public void addSuccess(@Nullable IdpResponse idpResponse) {
                DataUtils.INSTANCE.updateVIPTime(new IBaseModelListener<String>() {
                    @Override
                    public void onComplete(String data, PagingResult... pages) {
                        DataUtils dataUtils = DataUtils.INSTANCE;
                        NLog.e("回调打印" + dataUtils.getUserIsVip() + "===" + dataUtils.isLogin());
                        if (!dataUtils.getUserIsVip() && dataUtils.isLogin()) {
                            ActivityUtils.startActivity(VipPayActivity.class);
                        }
                        if (dataUtils.getUserIsVip() && dataUtils.isLogin()) {
                            updateVipAdStateFrom(ReadActivity.this);
                        }
                    }

                    @Override
                    public void onFail(String message, PagingResult... pages) {
                        DataUtils dataUtils = DataUtils.INSTANCE;
                        if (!dataUtils.getUserIsVip() && dataUtils.isLogin()) {
                            ActivityUtils.startActivity(VipPayActivity.class);
                        }
                        if (dataUtils.getUserIsVip() && dataUtils.isLogin()) {
                            updateVipAdStateFrom(ReadActivity.this);
                        }
                    }

                    @Override
                    public void onDisposable(io.reactivex.disposables.Disposable disposable) {
                        IBaseModelListener.super.onDisposable(disposable);
                    }
                });
            }
        });
    }

    /**
     * Anchored adaptive size for a width in dp. The width is layoutTop's width in pixels, or the
     * screen width when layoutTop is not laid out yet, divided by the density. For example, 1080
     * px at density 2.75 gives 392 dp.
     */
    public final AdSize getBannerSize() {
        float widthPixels = ((ActivityReadBinding) this.mBinding).layoutTop.getWidth();
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) ((widthPixels == 0.0f ? ScreenUtils.getScreenWidth() : widthPixels)
                / getResources().getDisplayMetrics().density));
    }

    /**
     * Tints the mask by the eye-protection level, creating the mask first if it does not exist
     * yet.
     */
    public void applyNightBackground() {
        if (this.nightMask == null) {
            createNightMask();
        }
        this.nightMask.setBackgroundColor(computeMaskColor(this.settings.getProtectEyeLevel()));
    }

    /**
     * Clamps the level to 10..80 and scales it to f = level / 80. Alpha is 180f, red 200 − 190f,
     * green 180 − 170f and blue 60 − 60f, each truncated. Level 40 gives f = 0.5 and ARGB (90,
     * 105, 95, 30). Level 80 or more gives (180, 10, 10, 0). Level 0 is treated as 10 and gives
     * (22, 176, 158, 52).
     */
    public int computeMaskColor(int level) {
        if (level < 10) {
            level = 10;
        } else if (level > 80) {
            level = 80;
        }
        float fraction = level / 80.0f;
        return Color.argb((int) (fraction * 180.0f), (int) (200.0f - 190.0f * fraction),
                (int) (180.0f - 170.0f * fraction), (int) (60.0f - fraction * 60.0f));
    }

    /**
     * Stamps every chapter with the book id and renumbers its serial and original serial to its
     * list position, so the task's start and end index that numbering. The task receives the whole
     * list.
     */
    public final void startDownload(int startIndex, int endIndex) {
        for (int i = 0; i < this.chapters.size(); i++) {
            this.chapters.get(i).setBookId(this.book.getBookId());
            this.chapters.get(i).setSerialNumber(i);
            this.chapters.get(i).setOriSerialNumber(i);
        }
        DownloadTask task = new DownloadTask();
        task.setBook(this.book);
        task.setChapterList(this.chapters);
        task.setStart(startIndex);
        task.setEnd(endIndex);
        DownloadEngine.getInstance().submitDownloadTask(task);
    }

    /**
     * Back first closes any open menus, then pauses reading aloud if it is playing, and only after
     * that leaves through finish with its shelf check.
     */
    @Override
    public void onBackPressed() {
        if (hideMenusIfShown()) {
            return;
        }
        if (ReadAloudService.running && this.listenMenu.status == ReadAloudService.Status.PLAY) {
            ReadAloudService.pause(this);
            ToastUtils.showInfo(getString(R.string.pause));
            return;
        }
        finish();
    }

    /**
     * Dialog 201 sets the text color and relays out. Dialog 301 turns on and sets a custom
     * background color and reloads. For any id, including others, the settings are saved and the
     * customize layout menu is refreshed.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        if (dialogId != 201) {
            if (dialogId == 301) {
                this.settings.setUseCustomBgColor(true);
                this.settings.setCustomBgColor(color);
                this.pageManager.reloadData();
            }
        } else {
            this.settings.setTextColor(color);
            this.pageManager.refreshLayout();
        }
        BookSettings.saveSettings(this.settings);
        ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.refreshUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_book_read, menu);
        return true;
    }

    /**
     * Auto-page is stopped first, while the handler and pageManager still exist, because
     * exitAutoPage uses both. Every pending handler task is then cancelled and the handler nulled.
     * The shared static bitmaps are recycled after the loader is destroyed.
     */
    @Override
    public void onDestroy() {
        LogUtils.d("ReadActivity", "destroy");
        unregisterReceiver(this.batteryReceiver);
        if (this.autoPageEnabled) {
            exitAutoPage();
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this.screenOnTimeoutTask);
            this.handler.removeCallbacks(this.autoPageTask);
            this.handler.removeCallbacks(this.countdownTask);
            // Also drops anything else still queued, such as a delayed banner close or listen-menu
            // refreshes, before the handler is set to null.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        destroyBanner();
        NotificationUtil.getInstance().cancelAll();
        // Cancels the read and listening_time timers and resets listen_open_time, matching what
        // initData does on open.
        RxTimerUtil.cancel("read");
        RxTimerUtil.cancel("listening_time");
        SharedPreUtils.getInstance().putLong("listen_open_time", 0L);
        ReadAloudService.stop(this);
        if (this.pageManager != null) {
            this.pageManager.destroy();
            this.pageManager = null;
        }
        recycleBitmaps();
        if (this.mViewModel != null) {
            getLifecycle().removeObserver(this.mViewModel);
        }
        getLifecycle().removeObserver(AdmobNewNativeRepository.getInstance());
        super.onDestroy();
    }

    /**
     * Volume keys turn pages only when no menu is open, and any text selection is dismissed first.
     * Volume up (24) turns back when allowed: by volumeTurnPage when not listening, by
     * isVolumeTurnPageInListen when listening. Otherwise it falls through to the volume-down
     * checks, which are refused by the same setting and end in the default handler. Volume down
     * (25) turns forward under the same rules.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean volumeTurnPage = BookSettings.getSettings().isVolumeTurnPage();
        boolean isMenuVisible = ((ActivityReadBinding) this.mBinding).appBar.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).autoPageMenu.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).customizeComMenu.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).readSettingMenu.getVisibility() == View.VISIBLE
                || ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.getVisibility() == View.VISIBLE;
        if (isMenuVisible) {
            return super.onKeyDown(keyCode, event);
        }
        if (((ActivityReadBinding) this.mBinding).pageView.getSelectMode() != PageView.SelectMode.Normal) {
            dismissPopups();
        }
        switch (keyCode) {
            case 24:
                if (!ReadAloudService.running) {
                    if (volumeTurnPage) {
                        return this.pageManager.movePrevPage();
                    }
                } else if (this.settings.isVolumeTurnPageInListen()) {
                    return this.pageManager.movePrevPage();
                }
                // falls through to the volume-down handling
            case 25:
                if (ReadAloudService.running) {
                    if (this.settings.isVolumeTurnPageInListen()) {
                        return this.pageManager.moveNextPage();
                    }
                    return super.onKeyDown(keyCode, event);
                } else if (volumeTurnPage) {
                    return this.pageManager.moveNextPage();
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * On a ListenAdEvent, tells the listen menu that the listening time has ended when the config
     * says so and a listen menu exists.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onListenEvent(ListenAdEvent event) {
        SystemSettingBean config = SystemConfig.getInstance().getConfig();
        NLog.e("听书监听" + config.isListenTimeEnd());
        if (config.isListenTimeEnd() && this.listenMenu != null) {
            this.listenMenu.onListenTimeEnd();
        }
    }

    /**
     * Re-fetch clears the current chapter's content in the loader. Download goes through the shelf
     * check. Change book opens the book's detail page tagged read, if there is a book.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_re_get) {
            this.pageManager.setJumpPending(false);
            PageLoader pageLoader = this.pageManager;
            pageLoader.clearChapterContent(this.chapters.get(pageLoader.getCurrentChapterIndex()));
        } else if (item.getItemId() == R.id.menu_download) {
            onDownloadClicked();
        } else if (item.getItemId() == R.id.menu_change_book) {
            if (this.book != null) {
                TsSearchBook searchBook = DataUtils.INSTANCE.getDbBook2SearchBook(this.book);
                RouterManger.INSTANCE.goBookDetail(searchBook, "read");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resets the insert-ad clock when more than 60 s have passed since it was last set, and
     * removes ads if the user has become a VIP in the meantime.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideSystemBars();
        if (DateUtils.getNowMills() - this.lastReadTime > 60000L) {
            this.lastReadTime = DateUtils.getNowMills();
        }
        NLog.e("ReadOn onResume");
        updateVipAdState();
    }

    /**
     * A granted reward starts the ad-free timer and reloads the pages. Either outcome is shown in
     * a toast half a second later.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardEvent(RewardEvent event) {
        NLog.e("admobNewReward result: " + event.isStatus());
        if (event.isStatus()) {
            App.getApplication().startAdTimeDiffListener();
            this.pageManager.reloadData();
            this.handler.postDelayed(this::showRewardToast, 500L);
        } else {
            this.handler.postDelayed(this::showRewardFailed, 500L);
        }
    }

    /**
     * Returns true when it closed anything. The main menus close through toggleMenus(true), which
     * also hides the system bars; each sub-menu is hidden directly and given the bottom exit
     * animation.
     */
    public final boolean hideMenusIfShown() {
        hideSystemBars();
        boolean handled = false;

        // 判断是否显示了菜单
        if (((ActivityReadBinding) this.mBinding).appBar.getVisibility() == View.VISIBLE) {
            toggleMenus(true);
            handled = true;
        }

        // 依次判断其他的子菜单
        if (((ActivityReadBinding) this.mBinding).readSettingMenu.getVisibility() == View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).readSettingMenu.setVisibility(View.GONE);
            ((ActivityReadBinding) this.mBinding).readSettingMenu.startAnimation(this.bottomExitAnim);
            handled = true;
        }

        if (((ActivityReadBinding) this.mBinding).customizeComMenu.getVisibility() == View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).customizeComMenu.setVisibility(View.GONE);
            ((ActivityReadBinding) this.mBinding).customizeComMenu.startAnimation(this.bottomExitAnim);
            handled = true;
        }

        if (((ActivityReadBinding) this.mBinding).customizeLayoutMenu.getVisibility() == View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.setVisibility(View.GONE);
            ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.startAnimation(this.bottomExitAnim);
            handled = true;
        }

        if (((ActivityReadBinding) this.mBinding).autoPageMenu.getVisibility() == View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).autoPageMenu.setVisibility(View.GONE);
            ((ActivityReadBinding) this.mBinding).autoPageMenu.startAnimation(this.bottomExitAnim);
            handled = true;
        }

        if (((ActivityReadBinding) this.mBinding).brightnessEyeMenu.getVisibility() == View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.setVisibility(View.GONE);
            ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.startAnimation(this.bottomExitAnim);
            handled = true;
        }

        return handled;
    }

    public final void hideSystemBars() {
        try {
            // While the main menu is open, or the binding is not ready, the bars stay, unless a
            // listen menu exists and is not showing.
            if (this.mBinding == null || ((ActivityReadBinding) this.mBinding).appBar == null
                    || ((ActivityReadBinding) this.mBinding).appBar.getVisibility() == View.VISIBLE) {
                Dialog dialog = this.listenMenu;
                if (dialog == null || dialog.isShowing()) {
                    return;
                }
            }
            // The status bar is hidden only when the settings do not ask to show it; the
            // navigation bar is hidden either way. Errors are only logged.
            if (!this.settings.isShowStatusBar()) {
                SystemBarUtils.hideStableStatusBar(this);
            }
            SystemBarUtils.hideStableNavBar(this);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Needs a book and loader status 3; adding to the shelf needs only the chapter list, and the
     * read position is then kept only if the page has loaded. With addToShelf, the book goes on
     * the shelf, the current chapter is marked read, and book plus chapters are inserted;
     * onBookSaved then posts FinishEvent and GoReadEvent and closes the page. Without it, only the
     * book and the current chapter are updated.
     */
    public void saveProgress(boolean addToShelf) {
        if (this.book != null && (this.pageManager.getStatus() == 3 || addToShelf && !this.chapters.isEmpty())) {
            saveReadPosition();
            if (addToShelf) {
                this.book.setOnBookShelf(1);
                this.chapters.get(this.nowReadIndex).setRead(true);
                ((ReadViewModel) this.mViewModel).insertBookChapters(this.book, this.chapters, this::onBookSaved);
            } else {
                this.mViewModel.updateChapterAndReload(this.book, this.chapters.get(this.nowReadIndex),
                        list -> onChaptersSaved(list));
            }
        }
    }

    /**
     * Colors the title with the text color. The top bar gets the plain background color, or the
     * loader's background bitmap when the background is not a plain color.
     */
    public final void applyColorTheme() {
        ((ActivityReadBinding) this.mBinding).titleText.setTextColor(this.settings.getTextColor());
        if (this.settings.isColorBackground()) {
            ((ActivityReadBinding) this.mBinding).layoutTop.setBackgroundColor(this.settings.getBgColor());
        } else {
            ((ActivityReadBinding) this.mBinding).layoutTop.setBackground(
                    new BitmapDrawable(this.appContext.getResources(), this.pageManager.getBackgroundBitmap()));
        }
    }

    /**
     * Acts only with a book and loader status 3. When the current page is active, the stored page
     * is one less than lastReadPosition, so page 5 is saved as 4. The chapter is marked read and
     * the book's order is set to now.
     */
    public void saveReadPosition() {
        if (this.book != null && this.pageManager.getStatus() == 3) {
            if (this.pageManager.getCurrentPage() != null
                    && this.pageManager.getCurrentPage().isActive()) {
                this.book.setLastReadPosition(this.lastReadPosition - 1);
            } else {
                this.book.setLastReadPosition(this.lastReadPosition);
            }
            this.book.setNowReadIndex(this.nowReadIndex);
            this.chapters.get(this.nowReadIndex).setRead(true);
            this.book.setOrder(DateUtils.getNowMills());
        }
    }

    /**
     * Needs READ_PHONE_STATE. Without it, the permission is requested, and once granted this
     * method runs again with a null view; a permanent denial opens the app's permission settings
     * after 500 ms. Scroll mode cannot read aloud. With chapters loaded, it closes the menus,
     * shows the navigation bar and opens the listen menu. When the service is not running, the
     * menu starts at STOP and an exemption from battery optimization is requested.
     */
    public void readAloudListener(View view) {
        if (!XXPermissions.isGranted(this, "android.permission.READ_PHONE_STATE")) {
            XXPermissions.with(this).permission("android.permission.READ_PHONE_STATE")
                    .request(new OnPermissionCallback() {
                        private void openPermissionSettings(List<String> permissions) {
                            XXPermissions.startPermissionActivity(getAppContext(ReadActivity.this), permissions);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showWarring(ReadActivity.this.getString(R.string.phone_auth_faild));
                                getHandler(ReadActivity.this).postDelayed(() -> openPermissionSettings(permissions),
                                        500L);
                            } else {
                                ToastUtils.showWarring(ReadActivity.this.getString(R.string.phone_auth_faild));
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            ToastUtils.showSuccess(ReadActivity.this.getString(R.string.phones_auth_t));
                            ReadActivity.this.readAloudListener(null);
                        }
                    });
            return;
        }
        if (this.settings.getPageMode() == ReadPageAnimateMode.SCROLL) {
            ToastUtils.showWarring(getString(R.string.listen_is_no_ok));
            return;
        }
        PageLoader pageLoader = this.pageManager;
        if (pageLoader != null && pageLoader.getChapters() != null && this.pageManager.getChapters().size() > 0) {
            hideMenusIfShown();
            showNavigationBar();
            if (this.listenMenu == null) {
                // appContext is this activity, set in initData; the menu is created once and
                // re-hides the system bars when dismissed.
                this.listenMenu = new ReadAloudMenu((ReadActivity) this.appContext, this.pageManager);
                this.listenMenu.setOnDismissListener(this::onMenuDismissed);
            }
            if (!ReadAloudService.running) {
                this.listenMenu.status = ReadAloudService.Status.STOP;
                SystemUtil.ignoreBatteryOptimization((Activity) this.appContext);
            }
            this.listenMenu.show();
        }
    }

    /**
     * In night mode, the night icons and colors replace the defaults. When there is a navigation
     * bar, its height goes to the spacer view and to each bottom menu.
     */
    public final void setupReadMenuButtons() {
        if (!this.settings.isDayMode()) {
            ((ActivityReadBinding) this.mBinding).fabMenu.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.rc_ic_menu_exit_night));
            ((ActivityReadBinding) this.mBinding).textHint.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this, R.drawable.ic_menu_svipicon_night), null, null);
            ((ActivityReadBinding) this.mBinding).textHint.setTextColor(
                    ContextCompat.getColor(this, R.color.tip_text_night));
            ((ActivityReadBinding) this.mBinding).textHint.setBackgroundResource(R.drawable.shape_read_hint_night);
        }
        ((ActivityReadBinding) this.mBinding).fabMenu.setOnClickListener(this::onNightModeClicked);
        if (ImmersionBar.hasNavigationBar(this)) {
            int navHeight = ImmersionBar.getNavigationBarHeight(this);
            ((ActivityReadBinding) this.mBinding).viewNavigationBar.getLayoutParams().height = navHeight;
            ((ActivityReadBinding) this.mBinding).readSettingMenu.setNavigationBarHeight(navHeight);
            ((ActivityReadBinding) this.mBinding).customizeComMenu.setNavigationBarHeight(navHeight);
            ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.setNavigationBarHeight(navHeight);
            ((ActivityReadBinding) this.mBinding).autoPageMenu.setNavigationBarHeight(navHeight);
            ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.setNavigationBarHeight(navHeight);
        }
        ((ActivityReadBinding) this.mBinding).textHint.setOnClickListener(this::onVipClicked);
    }

    /**
     * A negative value never keeps the screen on, and 0 always does. Otherwise the flag is set and
     * removed after the configured time minus the value of SystemUtil.getScreenOffTime. With 5
     * minutes (300000 ms) and a value of 60000, the flag is removed 240000 ms later; when the
     * value is 300000 or more, the flag is cleared at once. Touches, page selections and auto
     * turns each call this, and each call restarts the wait.
     */
    public final void updateKeepScreenOn() {
        int seconds = this.screenOffSeconds;
        if (seconds < 0) {
            setKeepScreenOn(false);
            return;
        }
        if (seconds == 0) {
            setKeepScreenOn(true);
            return;
        }
        int remainingMillis = seconds * 1000 - SystemUtil.getScreenOffTime(this);
        if (remainingMillis > 0) {
            this.handler.removeCallbacks(this.screenOnTimeoutTask);
            setKeepScreenOn(true);
            this.handler.postDelayed(this.screenOnTimeoutTask, remainingMillis);
        } else {
            setKeepScreenOn(false);
        }
    }

    /**
     * Wires the bottom menu: settings, the page seek bar, previous and next chapter, brightness,
     * the chapter list and the source link.
     */
    public final void setupReadSeekBar() {
        ((ActivityReadBinding) this.mBinding).textSetting.setOnClickListener(this::onSettingsClicked);
        ((ActivityReadBinding) this.mBinding).seekBarProgress.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress is a 0-based page index shown 1-based, so progress 4 with max
                        // 11 reads 5/12.
                        if (fromUser) {
                            ((ActivityReadBinding) bindingForSeekProgress(ReadActivity.this)).textProgress
                                    .setText(String.format("%s/%s", Integer.valueOf(progress + 1),
                                            Integer.valueOf(seekBar.getMax() + 1)));
                        }
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The jump happens on release, and only to a different page that exists.
                        int progress = seekBar.getProgress();
                        if (progress != getPageManager(ReadActivity.this).getCurrentPageIndex()
                                && progress < getPageManager(ReadActivity.this).getPageCount()) {
                            getPageManager(ReadActivity.this).gotoPage(progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }
                });
        ((ActivityReadBinding) this.mBinding).textPrevChapter.setOnClickListener(this::onPrevChapterClicked);
        ((ActivityReadBinding) this.mBinding).textNextChapter.setOnClickListener(this::onNextChapterClicked);
        ((ActivityReadBinding) this.mBinding).textBrightness.setOnClickListener(this::onBrightnessClicked);
        ((ActivityReadBinding) this.mBinding).textChapter.setOnClickListener(this::onChapterButtonClicked);
        ((ActivityReadBinding) this.mBinding).textSourceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the current chapter's URL with ACTION_VIEW, unless there are no chapters,
                // there is no URL, or ApiUtils.isUrlNew accepts the URL. A failure to start the
                // viewer shows as a toast.
                if (getChapters(ReadActivity.this) != null && getChapters(ReadActivity.this).size() != 0) {
                    String url = ((Chapter) getChapters(ReadActivity.this)
                            .get(getPageManager(ReadActivity.this).getCurrentChapterIndex())).getUrl();
                    if (url != null && !ApiUtils.INSTANCE.isUrlNew(url)) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            ReadActivity.this.startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showError(e.getLocalizedMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Skipped when banners are off or today's stored count has reached the cap. Otherwise a new
     * AdManagerAdView replaces contentFrame's children. It is loaded once, on the first global
     * layout, when layoutTop has a width for getBannerSize; bannerLoaded keeps later layouts from
     * loading it again.
     */
    public final void showBannerAd() {
        if (!SystemConfig.getInstance().getConfig().isBannerAd()) {
            LogUtils.d("ReadActivity", "Banner no..............");
            return;
        }
        String bannerInfo = SPUtils.getInstance().getString("banner_max_count_new");
        if (StringUtils.isNotEmpty(bannerInfo)) {
            String[] parts = bannerInfo.split(",");
            String today = DateUtils.getNowString(DateUtils.PATTEN_YMD);
            int count = ConvertUtils.string2int(parts[1]);
            if (today.equals(parts[0])
                    && count >= SystemConfig.getInstance().getConfig().getBannerMaxCount().intValue()) {
                LogUtils.d("ReadActivity", "Banner no and max..............");
                return;
            }
        }
        this.bannerAdView = new AdManagerAdView(this);
        ((ActivityReadBinding) this.mBinding).contentFrame.removeAllViews();
        ((ActivityReadBinding) this.mBinding).contentFrame.addView(this.bannerAdView);
        ((ActivityReadBinding) this.mBinding).contentFrame.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (!isBannerLoaded(ReadActivity.this)) {
                            setBannerLoaded(ReadActivity.this, true);
                            triggerLoadBannerAd(ReadActivity.this);
                        }
                    }
                });
    }

    /**
     * Lists a copy of the loader's chapters, so reversing never touches the loader's own list, and
     * always starts in natural order. The current chapter is highlighted through chapterIndex and
     * scrolled into view.
     */
    public final void setupChapterPanel() {
        this.reverseOrder = false;
        List sortedChapters = new ArrayList<>();
        sortedChapters.addAll(this.pageManager.getChapters());
        RecyclerView recyclerView = (RecyclerView) this.popupContainer.findViewById(R.id.rv_content);
        View reverseIcon = (ImageView) this.popupContainer.findViewById(R.id.iv_icon);
        UIUtils.setRecyclerDes(this, recyclerView);
        ((ReadViewModel) this.mViewModel).chapterIndex.setValue(this.nowReadIndex);
        BookCategoryAdapter adapter = new BookCategoryAdapter(this.mViewModel);
        recyclerView.setAdapter(adapter);
        adapter.submitList(sortedChapters);
        if (this.nowReadIndex <= adapter.getItems().size()) {
            recyclerView.scrollToPosition(this.nowReadIndex);
        }
        adapter.setOnItemClickListener((baseAdapter, v, position) -> onChapterSelected(adapter, baseAdapter, v, position));
        reverseIcon.setOnClickListener(v -> onReverseOrderClicked(sortedChapters, adapter, recyclerView, v));
    }

    /**
     * Makes the countdown bar visible if needed, then shows the seconds followed by the unit
     * string.
     */
    public final void updateCountdownText(int seconds) {
        if (((ActivityReadBinding) this.mBinding).layoutBottomBar.getVisibility() != View.VISIBLE) {
            ((ActivityReadBinding) this.mBinding).layoutBottomBar.setVisibility(View.VISIBLE);
        }
        ((ActivityReadBinding) this.mBinding).textCountdown.setText(seconds + getString(R.string.second));
    }

    /**
     * Adds a full-size overlay to the content view. It is tinted by computeMaskColor when eye
     * protection is on and transparent otherwise. settings must already be set, because it is read
     * here.
     */
    public final void createNightMask() {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        this.nightMask = new FrameLayout(this);
        NLog.e("settting:" + (this.settings == null));
        this.nightMask.setBackgroundColor(
                this.settings.isProtectEye() ? computeMaskColor(this.settings.getProtectEyeLevel()) : 0);
        WindowManager.LayoutParams maskParams = new WindowManager.LayoutParams();
        maskParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        maskParams.width = -1;
        maskParams.height = -1;
        content.addView(this.nightMask, maskParams);
    }

    /**
     * Closes open menus first, then refreshes the customize layout menu and slides it in.
     */
    public void showCustomizeLayoutMenu() {
        hideMenusIfShown();
        ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.refreshUi();
        ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.setVisibility(View.VISIBLE);
        ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.startAnimation(this.bottomEnterAnim);
    }

    /**
     * Fills the toolbar, the chapter title, the chapter URL (a fixed placeholder when empty) and
     * the page seek bar from the current chapter. It does nothing without chapters. The seek bar's
     * max is the page count minus one, so 12 pages give 0 to 11.
     */
    public final void refreshReadingUi() {
        if (this.chapters != null && this.chapters.size() != 0) {
            Chapter chapter = this.chapters.get(this.nowReadIndex);
            String chapterUrl = chapter.getUrl();
            if (StringUtils.isEmpty(chapterUrl)) {
                chapterUrl = "暂无链接.";
            }
            ((ActivityReadBinding) this.mBinding).toolbar.setTitle(this.book.getBookName());
            ((ActivityReadBinding) this.mBinding).textTitleBar.setText(chapter.getName());
            ((ActivityReadBinding) this.mBinding).textChapterUrl.setText(chapterUrl);
            ((ActivityReadBinding) this.mBinding).seekBarProgress.setProgress(this.lastReadPosition);
            ((ActivityReadBinding) this.mBinding).seekBarProgress.setMax(this.pageManager.getPageCount() - 1);
            ((ActivityReadBinding) this.mBinding).textProgress.setText(String.format("%s/%s",
                    Integer.valueOf(((ActivityReadBinding) this.mBinding).seekBarProgress.getProgress() + 1),
                    Integer.valueOf(((ActivityReadBinding) this.mBinding).seekBarProgress.getMax() + 1)));
        }
    }

    public void showCustomizeComMenu() {
        ((ActivityReadBinding) this.mBinding).customizeComMenu.refreshUi();
        ((ActivityReadBinding) this.mBinding).customizeComMenu.setVisibility(View.VISIBLE);
        ((ActivityReadBinding) this.mBinding).customizeComMenu.startAnimation(this.bottomEnterAnim);
    }

    /**
     * Loads the four animations only once. A non-null menuEnterAnim means all four are loaded.
     */
    public final void loadMenuAnimations() {
        if (this.menuEnterAnim != null) {
            return;
        }
        this.menuEnterAnim = AnimationUtils.loadAnimation(this, R.anim.anim_top_push_in);
        this.menuExitAnim = AnimationUtils.loadAnimation(this, R.anim.anim_top_push_out);
        this.bottomEnterAnim = AnimationUtils.loadAnimation(this, R.anim.anim_down_push_in);
        this.bottomExitAnim = AnimationUtils.loadAnimation(this, R.anim.anim_down_push_out);
    }

    /**
     * Does nothing without a loaded ad. Dismissal and show failure both clear the stored ad before
     * notifying the callback; the reward itself arrives through onRewardEarned.
     */
    public final void showRewardedInterstitial(RewardCallback callback) {
        com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd ad = this.rewardedInterstitialAd;
        if (ad == null) {
            NLog.e("XXXXXXXX rewardedInterstitialAd is null");
            return;
        }
        ad.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                setRewardedInterstitialAd(ReadActivity.this, null);
                callback.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                NLog.e("XXXXXXXX onAdFailedToShowFullScreenContent: " + error.getMessage());
                setRewardedInterstitialAd(ReadActivity.this, null);
                callback.onAdShowFailed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                NLog.e("XXXXXXXX onAdShowedFullScreenContent");
                callback.onAdShown();
            }
        });
        this.rewardedInterstitialAd.show(this, rewardItem -> onRewardEarned(callback, rewardItem));
    }

    /**
     * Reloads content and relays out the pages with the current settings.
     */
    public final void initReadSettings() {
        this.pageManager.reloadData();
        this.pageManager.onLayoutChanged();
    }

    /**
     * Runs on every chapter change. With inserts on, a dialog appears once reading has gone on
     * longer than getInsertTimedDiff minutes since lastReadTime; with 30 minutes, the limit is
     * 1800000 ms. %W in the text becomes the minutes, and with the in-reward switch on, %S becomes
     * the reward time.
     */
    public final void showInsertAd() {
        NLog.e("XXXXXXXX showInsRewardedAd");
        SystemSettingBean bean = SystemConfig.getInstance().getConfig();
        if (bean.isInsertAd()) {
            long elapsedMillis = DateUtils.getNowMills() - this.lastReadTime;
            NLog.e("XXXXXXXX readTimeLong=" + elapsedMillis + " configTime="
                    + bean.getInsertTimedDiff().longValue() * 60L * 1000L);
            if (elapsedMillis > bean.getInsertTimedDiff().longValue() * 60L * 1000L) {
                String message = getString(R.string.insert_title)
                        + getString(R.string.insert_content).replace("%W", "" + bean.getInsertTimedDiff().intValue());
                if (bean.isInrewardSwitch()) {
                    message += getString(R.string.insert_content_end).replace("%S", "" + bean.getInrewardTimed());
                }
                MessageDialog.build().setTitle(R.string.dialog_reward).setMessage(message).setCancelable(false)
                        .setDialogLifecycleCallback(new InsertRewardListener(this)).show();
            }
        }
    }

    /**
     * Each menu's click listener is set to null, which still makes the menu clickable, so taps on
     * its empty areas stop there instead of reaching the page.
     */
    public final void setupMenus() {
        ((ActivityReadBinding) this.mBinding).readSettingMenu.setOnClickListener(null);
        ((ActivityReadBinding) this.mBinding).readSettingMenu.init(this, new ReadSettingMenu.ReadSettingListener() {
            // Request 1001 is read back by onActivityResult, which applies the chosen font.
            private void openFontPicker() {
                Intent intent = new Intent(ReadActivity.this, FontsActivity.class);
                ReadActivity.this.startActivityForResult(intent, 1001);
            }

            @Override
            public void onEyeProtectToggle() {
                if (getSettings(ReadActivity.this).isProtectEye()) {
                    ReadActivity.this.applyNightBackground();
                } else {
                    ReadActivity.this.clearNightMask();
                }
            }

            @Override
            public void onEyeProtectLevelChange() {
                ReadActivity.this.applyNightBackground();
            }

            @Override
            public void onRefreshUI() {
                NLog.e("onRefreshUI");
                getPageManager(ReadActivity.this).reloadData();
            }

            // A background change switches back to day mode first, then recolors the top bar.
            @Override
            public void onBackgroundChange() {
                leaveNightModeFrom(ReadActivity.this);
                applyColorThemeFrom(ReadActivity.this);
            }

            // Same as onAutoPageClicked, apart from its toast.
            @Override
            public void onAutoPage() {
                if (ReadAloudService.running) {
                    ToastUtils.showWarring(ReadActivity.this.getString(R.string.listen_already));
                    return;
                }
                hideMenusOnPage(ReadActivity.this);
                ToastUtils.showInfo(ReadActivity.this.getString(R.string.open_auto_page));
                setAutoPageEnabled(ReadActivity.this, !isAutoPageEnabled(ReadActivity.this));
                resetAutoPageTimerFrom(ReadActivity.this);
            }

            @Override
            public void onRefreshPage() {
                NLog.e("onRefreshPage");
                getPageManager(ReadActivity.this).refreshPage();
            }

            @Override
            public void onRelayout() {
                getPageManager(ReadActivity.this).refreshLayout();
            }

            // Opens the font picker once the menus' exit animation has had its full duration.
            @Override
            public void onFontClick() {
                hideMenusOnPage(ReadActivity.this);
                getHandler(ReadActivity.this).postDelayed(() -> openFontPicker(),
                        getBottomExitAnim(ReadActivity.this).getDuration());
            }

            @Override
            public void onPageModeChange() {
                NLog.e("onPageModeChange");
                getPageManager(ReadActivity.this).setPageAnimateMode(getSettings(ReadActivity.this).getPageMode());
            }

            // Only closes the menus; the delayed task does nothing.
            @Override
            public void onMoreClick() {
                hideMenusOnPage(ReadActivity.this);
                getHandler(ReadActivity.this).postDelayed(() -> doNothing(),
                        getBottomExitAnim(ReadActivity.this).getDuration());
            }

            // A new text size changes every page. The ad container is hidden, the shared bitmaps
            // are recycled, and the layout is redone.
            @Override
            public void onTextSizeChange() {
                NLog.e("onTextSizeChange");
                setNativeAdReady(ReadActivity.this, true);
                ((ActivityReadBinding) bindingForTextSizeChange(ReadActivity.this)).layoutBottom
                        .setVisibility(View.GONE);
                ReadActivity.this.recycleBitmaps();
                getPageManager(ReadActivity.this).refreshLayout();
            }

            public static void doNothing() {
            }
        });
        ((ActivityReadBinding) this.mBinding).customizeComMenu.setOnClickListener(null);
        ((ActivityReadBinding) this.mBinding).customizeComMenu.setListener(
                new CustomizeComMenu.CustomizeComListener() {
                    @Override
                    public void onRefreshUI() {
                        getPageManager(ReadActivity.this).reloadData();
                    }

                    // Relayout and redisplay store spacing preset 0, the setting menu's entry for
                    // this menu; full screen stores 1. The preset is saved at once and the setting
                    // menu's preset highlight is refreshed.
                    @Override
                    public void onRelayout() {
                        getPageManager(ReadActivity.this).refreshLayout();
                        getSettings(ReadActivity.this).setSpacingPreset(0);
                        BookSettings.saveSettings(getSettings(ReadActivity.this));
                        ((ActivityReadBinding) bindingForRelayout(ReadActivity.this)).readSettingMenu.updateAnimateModeSelection();
                    }

                    @Override
                    public void onRedisplay() {
                        getPageManager(ReadActivity.this).reprepareDisplay();
                        getSettings(ReadActivity.this).setSpacingPreset(0);
                        BookSettings.saveSettings(getSettings(ReadActivity.this));
                        ((ActivityReadBinding) bindingForRedisplay(ReadActivity.this)).readSettingMenu.updateAnimateModeSelection();
                    }

                    @Override
                    public void onFullScreen() {
                        getPageManager(ReadActivity.this).refreshLayout();
                        getPageManager(ReadActivity.this).reprepareDisplay();
                        getSettings(ReadActivity.this).setSpacingPreset(1);
                        BookSettings.saveSettings(getSettings(ReadActivity.this));
                        ((ActivityReadBinding) bindingForFullScreen(ReadActivity.this)).readSettingMenu
                                .updateAnimateModeSelection();
                        ToastUtils.showInfo(ReadActivity.this.getString(R.string.full_screen_hint));
                    }
                });
        ((ActivityReadBinding) this.mBinding).autoPageMenu.setOnClickListener(null);
        ((ActivityReadBinding) this.mBinding).autoPageMenu.setListener(new AutoPageMenu.AutoPageListener() {
            @Override
            public void onExit() {
                ToastUtils.showInfo(ReadActivity.this.getString(R.string.status_auto_stop));
                ReadActivity.this.exitAutoPage();
                hideMenusOnPage(ReadActivity.this);
            }

            @Override
            public void onSpeedChange() {
                ((ActivityReadBinding) bindingForAutoPageSpeed(ReadActivity.this)).pageView.resetAutoTurn();
                resetAutoPageTimerFrom(ReadActivity.this);
            }
        });
        ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.setOnClickListener(null);
        ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.init(this,
                new CustomizeLayoutMenu.LayoutChangeListener() {
                    @Override
                    public void onBackgroundChanged() {
                        getPageManager(ReadActivity.this).reloadData();
                        applyColorThemeFrom(ReadActivity.this);
                    }

                    @Override
                    public void onLayoutChanged() {
                        ((ActivityReadBinding) bindingForCustomColor(ReadActivity.this)).readSettingMenu
                                .loadPreviewImages();
                    }
                }, this.signInLauncher);
        ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.setOnClickListener(null);
        ((ActivityReadBinding) this.mBinding).brightnessEyeMenu.init(this,
                new BrightnessEyeMenu.BrightnessEyeListener() {
                    @Override
                    public void onEyeProtectToggle() {
                        if (getSettings(ReadActivity.this).isProtectEye()) {
                            ReadActivity.this.applyNightBackground();
                        } else {
                            ReadActivity.this.clearNightMask();
                        }
                    }

                    @Override
                    public void onEyeProtectLevelChange() {
                        ReadActivity.this.applyNightBackground();
                    }
                });
    }

    /**
     * Builds the same kind of dialog as showDownloadRewardDialog, using the listen texts. The
     * free-trial button depends on isListenOpen, while the time in the text comes from
     * getDorewardOpenTime. Nothing happens with listen ads off.
     */
    public final void showListenAd() {
        NLog.e("测试听书免费插页广告 showListeningToBooksAd");
        SystemSettingBean bean = SystemConfig.getInstance().getConfig();
        if (bean.isListenAd()) {
            String[] tips = {getString(R.string.dialog_add_footer), getString(R.string.dialog_add_footer_a),
                    getString(R.string.dialog_add_footer_b), getString(R.string.dialog_add_footer_c)};
            String header = tips[0];
            String content = bean.isListenOpen()
                    ? header + tips[1] + tips[2].replace("%S", "" + bean.getDorewardOpenTime().intValue())
                    : header + tips[2].replace("%S", "" + bean.getDorewardOpenTime().intValue());
            MessageDialog dialog = MessageDialog.build().setTitle(R.string.dialog_reward).setMessage(content).setCancelable(false)
                    .setDialogLifecycleCallback(new ListenRewardListener(this, tips, bean));
            if (bean.isListenOpen()) {
                dialog.setCancelButton(R.string.free_three, (d, v) -> onListenAdDeclined(d, v));
            }
            dialog.show();
        }
    }

    /**
     * Result of the font picker started by openFontPicker with request 1001, and of the layout
     * import CustomizeLayoutMenu starts with request 1006. -1 is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The font is stored in the settings right away and applied to the loader on the UI
        // thread.
        if (resultCode == -1 && requestCode == 1001) {
            Font font = (Font) data.getSerializableExtra("font");
            this.settings.setFont(font);
            App.runOnUiThread(() -> onFontChanged(font));
        } else if (resultCode == -1 && requestCode == 1006 && data != null && data.getData() != null) {
            importLayout(data.getData());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Puts the layout of the chosen readConfig.zip in place of the one shown, saves it and redraws
     * the page and the menus with it.
     */
    public final void importLayout(Uri uri) {
        // try-with-resources closes the stream. Any failure, including a null stream or a layout
        // that settings.importLayout rejects, ends in the error toast.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in != null && this.settings.importLayout(in)) {
                BookSettings.saveSettings(this.settings);
                this.pageManager.reloadData();
                applyColorTheme();
                ((ActivityReadBinding) this.mBinding).customizeLayoutMenu.refreshUi();
                ((ActivityReadBinding) this.mBinding).readSettingMenu.loadPreviewImages();
                ToastUtils.showSuccess("布局导入成功");
                return;
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        ToastUtils.showError("布局配置导入失败");
    }

    public static void onChaptersSaved(List list) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.anim_color_ffffff;
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    public final void afterPageChange() {
    }

    /**
     * Steps of a rewarded-interstitial attempt, as reported by showRewardedAd and
     * showRewardedInterstitial; isAdReady gates whether a new ad is loaded.
     */
    public interface RewardCallback {
        void onRewardEarned();

        void onAdLoadFailed();

        void onAdShown();

        void onAdDismissed();

        void onAdShowFailed();

        void onAdLoaded();

        boolean isAdReady();
    }

    /**
     * Records the range picked in the cache menu of showCacheMenu. The menu stays open, so its OK
     * button downloads the range last picked.
     */
    public static class CacheModeListener implements OnMenuItemClickListener<BottomMenu> {
        public final ReadActivity activity;

        public CacheModeListener(ReadActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onClick(BottomMenu menu, CharSequence text, int index) {
            setMenuMode(activity, index);
            return true;
        }
    }

    /**
     * Loads a rewarded interstitial (ad unit 3) through showRewardedAd, shows it once loaded and
     * leaves the reward to onRewardEarned. A failed load or show grants nothing.
     */
    public abstract static class RewardAdFlow implements RewardCallback {
        public final ReadActivity activity;

        public RewardAdFlow(ReadActivity activity) {
            this.activity = activity;
        }

        public void start() {
            activity.showRewardedAd(AdConfig.INSTANCE.getAdUnit(3), this);
        }

        @Override
        public void onAdLoadFailed() {
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onAdShowFailed() {
            // Only a failed show tells the user here; a failed load is already reported by
            // showRewardedAd's toast.
            activity.showRewardFailed();
        }

        @Override
        public void onAdLoaded() {
            showRewardedInterstitialFrom(activity, this);
        }

        @Override
        public boolean isAdReady() {
            // Always true, so showRewardedAd loads a new ad whenever none is stored.
            return true;
        }
    }

    /**
     * The download reward dialog of showDownloadRewardDialog. Shown, it gets the button (tips[3])
     * that plays the rewarded ad, whose reward downloads the range. Closed through "got it", which
     * isDorewardOpen offers and which clears rewardPromptEnabled, it downloads the range without
     * the ad.
     */
    public static class DownloadRewardListener extends DialogLifecycleCallback<MessageDialog> {
        public final ReadActivity activity;
        public final String[] tips;
        public final SystemSettingBean bean;
        public final int start;
        public final int end;

        public DownloadRewardListener(ReadActivity activity, String[] tips, SystemSettingBean bean, int start, int end) {
            this.activity = activity;
            this.tips = tips;
            this.bean = bean;
            this.start = start;
            this.end = end;
        }

        @Override
        public void onShow(MessageDialog dialog) {
            activity.rewardAdShowing = true;
            // Reset on each show, so onDismiss downloads only when this dialog's got-it button was
            // pressed.
            activity.rewardPromptEnabled = true;
            dialog.setOkButton(tips[3], (d, v) -> {
                new RewardAdFlow(activity) {
                    @Override
                    public void onRewardEarned() {
                        startDownloadFrom(activity, start, end);
                    }
                }.start();
                return false;
            });
        }

        @Override
        public void onDismiss(MessageDialog dialog) {
            activity.rewardAdShowing = false;
            if (bean.isDorewardOpen() && !activity.rewardPromptEnabled) {
                startDownloadFrom(activity, start, end);
            }
        }
    }

    /**
     * The insert dialog of showInsertAd. Shown, it gets the button that plays the rewarded ad:
     * each ad shown is counted for the daily limit, and the reward starts the ad-free time. Closed,
     * the reading time counts again from now, so the dialog comes back after another
     * getInsertTimedDiff minutes instead of on every chapter.
     */
    public static class InsertRewardListener extends DialogLifecycleCallback<MessageDialog> {
        public final ReadActivity activity;

        public InsertRewardListener(ReadActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onShow(MessageDialog dialog) {
            activity.insertAdShowing = true;
            dialog.setOkButton(R.string.dialog_reward, (d, v) -> {
                new RewardAdFlow(activity) {
                    @Override
                    public void onAdShown() {
                        DataUtils.INSTANCE.saveInrewardNum();
                    }

                    @Override
                    public void onRewardEarned() {
                        App.getApplication().inRewardAdTimeDiffListener();
                    }
                }.start();
                return false;
            });
        }

        @Override
        public void onDismiss(MessageDialog dialog) {
            activity.insertAdShowing = false;
            setLastReadTime(activity, DateUtils.getNowMills());
        }
    }

    /**
     * The listen reward dialog of showListenAd. Shown, it gets the button (tips[3]) that plays the
     * rewarded ad; the reward opens the listening time (listen_open_time, watched by the
     * listening_time timer) and starts reading aloud. Closed through the free trial, which
     * isListenOpen offers and which clears listenPromptEnabled, it reads aloud without the ad.
     */
    public static class ListenRewardListener extends DialogLifecycleCallback<MessageDialog> {
        public final ReadActivity activity;
        public final String[] tips;
        public final SystemSettingBean bean;

        public ListenRewardListener(ReadActivity activity, String[] tips, SystemSettingBean bean) {
            this.activity = activity;
            this.tips = tips;
            this.bean = bean;
        }

        @Override
        public void onShow(MessageDialog dialog) {
            activity.listenAdShowing = true;
            // Reset on each show, so onDismiss starts listening only when this dialog's free-trial
            // button was pressed.
            activity.listenPromptEnabled = true;
            dialog.setOkButton(tips[3], (d, v) -> {
                new RewardAdFlow(activity) {
                    @Override
                    public void onRewardEarned() {
                        SharedPreUtils.getInstance().putLong("listen_open_time", DateUtils.getNowMills());
                        App.startListenTimed();
                        activity.readAloudListener(null);
                    }
                }.start();
                return false;
            });
        }

        @Override
        public void onDismiss(MessageDialog dialog) {
            activity.listenAdShowing = false;
            if (bean.isListenOpen() && !activity.listenPromptEnabled) {
                activity.readAloudListener(null);
            }
        }
    }
}
