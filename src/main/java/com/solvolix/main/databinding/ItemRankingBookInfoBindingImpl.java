/*
 * Fills a ranking row from a TsExplore. The cover URL goes to coverImage through
 * ImageViewAdapter.setSrc, the name goes to nameText2, and an "author . category" string goes to
 * nameText1 and nameText3. setExplore, or setVariable with id 3, stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock, reads
 * four fields and writes four views. The seven-slot mapping and the tag clearing in the
 * constructor run before invalidateAll schedules the first pass.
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

import com.norbevik.data.model.TsExplore;
import com.minolor.main.utils.img.ImageViewAdapter;

public class ItemRankingBookInfoBindingImpl extends ItemRankingBookInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card and type_text are found by id into slots 5 and 6 because nothing is bound to them.
        // The bound image and texts fill slots 1 to 4.
        sViewsWithIds.put(com.solvolix.main.R.id.card, 5);
        sViewsWithIds.put(com.solvolix.main.R.id.type_text, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemRankingBookInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root and the six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRankingBookInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Setting the "all" bit means the first pass fills every view, even with mExplore
                // still null.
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
        // Only id 3 maps to setExplore. Other ids return false.
        if (3 == variableId) {
            setExplore((TsExplore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplore(@Nullable TsExplore explore) {
        this.mExplore = explore;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a concurrent pass
            // either sees it or leaves it for the next one.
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
        TsExplore explore = this.mExplore;
        String stringValueAuthor = null;
        String stringValueCategory = null;
        String stringValueExploreAuthorExploreCategory = null;
        String exploreAuthor = null;
        String exploreCategory = null;
        String exploreName = null;
        String exploreCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four strings stay null.
                if (explore != null) {
                    // read explore.author
                    exploreAuthor = explore.getAuthor();
                    // read explore.name
                    exploreName = explore.getName();
                    // read explore.category
                    exploreCategory = explore.getCategory();
                    // read explore.coverUrl
                    exploreCoverUrl = explore.getCoverUrl();
                }


                // read (explore.author) + ( ' . ')
                stringValueAuthor = (exploreAuthor) + (" . ");


                // read ((explore.author) + ( ' . ')) + (explore.category)
                stringValueCategory = (stringValueAuthor) + (exploreCategory);


                // read ((( explore.author ) + ( ' . ' )) + ( explore.category ))
                stringValueExploreAuthorExploreCategory = stringValueCategory;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL, possibly null, is handed to ImageViewAdapter.setSrc as is.
            ImageViewAdapter.setSrc(this.coverImage, exploreCoverUrl);
            // Example: author "X" and category "Y" make "X . Y". A null author or category appears
            // as the text "null", because Java concatenates null that way.
            TextViewBindingAdapter.setText(this.nameText1, stringValueExploreAuthorExploreCategory);
            TextViewBindingAdapter.setText(this.nameText2, exploreName);
            // nameText3 shows the same combined string as nameText1.
            TextViewBindingAdapter.setText(this.nameText3, stringValueExploreAuthorExploreCategory);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explore
        flag 1 (0x2L): variable._all
    flag mapping end*/
}
