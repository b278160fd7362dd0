/*
 * Declares the typed view references of the search screen and fills them once from the
 * constructor. A generated subclass finds the views and passes them in. The constructor hands the
 * binding component, the root view and the local field count to ViewDataBinding before it assigns
 * any field. Every field is final, so a reference never changes after construction.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.minolor.main.utils.widget.TagGroup;

/**
 * Holds the search screen: the search field in the toolbar, the home part with the history and
 * hot tags and the recommendations, and the result part with its list and empty view.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout topLayout;

  @NonNull
  public final EditText searchEdit;

  /**
   * Holds an included layout's own binding object rather than a view, so its inner views are
   * reached through that binding.
   */
  @NonNull
  public final LoadingLayoutEmptyBinding emptyLayout;

  /**
   * Scrolling container for the home part of the screen; resultLayout is a separate container for
   * the result part.
   */
  @NonNull
  public final NestedScrollView searchHomeLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final LinearLayout hotLayout;

  /**
   * A LinearLayout field; nothing in this class ties it to the view passed as the constructor's
   * root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchColumn;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RelativeLayout hotHeaderLayout;

  @NonNull
  public final RelativeLayout historyHeaderLayout;

  /**
   * Typed only as RecyclerView; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RecyclerView resultRecycler;

  /**
   * Uses the app's own TagGroup widget type, the same type as historyTagGroup below.
   */
  @NonNull
  public final TagGroup hotTagGroup;

  @NonNull
  public final TagGroup historyTagGroup;

  @NonNull
  public final Toolbar titleBar;

  /**
   * A TextView despite acting as a button, so a click listener has to be attached to it directly.
   */
  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView editHistoryText;

  @NonNull
  public final TextView clearHistoryButton;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView hotTitle;

  /**
   * Parameters follow the field order. A subclass must pass them in exactly this order, because
   * the two RecyclerViews, the two TagGroups and the five TextViews share types, so swapping any
   * pair would compile yet wire the wrong view.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout topLayout, EditText searchEdit, LoadingLayoutEmptyBinding emptyLayout,
      NestedScrollView searchHomeLayout, ConstraintLayout resultLayout, LinearLayout hotLayout,
      LinearLayout rootLayout, LinearLayout searchColumn, LinearLayout historyLayout,
      RelativeLayout hotHeaderLayout, RelativeLayout historyHeaderLayout,
      RecyclerView recommendRecycler, RecyclerView resultRecycler, TagGroup hotTagGroup,
      TagGroup historyTagGroup, Toolbar titleBar, TextView refreshButton, TextView editHistoryText,
      TextView clearHistoryButton, TextView historyTitle, TextView hotTitle) {
    // The superclass constructor runs first, as Java requires, so the fields are still unset while
    // it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.searchEdit = searchEdit;
    this.emptyLayout = emptyLayout;
    this.searchHomeLayout = searchHomeLayout;
    this.resultLayout = resultLayout;
    this.hotLayout = hotLayout;
    this.rootLayout = rootLayout;
    this.searchColumn = searchColumn;
    this.historyLayout = historyLayout;
    this.hotHeaderLayout = hotHeaderLayout;
    this.historyHeaderLayout = historyHeaderLayout;
    this.recommendRecycler = recommendRecycler;
    this.resultRecycler = resultRecycler;
    this.hotTagGroup = hotTagGroup;
    this.historyTagGroup = historyTagGroup;
    this.titleBar = titleBar;
    this.refreshButton = refreshButton;
    this.editHistoryText = editHistoryText;
    this.clearHistoryButton = clearHistoryButton;
    this.historyTitle = historyTitle;
    this.hotTitle = hotTitle;
  }
}
