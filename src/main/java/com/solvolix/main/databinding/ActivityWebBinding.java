/*
 * Gives typed access to the web screen's app bar, toolbar and WebView, all set once by the
 * constructor.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The constructor gives this field the same view as appBarLayout, so either name reaches the
   * same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Stores the three views without checks and copies appBarLayout into appBar as well.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.webView = webView;
    this.appBar = appBarLayout;
  }
}
