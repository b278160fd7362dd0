/*
 * Fills one search-result row from a TsSearchBook and a SearchViewModel: a cover image, an
 * author-and-category line, and three texts passed through the view model's highlight method. The
 * setters store a variable, set its bit in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object lock and writes only the views whose bits are set.
 * Bit 0x1 tracks the book, 0x2 the view model and 0x4 a full invalidation.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvolix.main.R;

public class ItemBookSearchResultBindingImpl extends ItemBookSearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by their id; R.id.layout_image goes into slot 6 of the
        // seven-slot array that the second constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBookSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns seven views indexed 0 to 6, with the root
        // at 0; the other constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemBookSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view to this binding.
        this.imageCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDesc.setTag(null);
        this.textName.setTag(null);
        this.textAuthor.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit 0x4 makes the first executeBindings write every view,
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits add nothing, because 0x4 alone
                // already selects every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 3 and 7 select book and view model; any other id returns false, so the caller
            // knows the variable does not belong to this layout. A value of the wrong type fails
            // the cast with ClassCastException.
            if (3 == variableId) {
                setBook((com.norbevik.data.model.TsSearchBook) variable);
            }
            else if (7 == variableId) {
                setViewModel((com.minolor.main.ui.find.search.SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.norbevik.data.model.TsSearchBook Book) {
        this.mBook = Book;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings takes, so the pending pass
            // sees the new book.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minolor.main.ui.find.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notification can mark anything dirty here.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookAuthor = null;
        com.minolor.main.ui.find.search.SearchViewModel viewModel = mViewModel;
        com.norbevik.data.model.TsSearchBook book = mBook;
        java.lang.String bookBookName = null;
        java.lang.String bookCoverImage = null;
        java.lang.String bookCategory = null;
        java.lang.CharSequence textDescJava0String = null;
        java.lang.String bookDesc = null;
        java.lang.CharSequence textNameJava0String = null;
        java.lang.CharSequence textSubtitleJava0String = null;

        // 0x7 is the union of all three bits, so any change rereads the book and recomputes the
        // texts; a view-model-only change (0x2) still enters this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (book != null) {
                    // read book.author
                    bookAuthor = book.getAuthor();
                    // read book.desc
                    bookDesc = book.getDesc();
                    // read book.category
                    bookCategory = book.getCategory();
                    // read book.bookName
                    bookBookName = book.getBookName();
                }
                // read book.author + " . "
                bookAuthor = bookAuthor + " . ";


                // With a null view model the three highlighted texts stay null, and the views
                // below are then set to null.
                if (viewModel != null) {
                    // read viewModel.highlight(book.desc)
                    textDescJava0String = viewModel.highlight(bookDesc);
                    // read viewModel.highlight(book.bookName)
                    textNameJava0String = viewModel.highlight(bookBookName);
                }
                // The cover depends only on the book, so it is read only for bit 0x1 or 0x4; with
                // 0x2 alone it stays null, but it is not applied either.
                if((dirtyFlags & 0x5L) != 0) {
                    if(book != null) {
                        // read book.coverImage
                        bookCoverImage = book.getCoverImage();
                    }
                }
                // read book.author + " . " + book.category
                bookAuthor = bookAuthor + bookCategory;
                // The subtitle highlights the same combined string that textAuthor shows; for
                // example, author "Ann" and category "Poetry" give "Ann . Poetry".
                if (viewModel != null) {
                    // read viewModel.highlight(book.author + " . " + book.category)
                    textSubtitleJava0String = viewModel.highlight(bookAuthor);
                }
        }
        // textAuthor and the cover depend only on the book, so a change to the view model alone
        // (0x2) leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.imageCover, bookCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthor, bookAuthor);
        }
        // The highlighted texts depend on both the book and the view model, hence the full 0x7
        // mask.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, textSubtitleJava0String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesc, textDescJava0String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, textNameJava0String);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
