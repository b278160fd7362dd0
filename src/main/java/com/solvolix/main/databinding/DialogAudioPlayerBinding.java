/*
 * Binds dialog_audio_player to typed fields: seven image views, three seek bars and four text
 * views under a LinearLayout root. inflate builds the tree and calls bind. bind finds each ap_ id
 * under the root in a fixed order and then either constructs the binding or throws for the first
 * id it cannot find. The binding stores references only and sets no values or listeners on them.
 */
package com.solvolix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAudioPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Seven image views, ap_imageView1 to ap_imageView7, are looked up before any other child, so a
   * missing image is reported ahead of any missing text view or seek bar.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  /**
   * Three seek bars; the binding leaves their range and progress as the layout defines them.
   */
  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  /**
   * textView1 is looked up between the images and the seek bars, and the other three text views
   * after the seek bars.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Parameter order follows lookup order: textView1 comes before the seek bars here, although its
   * field is declared after them.
   */
  public DialogAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView7, @NonNull TextView textView1,
      @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Returns the LinearLayout that bind cast from the given root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the single-argument form plus an optional parent; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the dialog's own LinearLayout; the parent only supplies
    // layout params.
    View root = inflater.inflate(com.solvolix.main.R.layout.dialog_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id set to the id it was looking for; the return at the
    // end of the block is reached only when all fourteen views exist.
    missingId: {
      // The result type comes from the variable, so a view with this id but of a different class
      // fails with ClassCastException, not the missing-view error.
      id = com.solvolix.main.R.id.ap_imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_seekBar3;
      SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.ap_textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws
      // ClassCastException here, after every child was found.
      return new DialogAudioPlayerBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, imageView7, textView1, seekBar1,
          seekBar2, seekBar3, textView2, textView3, textView4);
    }
    // Resolves the id to its full resource name, for example one ending in id/ap_seekBar2, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
