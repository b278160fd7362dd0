/*
 * Declares the views of a bookshelf item and the bindable title, view model and book that it
 * displays; a concrete subclass implements the setters and the update logic. Each view field is
 * final and is set once from the constructor, which passes the component, root and observed-field
 * count to ViewDataBinding.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.entities.Book;
import com.minolor.main.ui.app.viewmodel.MainViewModel;

public abstract class ItemBookShelfBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ConstraintLayout layoutAdd;
    @NonNull
    public final CardView layoutImage;
    @NonNull
    public final AppCompatImageView imageBadge;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textBookName;
    @NonNull
    public final TextView textAuthor;
    @NonNull
    public final TextView textSubtitle;
    /**
     * Unlike book and view model, the title has no abstract setter declared here.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public MainViewModel mViewModel;
    @Bindable
    public Book mBook;

    /**
     * _localFieldCount sizes the slots that ViewDataBinding keeps for observed values; the
     * concrete subclass passes 1, for its single LiveData.
     */
    public ItemBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , CardView cardContainer
        , ConstraintLayout layoutAdd
        , CardView layoutImage
        , AppCompatImageView imageBadge
        , AppCompatImageView coverImage
        , ProgressBar progressBar
        , TextView textStatus
        , TextView textBookName
        , TextView textAuthor
        , TextView textSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.cardContainer = cardContainer;
        this.layoutAdd = layoutAdd;
        this.layoutImage = layoutImage;
        this.imageBadge = imageBadge;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.textStatus = textStatus;
        this.textBookName = textBookName;
        this.textAuthor = textAuthor;
        this.textSubtitle = textSubtitle;
    }
    /**
     * The shown implementation stores the book, sets its dirty bit and requests a rebind; null is
     * allowed.
     */
    public abstract void setBook(@Nullable Book Book);

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);
}
