/*
 * Holds the views of an item layout made of a header, a RecyclerView, a title, a subtitle and a
 * hint view. A subclass constructor that has already located these views in the root hands them
 * in. The base stores each reference once, declares no bindable variable, and passes the
 * subclass's local field count to ViewDataBinding.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemIpZoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final View hintView;

  public ItemIpZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, RecyclerView recyclerView, TextView titleText,
      TextView subText, View hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subText = subText;
    this.hintView = hintView;
  }
}
