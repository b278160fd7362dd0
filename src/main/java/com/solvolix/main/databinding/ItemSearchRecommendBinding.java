/*
 * Base for a search recommendation card. It holds a CardView, a cover image and three text views
 * passed in by a subclass, plus the TsExplore in mExplore. Subclasses implement setExplore to
 * store the item and bind it. This class only keeps the references it receives in its constructor.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevik.data.model.TsExplore;

public abstract class ItemSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameText1;

  @NonNull
  public final TextView nameText2;

  @Bindable
  public TsExplore mExplore;

  public ItemSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView coverImage, TextView nameText, TextView nameText1,
      TextView nameText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
  }

  public abstract void setExplore(@Nullable TsExplore Explore);
}
