/*
 * Holds the views of the bookshelf fragment as final fields set once in the constructor. The
 * fields include two TextBanners, the refresh container, the book RecyclerView, an image, three
 * LinearLayouts, a CheckBox and a TextView. A generated subclass locates the views and passes them
 * in field order.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolor.main.utils.textbanner.TextBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bookshelf: the search and notice banners, the shelf list, the add tile and
 * the edit bar with select-all and delete.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextBanner topBanner;

  /**
   * A LinearLayout; nothing here shows or hides it.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextBanner noticeBanner;

  /**
   * The refresh container from the SmartRefreshLayout library; its refresh listener is not set in
   * this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout shelfLayout;

  @NonNull
  public final CheckBox selectAllBox;

  /**
   * Typed as a TextView, not a layout, so its text and clicks are handled as for any TextView.
   */
  @NonNull
  public final TextView contentLayout;

  /**
   * Parameter order must match the field order, because the two TextBanners and the three
   * LinearLayouts share types and a swap would compile while wiring the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextBanner topBanner, LinearLayout emptyLayout, TextBanner noticeBanner,
      SmartRefreshLayout refreshLayout, RecyclerView bookList, ImageView addImage,
      LinearLayout searchLayout, LinearLayout shelfLayout, CheckBox selectAllBox,
      TextView contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBanner = topBanner;
    this.emptyLayout = emptyLayout;
    this.noticeBanner = noticeBanner;
    this.refreshLayout = refreshLayout;
    this.bookList = bookList;
    this.addImage = addImage;
    this.searchLayout = searchLayout;
    this.shelfLayout = shelfLayout;
    this.selectAllBox = selectAllBox;
    this.contentLayout = contentLayout;
  }
}
