/*
 * Gives typed access to the views of the signed_in_layout layout, whose root is a ScrollView. The
 * one-argument inflate delegates to the three-argument one, which inflates detached, optionally
 * adds the root to a parent, and calls bind. bind looks up each child by id and either builds the
 * binding or throws, naming the first absent id. Each field is assigned once in the constructor
 * and never changes.
 */
package com.solvolix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Because every field is final, a binding always refers to the views of the tree it was bound
 * from.
 */
public final class SignedInLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button buttonOne;

  /**
   * Bound from id fourthButton, not from a si_ id like the other children.
   */
  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textTwo;

  /**
   * Parameters come in the lookup order used by bind (buttonOne, textOne, linearOne, textTwo and
   * so on), not in the order the fields are declared; bind passes them positionally, and since
   * seven are TextView, a swap still compiles but binds the wrong text.
   */
  public SignedInLayoutBinding(@NonNull ScrollView rootView, @NonNull Button buttonOne,
      @NonNull TextView textOne, @NonNull LinearLayout linearOne, @NonNull TextView textTwo,
      @NonNull LinearLayout linearTwo, @NonNull Button buttonTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.iconImage = iconImage;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textFive = textFive;
    this.textSeven = textSeven;
    this.textFour = textFour;
    this.textSix = textSix;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static SignedInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and, if asked, adds the root itself afterwards, then binds; bind
   * still runs after attaching, so a failed lookup leaves the root inside parent.
   */
  @NonNull
  public static SignedInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.solvolix.main.R.layout.signed_in_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignedInLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // id holds the id being sought when a lookup breaks out, so the error path can name it.
    missingId: {
      id = com.solvolix.main.R.id.si_buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_linearTwo;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      // The only lookup here whose id lacks the si_ prefix.
      id = com.solvolix.main.R.id.fourthButton;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_textSeven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.si_iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed; only then is the root cast to ScrollView, which
      // throws ClassCastException for any other root type.
      return new SignedInLayoutBinding((ScrollView) rootView, buttonOne, textOne, linearOne, textTwo,
          linearTwo, buttonTwo, textThree, textFour, textFive, textSix, textSeven, iconImage);
    }
    // E.g. with si_textFive absent, lookups stop there and the message ends in id/si_textFive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
