/*
 * Holds the views of a ranking row and the TsExplore it shows, with setExplore left to a subclass.
 * titleText and lastChapterText are second names for nameText2 and nameText3, so each pair always
 * refers to one TextView.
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

/**
 * Holds a ranking row: cover, name (read as titleText), author and category, the description, and
 * the line the adapter fills with the last chapter (lastChapterText).
 */
public abstract class ItemRankingBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView nameText1;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView nameText3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView lastChapterText;

  @Bindable
  public TsExplore mExplore;

  public ItemRankingBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView coverImage, TextView nameText1, TextView descText,
      TextView nameText2, TextView nameText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.nameText1 = nameText1;
    this.descText = descText;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.titleText = nameText2;
    // Text set through lastChapterText lands in nameText3 and the reverse, and the same holds for
    // titleText with nameText2. A later write through either name replaces the earlier one.
    this.lastChapterText = nameText3;
  }

  public abstract void setExplore(@Nullable TsExplore Explore);
}
