/*
 * Binds one TsExplore record onto a layout's views and keeps typed references to the rest of that
 * layout. The public constructor has mapBindings walk the inflated tree into a 42-slot array:
 * slots 0 to 5 are views found by their binding tags, and slots 6 to 41 are views found by the ids
 * listed in sViewsWithIds. The array constructor hands those slots to the parent, clears the tags
 * and marks everything dirty. setExplore or setVariable stores the record, sets a dirty bit and
 * asks for a rebind. A later executeBindings pass reads and clears the bits under the object's
 * lock, then copies five fields of the record into one image view and four text views.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevik.data.model.TsExplore;

public class FragmentShopFemaleBindingImpl extends FragmentShopFemaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings resolves only views that carry binding
        // tags or whose ids are listed below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers here must match
        // the indices the second constructor casts; for example, bannerView is put at 6 and
        // bindings[6] is cast to BannerViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.bannerView, 6);
        sViewsWithIds.put(com.solvolix.main.R.id.changeLayout, 7);
        sViewsWithIds.put(com.solvolix.main.R.id.rankingMore, 8);
        sViewsWithIds.put(com.solvolix.main.R.id.popularTitle, 9);
        sViewsWithIds.put(com.solvolix.main.R.id.rankingListMore, 10);
        sViewsWithIds.put(com.solvolix.main.R.id.completeMore, 11);
        sViewsWithIds.put(com.solvolix.main.R.id.rankingLine, 12);
        sViewsWithIds.put(com.solvolix.main.R.id.rankingLayout, 13);
        sViewsWithIds.put(com.solvolix.main.R.id.hintView, 14);
        sViewsWithIds.put(com.solvolix.main.R.id.guessTitle, 15);
        sViewsWithIds.put(com.solvolix.main.R.id.guessLikeList, 16);
        sViewsWithIds.put(com.solvolix.main.R.id.guessLine, 17);
        sViewsWithIds.put(com.solvolix.main.R.id.guessLayout, 18);
        sViewsWithIds.put(com.solvolix.main.R.id.refreshImage, 19);
        sViewsWithIds.put(com.solvolix.main.R.id.moreCategory, 20);
        sViewsWithIds.put(com.solvolix.main.R.id.sexSeparator, 21);
        sViewsWithIds.put(com.solvolix.main.R.id.selectedLayout, 22);
        sViewsWithIds.put(com.solvolix.main.R.id.selectedLine, 23);
        sViewsWithIds.put(com.solvolix.main.R.id.selectedMore, 24);
        sViewsWithIds.put(com.solvolix.main.R.id.titleText, 25);
        sViewsWithIds.put(com.solvolix.main.R.id.featuredLayout, 26);
        sViewsWithIds.put(com.solvolix.main.R.id.featuredCard, 27);
        sViewsWithIds.put(com.solvolix.main.R.id.recyclerView, 28);
        sViewsWithIds.put(com.solvolix.main.R.id.featuredLine, 29);
        sViewsWithIds.put(com.solvolix.main.R.id.popularLayout, 30);
        sViewsWithIds.put(com.solvolix.main.R.id.popularLine, 31);
        sViewsWithIds.put(com.solvolix.main.R.id.popularMore, 32);
        sViewsWithIds.put(com.solvolix.main.R.id.hotRankTab, 33);
        sViewsWithIds.put(com.solvolix.main.R.id.godRankTab, 34);
        sViewsWithIds.put(com.solvolix.main.R.id.chartsViewPager, 35);
        sViewsWithIds.put(com.solvolix.main.R.id.chartsLine, 36);
        sViewsWithIds.put(com.solvolix.main.R.id.completeLayout, 37);
        sViewsWithIds.put(com.solvolix.main.R.id.completeLine, 38);
        sViewsWithIds.put(com.solvolix.main.R.id.selectedTitle, 39);
        sViewsWithIds.put(com.solvolix.main.R.id.completeTitle, 40);
        sViewsWithIds.put(com.jaredrummler.android.colorpicker.R.id.recycler_view, 41);
    }

    public FragmentShopFemaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 42 so that slot 41, the highest slot put above, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public FragmentShopFemaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // answering false. The casts follow the parent constructor's parameter order rather than
        // slot order, so reordering either side pairs views with the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            );
        // Clears the binding tags that let mapBindings find these six views (slots 0 to 5); the
        // views stay reachable through the fields.
        this.coverImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusNameText.setTag(null);
        this.scoreNameText.setTag(null);
        this.titleNameText.setTag(null);
        this.TextView08.setTag(null);
        // Records this binding object on the root view.
        setRootTag(root);
        // Starts with a full-refresh bit set, so the first executeBindings fills all five bound
        // views even if no explore has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone forces the explore fields to be re-read and re-applied. Any pending 0x1 is
                // overwritten, which loses nothing because 0x2 triggers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is this binding's id for explore, the same id setExplore passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not applied. A value that is not a TsExplore fails the cast with ClassCastException.
        if (3 == variableId) {
            setExplore((TsExplore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record, ORs in bit 0x1 under the lock shared with executeBindings, announces
     * property 3 and schedules a rebind. The views change only when executeBindings runs, not
     * here. A null record is accepted and later passes null to all five view setters.
     */
    public void setExplore(@Nullable TsExplore Explore) {
        this.mExplore = Explore;
        synchronized(this) {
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
        // Takes a snapshot of the bits and zeroes them inside the lock. A setExplore that arrives
        // during the pass therefore sets a fresh bit and is handled by the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exploreCoverUrl = null;
        java.lang.String exploreDesc = null;
        java.lang.String exploreName = null;
        // Reads mExplore once into a local so all five values come from the same record, even if
        // the field is replaced during the pass.
        com.norbevik.data.model.TsExplore explore = mExplore;
        java.lang.String exploreCategory = null;
        java.lang.String exploreSerialStatus = null;

        // 0x3 combines the explore bit and the full-refresh bit; either one causes all five values
        // to be re-read. With a null record every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (explore != null) {
                    // read explore.coverUrl
                    exploreCoverUrl = explore.getCoverUrl();
                    // read explore.desc
                    exploreDesc = explore.getDesc();
                    // read explore.name
                    exploreName = explore.getName();
                    // read explore.category
                    exploreCategory = explore.getCategory();
                    // read explore.serialStatus
                    exploreSerialStatus = explore.getSerialStatus();
                }
        }
        // The same mask gates the writes, so values are written only in passes that read them. For
        // example, dirtyFlags of 0x1 after setExplore gives 0x1 & 0x3 = 1, so all five views are
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.coverImage, exploreCoverUrl);
            // category goes to statusNameText and desc goes to scoreNameText. The view field names
            // do not follow the record's property names, so check these pairs before renaming
            // either side.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusNameText, exploreCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreNameText, exploreDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNameText, exploreName);
            // serialStatus is shown in TextView08, which is slot 5 of the array.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextView08, exploreSerialStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explore
        flag 1 (0x2L): null
    flag mapping end*/
}
