/*
 * Fills one chart row from a ChartRankBean held in mRankBean. setVariable with BR.item or
 * setRankBean stores the bean, raises dirty bit 0x1 and requests a rebind; invalidateAll raises
 * bit 0x2 instead. executeBindings takes and clears the flags, and if either bit was set it pushes
 * the bean's four values into the views, writing null to each when there is no bean.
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
 * Shows the row's ChartRankBean: its rank, cover, name and author.
 */
public class ItemBookChartsBindingImpl extends ItemBookChartsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, in slot 5; slots 1 to 4 hold the bound views and slot 0
        // the root.
        sViewsWithIds.put(com.solvolix.main.R.id.card, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookChartsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five views the parent constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBookChartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.TextView09.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.TextView011.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; the 0x3 mask still
                // fires on 0x2, so the views are written regardless.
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
        // Any other id leaves the bean alone and returns false; a value of another type here
        // throws ClassCastException.
        if (BR.item == variableId) {
            setRankBean((com.minolor.main.data.bean.ChartRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankBean(@Nullable com.minolor.main.data.bean.ChartRankBean RankBean) {
        this.mRankBean = RankBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls can share one pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolor.main.data.bean.ChartRankBean rankBean = mRankBean;
        String rankBeanRank = null;
        String rankBeanCoverUrl = null;
        String rankBeanName = null;
        String rankBeanAuthor = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
        // written even with no bean set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rankBean != null) {
                rankBeanRank = rankBean.getRank();
                rankBeanCoverUrl = rankBean.getCoverUrl();
                rankBeanName = rankBean.getName();
                rankBeanAuthor = rankBean.getAuthor();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextView09, rankBeanRank);
            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.coverImage, rankBeanCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rankBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextView011, rankBeanAuthor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankBean
        flag 1 (0x2L): null
    flag mapping end*/
}
