/*
 * View binding for the reader's layout menu under a LinearLayout root. inflate builds the view
 * from R.layout.menu_cumtomize_layout and hands it to bind. bind looks up nine children by ID in a
 * fixed order: background grid, export, import, preview, switch, navigation bar spacer, reset,
 * save and text colour. It stops at the first one missing and throws a NullPointerException naming
 * that ID. On success every field is non-null.
 */
package com.solvolix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvolix.main.R;

/**
 * The reader's layout menu: preview, text colour, the switch, the background grid, the import,
 * export, reset and save buttons, and the navigation bar spacer.
 */
public final class MenuCumtomizeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view that was inflated or passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView backgroundList;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final Button importButton;

  @NonNull
  public final ImageView layoutPreview;

  @NonNull
  public final Switch layoutSwitch;

  /**
   * Typed as a plain View, so the spacer can be any view class.
   */
  @NonNull
  public final View navigationBar;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView textColorView;

  private MenuCumtomizeLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView backgroundList,
      @NonNull Button exportButton, @NonNull Button importButton, @NonNull ImageView layoutPreview,
      @NonNull Switch layoutSwitch, @NonNull View navigationBar, @NonNull Button resetButton,
      @NonNull Button saveButton, @NonNull ImageView textColorView) {
    this.rootView = rootView;
    this.backgroundList = backgroundList;
    this.exportButton = exportButton;
    this.importButton = importButton;
    this.layoutPreview = layoutPreview;
    this.layoutSwitch = layoutSwitch;
    this.navigationBar = navigationBar;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.textColorView = textColorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCumtomizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives the layout root with the parent's layout params,
    // while keeping the choice to attach it here.
    View root = inflater.inflate(R.layout.menu_cumtomize_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException; with false, parent may be null.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws after the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MenuCumtomizeLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so that after a failed lookup it names the missing
    // view.
    int id;
    // The labelled block gives one exit for all nine checks: any null lookup breaks out to the
    // error path below.
    missingId: {
      id = R.id.backgroundList;
      // The lookups run in a fixed order and only the first failure is reported; for example, with
      // both exportButton and saveButton absent, the message names exportButton.
      GridView backgroundList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundList == null) {
        break missingId;
      }

      id = R.id.exportButton;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.importButton;
      Button importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ImageView layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layoutSwitch;
      Switch layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textColorView;
      ImageView textColorView = ViewBindings.findChildViewById(rootView, id);
      if (textColorView == null) {
        break missingId;
      }

      // The root is cast here, so a view that is not a LinearLayout fails with ClassCastException
      // only after all nine children were found.
      return new MenuCumtomizeLayoutBinding((LinearLayout) rootView, backgroundList, exportButton,
          importButton, layoutPreview, layoutSwitch, navigationBar, resetButton, saveButton,
          textColorView);
    }
    // For example, a missing saveButton gives "Missing required view with ID:
    // <package>:id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
