package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the VIP purchase screen: the app bar, the plan list and the sign-in tip.
 */
public abstract class ActivityPayMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarNormalBinding resultHeaderLayout;

  @NonNull
  public final TextView signAdTip;

  public ActivityPayMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarNormalBinding resultHeaderLayout, TextView signAdTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultHeaderLayout = resultHeaderLayout;
    this.signAdTip = signAdTip;
  }
}
