/*
 * Binds the checkout success layout to typed references to its message text, its image and its
 * relative-layout root. inflate builds the view tree and passes it to bind, which looks up the two
 * children by id and throws a descriptive exception if either is missing. The root view is exposed
 * twice, through getRoot and through the container field.
 */
package com.solvolix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvolix.main.R;

@SuppressWarnings("unused") public final class ActivityCheckoutSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView messageText;

  /**
   * Same object as root, because bind fills both from the root view itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  public ActivityCheckoutSuccessBinding(@NonNull RelativeLayout root,
      @NonNull TextView messageText, @NonNull RelativeLayout container,
      @NonNull ImageView imageView) {
    this.root = root;
    this.messageText = messageText;
    this.container = container;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done separately by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
      if (messageText == null) {
        id = R.id.messageText;
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup and can never be the missing
      // view; only messageText and imageView can trigger the exception.
      RelativeLayout container = (RelativeLayout) rootView;

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      return new ActivityCheckoutSuccessBinding((RelativeLayout) rootView, messageText, container,
          imageView);
    }
    // Reached only through a break, with id holding the first missing view's id, which is turned
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
