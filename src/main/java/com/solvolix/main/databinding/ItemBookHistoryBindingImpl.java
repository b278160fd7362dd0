/*
 * Binds a Book to a history row. setBook or setVariable stores the book and sets a dirty bit, then
 * requestRebind schedules executeBindings, which copies the cover image, name and author into the
 * row's views. Construction maps the layout into a six-slot view array, clears the lookup tags and
 * starts with a full invalidation, so a first pass runs even if no book is ever set. The
 * dirty-flag long is the state shared by the setters and the pass, and every method here reads or
 * writes it under the instance lock.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvolix.main.BR;

/**
 * Shows the row's Book: cover, name and author.
 */
public class ItemBookHistoryBindingImpl extends ItemBookHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are filled by finding these ids in the view tree; slots 1 to 3 hold the
        // tagged, bound views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.infoView, 4);
        sViewsWithIds.put(com.solvolix.main.R.id.iconImage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is one more than the highest slot index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBookHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only let mapBindings locate each bound view, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings writes the views even while
        // mBook is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with bit 1
                // alone, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so this is true from
            // construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Any other id returns false and leaves mBook unchanged, and
        // a value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setBook((com.minolor.main.data.entities.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.minolor.main.data.entities.Book Book) {
        this.mBook = Book;
        synchronized(this) {
            // OR keeps a pending full invalidation, so after invalidateAll (0x2) the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so there
        // is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again and requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolor.main.data.entities.Book book = mBook;
        String bookCoverImage = null;
        String bookBookName = null;
        String bookAuthor = null;
        // Example: after construction and setBook the snapshot is 0x3, and 0x3 & 0x3 is nonzero,
        // so all three views are written. A snapshot of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null book the three strings stay null and are still passed on, so the text
            // views do not keep the previous book's text.
            if (book != null) {
                bookCoverImage = book.getCoverImage();
                bookBookName = book.getBookName();
                bookAuthor = book.getAuthor();
            }
            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.coverImage, bookCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bookBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, bookAuthor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/
}
