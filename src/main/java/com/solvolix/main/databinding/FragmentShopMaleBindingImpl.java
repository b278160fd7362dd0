package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevik.data.model.TsExplore;

/**
 * Holds the views of the male shop fragment, and binds one TsExplore to the cover image and four
 * text views. Unlike the female layout, the root is a RelativeLayout in slot 0, and refreshLayout
 * is an ordinary view in slot 6.
 */
public class FragmentShopMaleBindingImpl extends FragmentShopMaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are found by binding
        // tag. Slots 6 to 44 are found by id through this table, including the extra text view in
        // slot 44.
        sViewsWithIds.put(2131297072, 6);
        sViewsWithIds.put(2131296983, 7);
        sViewsWithIds.put(2131296396, 8);
        sViewsWithIds.put(2131296870, 9);
        sViewsWithIds.put(2131297395, 10);
        sViewsWithIds.put(2131297409, 11);
        sViewsWithIds.put(2131297400, 12);
        sViewsWithIds.put(2131297351, 13);
        sViewsWithIds.put(2131297476, 14);
        sViewsWithIds.put(2131296515, 15);
        sViewsWithIds.put(2131297470, 16);
        sViewsWithIds.put(2131297438, 17);
        sViewsWithIds.put(2131297110, 18);
        sViewsWithIds.put(2131297474, 19);
        sViewsWithIds.put(2131296516, 20);
        sViewsWithIds.put(2131296377, 21);
        sViewsWithIds.put(2131297264, 22);
        sViewsWithIds.put(2131297475, 23);
        sViewsWithIds.put(2131296491, 24);
        sViewsWithIds.put(2131296492, 25);
        sViewsWithIds.put(2131297401, 26);
        sViewsWithIds.put(2131297388, 27);
        sViewsWithIds.put(2131296511, 28);
        sViewsWithIds.put(2131296578, 29);
        sViewsWithIds.put(2131297108, 30);
        sViewsWithIds.put(2131297477, 31);
        sViewsWithIds.put(2131296493, 32);
        sViewsWithIds.put(2131296494, 33);
        sViewsWithIds.put(2131297399, 34);
        sViewsWithIds.put(2131297044, 35);
        sViewsWithIds.put(2131297043, 36);
        sViewsWithIds.put(2131297490, 37);
        sViewsWithIds.put(2131297478, 38);
        sViewsWithIds.put(2131296495, 39);
        sViewsWithIds.put(2131296496, 40);
        sViewsWithIds.put(2131297402, 41);
        sViewsWithIds.put(2131297389, 42);
        sViewsWithIds.put(com.jaredrummler.android.colorpicker.R.id.recycler_view, 43);
        sViewsWithIds.put(2131296434, 44);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentShopMaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the length of the bindings array and must stay greater than the highest slot (44).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public FragmentShopMaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters. Each index must match
        // its slot, or the cast fails or the wrong view reaches a field.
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
        // The tagged views (slots 0 to 5) have their lookup tags cleared after mapping.
        this.coverImage.setTag(null);
        // The root is held here rather than in the superclass, because slot 0 is not passed to
        // super.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.serialStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable. It is enough to make every check against 0x3 pass,
                // so all five views are rebound.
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
        // 3 is the variable id for explore. Any other id is rejected and leaves the state
        // untouched.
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
        // The local field count is 0, so there is nothing observed that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under one lock keeps bits set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exploreCoverUrl = null;
        java.lang.String exploreDesc = null;
        java.lang.String exploreName = null;
        com.norbevik.data.model.TsExplore explore = mExplore;
        java.lang.String exploreCategory = null;
        java.lang.String exploreSerialStatus = null;

        // 0x3 means explore changed (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null explore, the five values stay null and the views are set to null.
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
        if ((dirtyFlags & 0x3L) != 0) {

            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.coverImage, exploreCoverUrl);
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
