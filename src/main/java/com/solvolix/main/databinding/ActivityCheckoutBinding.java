/*
 * Binds the checkout screen's layout to typed view references. inflate builds the view tree from
 * the checkout layout and hands its root to bind, which looks up each required child by id and
 * returns a binding holding them all. Callers reach the views through the public final fields and
 * reach the scroll view root through getRoot. The included wallet button section gets its own
 * nested binding, built from the child view found under its id. If any required child is absent,
 * bind throws instead of returning a partly filled binding.
 */
package com.solvolix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.wallet.button.PayButton;
import com.solvolix.main.R;

@SuppressWarnings("unused") public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  /**
   * Nested binding for the included wallet button layout, built in bind by passing the child found
   * under the wallet button id to that binding's own bind method.
   */
  @NonNull
  public final AddToGoogleWalletButtonBinding walletButtonBinding;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final PayButton payButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Only stores the views it is given and does no lookup or null check itself, so it relies on
   * bind, or any other caller, to supply views from the checkout layout.
   */
  public ActivityCheckoutBinding(@NonNull ScrollView root,
      @NonNull AddToGoogleWalletButtonBinding walletButtonBinding, @NonNull TextView firstText,
      @NonNull ImageView imageView, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull PayButton payButton, @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.walletButtonBinding = walletButtonBinding;
    this.firstText = firstText;
    this.imageView = imageView;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.payButton = payButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated standalone, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params; when
    // attaching is asked for, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this labelled block as soon as one view is missing,
    // recording its id, and the return at the end of the block runs only when every lookup
    // succeeds. The lookup order decides which id is reported when several are missing: if both
    // firstText and pay_button are absent, firstText, which is checked first, is named.
    missingId: {
      View walletButtonBinding = ViewBindings.findChildViewById(rootView, R.id.wallet_button_binding);
      if (walletButtonBinding == null) {
        id = R.id.wallet_button_binding;
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a failure inside its own bind
      // surfaces before any later id is checked.
      AddToGoogleWalletButtonBinding binding_walletButtonBinding = AddToGoogleWalletButtonBinding.bind(walletButtonBinding);

      TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
      if (firstText == null) {
        id = R.id.firstText;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
      if (secondText == null) {
        id = R.id.secondText;
        break missingId;
      }

      TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.thirdText);
      if (thirdText == null) {
        id = R.id.thirdText;
        break missingId;
      }

      PayButton payButton = ViewBindings.findChildViewById(rootView, R.id.pay_button);
      if (payButton == null) {
        id = R.id.pay_button;
        break missingId;
      }

      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }

      // The root is cast to ScrollView, so a tree whose root is another type fails here with a
      // ClassCastException rather than a missing-id error.
      return new ActivityCheckoutBinding((ScrollView) rootView, binding_walletButtonBinding,
          firstText, imageView, secondText, thirdText, payButton, contentLayout);
    }
    // Reached only through a break; getResourceName turns the recorded int id into its
    // package:type/name form, so a missing third text view gives a message ending in id/thirdText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
