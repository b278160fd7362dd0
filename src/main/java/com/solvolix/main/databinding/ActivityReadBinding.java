package com.solvolix.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minolor.main.ui.popmenu.AutoPageMenu;
import com.minolor.main.ui.popmenu.BrightnessEyeMenu;
import com.minolor.main.ui.popmenu.CustomizeComMenu;
import com.minolor.main.ui.popmenu.CustomizeLayoutMenu;
import com.minolor.main.ui.popmenu.ReadSettingMenu;
import com.minolor.main.ui.read.view.PageView;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;
import java.lang.Boolean;

/**
 * Holds the reader: the page view, the end-of-book and ad frames over it, the banner frame, the top
 * bar, the menu body with its chapter bar and buttons, and the five setting menus.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
  @NonNull
  public final PageView pageView;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final FrameLayout endRecommendFrame;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final FrameLayout frameReader;

  @NonNull
  public final View layoutTouchBlock;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final TextView textCountdown;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textTitleBar;

  @NonNull
  public final TextView textChapterUrl;

  @NonNull
  public final TextView textSourceLink;

  @NonNull
  public final LinearLayout layoutMenuBody;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final TextView textAdTip;

  @NonNull
  public final LinearLayout layoutChapterBar;

  @NonNull
  public final TextView textPrevChapter;

  @NonNull
  public final SeekBar seekBarProgress;

  @NonNull
  public final TextView textNextChapter;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final LinearLayout layoutMenuBar;

  @NonNull
  public final TextView textChapter;

  @NonNull
  public final TextView textBrightness;

  @NonNull
  public final TextView textListen;

  @NonNull
  public final TextView textAutoPage;

  @NonNull
  public final TextView textSetting;

  @NonNull
  public final View viewNavigationBar;

  @NonNull
  public final ReadSettingMenu readSettingMenu;

  @NonNull
  public final AutoPageMenu autoPageMenu;

  @NonNull
  public final BrightnessEyeMenu brightnessEyeMenu;

  @NonNull
  public final CustomizeComMenu customizeComMenu;

  @NonNull
  public final CustomizeLayoutMenu customizeLayoutMenu;

  @Bindable
  public ReadViewModel mViewModel;

  @Bindable
  public Boolean mShowMenu;

  public ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageView pageView, RelativeLayout layoutMiddle, FrameLayout endRecommendFrame,
      RelativeLayout layoutBottom, FrameLayout frameReader, View layoutTouchBlock,
      TextView textHint, LinearLayout layoutBottomBar, TextView textCountdown,
      FrameLayout contentFrame, AppBarLayout appBar, LinearLayout layoutTop, View viewDivider,
      Toolbar toolbar, TextView titleText, TextView textTitleBar, TextView textChapterUrl,
      TextView textSourceLink, LinearLayout layoutMenuBody, FloatingActionButton fabMenu,
      TextView textAdTip, LinearLayout layoutChapterBar, TextView textPrevChapter,
      SeekBar seekBarProgress, TextView textNextChapter, TextView textProgress,
      LinearLayout layoutMenuBar, TextView textChapter, TextView textBrightness,
      TextView textListen, TextView textAutoPage, TextView textSetting, View viewNavigationBar,
      ReadSettingMenu readSettingMenu, AutoPageMenu autoPageMenu,
      BrightnessEyeMenu brightnessEyeMenu, CustomizeComMenu customizeComMenu,
      CustomizeLayoutMenu customizeLayoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.layoutMiddle = layoutMiddle;
    this.endRecommendFrame = endRecommendFrame;
    this.layoutBottom = layoutBottom;
    this.frameReader = frameReader;
    this.layoutTouchBlock = layoutTouchBlock;
    this.textHint = textHint;
    this.layoutBottomBar = layoutBottomBar;
    this.textCountdown = textCountdown;
    this.contentFrame = contentFrame;
    this.appBar = appBar;
    this.layoutTop = layoutTop;
    this.viewDivider = viewDivider;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.textTitleBar = textTitleBar;
    this.textChapterUrl = textChapterUrl;
    this.textSourceLink = textSourceLink;
    this.layoutMenuBody = layoutMenuBody;
    this.fabMenu = fabMenu;
    this.textAdTip = textAdTip;
    this.layoutChapterBar = layoutChapterBar;
    this.textPrevChapter = textPrevChapter;
    this.seekBarProgress = seekBarProgress;
    this.textNextChapter = textNextChapter;
    this.textProgress = textProgress;
    this.layoutMenuBar = layoutMenuBar;
    this.textChapter = textChapter;
    this.textBrightness = textBrightness;
    this.textListen = textListen;
    this.textAutoPage = textAutoPage;
    this.textSetting = textSetting;
    this.viewNavigationBar = viewNavigationBar;
    this.readSettingMenu = readSettingMenu;
    this.autoPageMenu = autoPageMenu;
    this.brightnessEyeMenu = brightnessEyeMenu;
    this.customizeComMenu = customizeComMenu;
    this.customizeLayoutMenu = customizeLayoutMenu;
  }

  public abstract void setViewModel(@Nullable ReadViewModel ViewModel);

  public abstract void setShowMenu(@Nullable Boolean ShowMenu);
}
