/*
 * Binds one TsExplore record onto a 45-slot layout and keeps typed references to its other views.
 * mapBindings fills slots 0 to 5 from views carrying binding tags and slots 6 to 44 from the ids
 * in sViewsWithIds. The array constructor passes most slots to the parent, keeps slot 0 as
 * rootLayout, clears the tags and marks everything dirty. setExplore and setVariable feed the
 * record in. Each later executeBindings pass copies the record's cover URL and four text fields
 * onto the views, guarded by dirty bits that are read and written under the object's lock.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevik.data.model.TsExplore;

public class FragmentShopMaleBindingImpl extends FragmentShopMaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so only tagged views and the ids listed below are
        // resolved.
        sIncludes = null;
        // Each put pairs a view id with an array slot, and the second constructor must cast that
        // same slot. For example, refreshLayout is put at 6 and cast to SmartRefreshLayout, and
        // backTop is put at 44 and cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.solvolix.main.R.id.scrollView, 7);
        sViewsWithIds.put(com.solvolix.main.R.id.bannerView, 8);
        sViewsWithIds.put(com.solvolix.main.R.id.changeLayout, 9);
        sViewsWithIds.put(com.solvolix.main.R.id.rankingMore, 10);
        sViewsWithIds.put(com.solvolix.main.R.id.popularTitle, 11);
        sViewsWithIds.put(com.solvolix.main.R.id.rankingListMore, 12);
        sViewsWithIds.put(com.solvolix.main.R.id.completeMore, 13);
        sViewsWithIds.put(com.solvolix.main.R.id.rankingLine, 14);
        sViewsWithIds.put(com.solvolix.main.R.id.rankingLayout, 15);
        sViewsWithIds.put(com.solvolix.main.R.id.hintView, 16);
        sViewsWithIds.put(com.solvolix.main.R.id.guessTitle, 17);
        sViewsWithIds.put(com.solvolix.main.R.id.guessLikeList, 18);
        sViewsWithIds.put(com.solvolix.main.R.id.guessLine, 19);
        sViewsWithIds.put(com.solvolix.main.R.id.guessLayout, 20);
        sViewsWithIds.put(com.solvolix.main.R.id.refreshImage, 21);
        sViewsWithIds.put(com.solvolix.main.R.id.moreCategory, 22);
        sViewsWithIds.put(com.solvolix.main.R.id.sexSeparator, 23);
        sViewsWithIds.put(com.solvolix.main.R.id.selectedLayout, 24);
        sViewsWithIds.put(com.solvolix.main.R.id.selectedLine, 25);
        sViewsWithIds.put(com.solvolix.main.R.id.selectedMore, 26);
        sViewsWithIds.put(com.solvolix.main.R.id.titleText, 27);
        sViewsWithIds.put(com.solvolix.main.R.id.featuredLayout, 28);
        sViewsWithIds.put(com.solvolix.main.R.id.featuredCard, 29);
        sViewsWithIds.put(com.solvolix.main.R.id.recyclerView, 30);
        sViewsWithIds.put(com.solvolix.main.R.id.featuredLine, 31);
        sViewsWithIds.put(com.solvolix.main.R.id.popularLayout, 32);
        sViewsWithIds.put(com.solvolix.main.R.id.popularLine, 33);
        sViewsWithIds.put(com.solvolix.main.R.id.popularMore, 34);
        sViewsWithIds.put(com.solvolix.main.R.id.hotRankTab, 35);
        sViewsWithIds.put(com.solvolix.main.R.id.godRankTab, 36);
        sViewsWithIds.put(com.solvolix.main.R.id.chartsViewPager, 37);
        sViewsWithIds.put(com.solvolix.main.R.id.chartsLine, 38);
        sViewsWithIds.put(com.solvolix.main.R.id.completeLayout, 39);
        sViewsWithIds.put(com.solvolix.main.R.id.completeLine, 40);
        sViewsWithIds.put(com.solvolix.main.R.id.selectedTitle, 41);
        sViewsWithIds.put(com.solvolix.main.R.id.completeTitle, 42);
        sViewsWithIds.put(com.jaredrummler.android.colorpicker.R.id.recycler_view, 43);
        sViewsWithIds.put(com.solvolix.main.R.id.backTop, 44);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentShopMaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots hold indices 0 through 44, the highest slot put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public FragmentShopMaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is fixed by the parent constructor, not by slot number; for example,
        // slot 7 goes in as a NestedScrollView. The 0 means no observable fields are tracked,
        // which matches onFieldChange answering false to every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[38]
            , (androidx.viewpager.widget.ViewPager) bindings[37]
            );
        // Clears the binding tags of the views that were located by tag (slots 0 to 5), now that
        // fields hold them.
        this.coverImage.setTag(null);
        // Slot 0 is the outermost view. It is stored here because the parent constructor takes no
        // parameter for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.serialStatusText.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a full first bind, so the five bound views show the current explore, or null
        // values if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2, the full-refresh bit, which the 0x3 checks in
                // executeBindings treat the same as an explore change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 3, the explore variable, and returns false for other ids so the caller
        // can tell the variable was not applied. A value that is not a TsExplore fails the cast
        // with ClassCastException.
        if (3 == variableId) {
            setExplore((TsExplore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        // Copies and zeroes the bits while holding the same lock the setters use, so a change made
        // during the pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exploreCoverUrl = null;
        java.lang.String exploreDesc = null;
        java.lang.String exploreName = null;
        // A single read of mExplore keeps all five values from one record.
        com.norbevik.data.model.TsExplore explore = mExplore;
        java.lang.String exploreCategory = null;
        java.lang.String exploreSerialStatus = null;

        // Either bit in 0x3 refreshes every value. A null explore leaves all five as null, and
        // null is what reaches the views.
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
        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the URL
        // goes to coverImage and the four strings go to their text views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.coverImage, exploreCoverUrl);
            // Each string goes to the text view whose name matches it: category, desc, name and
            // serialStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, exploreCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, exploreDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, exploreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatusText, exploreSerialStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explore
        flag 1 (0x2L): null
    flag mapping end*/
}
