/*
 * View binding for the empty-state view: a LinearLayout root holding emptyImage and emptyText.
 * bind looks up the two children by ID and throws when one is absent. The root is reused as
 * rootView, emptyContainer and emptyLayout, so all three fields refer to the same LinearLayout.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvolix.main.R;

/**
 * The empty view that lists include. Its root is read as emptyLayout and as emptyContainer: both
 * show or hide the whole empty view.
 */
public final class LoadingLayoutEmptyBinding implements ViewBinding {
  /**
   * Same object as emptyContainer and emptyLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  private LoadingLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyImage,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this block with id still holding the ID that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // The root is passed three times: as rootView, emptyContainer and emptyLayout.
      return new LoadingLayoutEmptyBinding(root, root, emptyImage, root, emptyText);
    }
    // getResourceName turns the failing ID into "package:id/name", for example "...:id/emptyText"
    // when only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
