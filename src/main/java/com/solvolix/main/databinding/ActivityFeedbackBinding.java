/*
 * Declares the feedback screen's data-binding base type, holding final typed references to its
 * button, two edit fields, three text views, list, refresh layout and two layouts, plus the
 * binding of the included app bar. The constructor passes the binding component, the root and the
 * count of observed local fields to the superclass and stores each view; the implementation class
 * in this package finds the views and passes them in.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button button;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final EditText firstEditText;
  @NonNull
  public final EditText secondEditText;
  @NonNull
  public final LinearLayoutCompat linearLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /**
   * A binding of the included app bar layout rather than a view; the implementation observes it as
   * local field 0 and runs its bindings along with this one.
   */
  @NonNull
  public final LayoutAppbarNormalBinding appbarBinding;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final TextView thirdTextView;

  /**
   * Views are stored exactly as given, in parameter order, so a caller has to pass each view in
   * the position that matches its field.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintLayout, EditText firstEditText,
      EditText secondEditText, LinearLayoutCompat linearLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LayoutAppbarNormalBinding appbarBinding,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.appbarBinding = appbarBinding;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
