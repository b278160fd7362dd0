/*
 * Fills a book search result row from a TsSearchBook. The cover value goes to coverImage through
 * ImageViewAdapter.setSrc, the book name goes to nameText2, and an "author . category" string goes
 * to both nameText1 and nameText3. setSearchBook, or setVariable with id 3, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes a snapshot of the flags under the lock, reads four book
 * fields and writes four views. The constructor finds seven views and keeps the root before the
 * first invalidateAll.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.utils.img.ImageViewAdapter;

public class ItemNewBookInfoBindingImpl extends ItemNewBookInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card and type_text carry no bound values, so they are located by id into slots 5 and 6.
        // Slots 1 to 4 hold the views that receive data.
        sViewsWithIds.put(com.solvolix.main.R.id.card, 5);
        sViewsWithIds.put(com.solvolix.main.R.id.type_text, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemNewBookInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemNewBookInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText1.setTag(null);
        this.nameText2.setTag(null);
        this.nameText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit, so the first pass writes all four views even with no book
                // set.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is handled. Any other id returns false.
        if (3 == variableId) {
            setSearchBook((TsSearchBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBook(@Nullable TsSearchBook searchBook) {
        this.mSearchBook = searchBook;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so it is not lost if a pass
            // is running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TsSearchBook searchBook = this.mSearchBook;
        String stringValueAuthor = null;
        String stringValueCategory = null;
        String stringValueSearchBookAuthorSearchBookCategory = null;
        String searchBookCoverImage = null;
        String searchBookAuthor = null;
        String searchBookCategory = null;
        String searchBookBookName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null book leaves all four strings null before the concatenation below.
                if (searchBook != null) {
                    // read searchBook.coverImage
                    searchBookCoverImage = searchBook.getCoverImage();
                    // read searchBook.author
                    searchBookAuthor = searchBook.getAuthor();
                    // read searchBook.category
                    searchBookCategory = searchBook.getCategory();
                    // read searchBook.bookName
                    searchBookBookName = searchBook.getBookName();
                }


                // read (searchBook.author) + ( ' . ')
                stringValueAuthor = (searchBookAuthor) + (" . ");


                // read ((searchBook.author) + ( ' . ')) + (searchBook.category)
                stringValueCategory = (stringValueAuthor) + (searchBookCategory);


                // read ((( searchBook.author ) + ( ' . ' )) + ( searchBook.category ))
                stringValueSearchBookAuthorSearchBookCategory = stringValueCategory;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover value is passed to ImageViewAdapter.setSrc unchanged, null included.
            ImageViewAdapter.setSrc(this.coverImage, searchBookCoverImage);
            // Example: author "X" and category "Y" give "X . Y". Java string concatenation turns
            // null into the text "null", so a null book shows "null . null".
            TextViewBindingAdapter.setText(this.nameText1, stringValueSearchBookAuthorSearchBookCategory);
            TextViewBindingAdapter.setText(this.nameText2, searchBookBookName);
            // nameText3 receives the same combined string as nameText1.
            TextViewBindingAdapter.setText(this.nameText3, stringValueSearchBookAuthorSearchBookCategory);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBook
        flag 1 (0x2L): variable._all
    flag mapping end*/
}
