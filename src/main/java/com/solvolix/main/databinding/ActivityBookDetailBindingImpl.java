/*
 * Concrete binding for the book detail screen, built from 10 mapped slots holding plain views and
 * three included layouts whose bindings it owns. It observes those child bindings as local fields
 * 0 to 2 and tracks the view model as flag 0x8, with 0x10 as the full-refresh flag. setViewModel
 * and child changes set bits in mDirtyFlags and request a rebind. executeBindings then hands the
 * view model to the header and content bindings when needed and runs each child's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to all three
 * children.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot holding the include container and the slot that
        // receives the included binding. Header goes inside slot 1 (collapsing toolbar) into slot
        // 4, content inside slot 2 (scroll view) into slot 5, and bottom inside slot 3 (frame
        // layout) into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_book_detail_header"},
            new int[] {4},
            new int[] {com.solvolix.main.R.layout.layout_book_detail_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_book_detail_content"},
            new int[] {5},
            new int[] {com.solvolix.main.R.layout.layout_book_detail_content});
        sIncludes.setIncludes(3, 
            new String[] {"layout_book_detail_bottom"},
            new int[] {6},
            new int[] {com.solvolix.main.R.layout.layout_book_detail_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.coordinatorLayout, 7);
        sViewsWithIds.put(com.solvolix.main.R.id.appBar, 8);
        sViewsWithIds.put(com.solvolix.main.R.id.toolbar, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout relativeRoot;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: the three included bindings, observed as fields 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.solvolix.main.databinding.LayoutBookDetailBottomBinding) bindings[6]
            , (com.solvolix.main.databinding.LayoutBookDetailContentBinding) bindings[5]
            , (com.solvolix.main.databinding.LayoutBookDetailHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        // setContainedBinding links each child to this binding so that a child's change flows back
        // through onFieldChange.
        setContainedBinding(this.bottomBinding);
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Afterwards only the full-refresh bit 0x10 is set,
                // which executeBindings treats like a view model change.
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or any child is; children are checked in the order
        // header, content, bottom, stopping at the first true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for viewModel; any other id leaves state untouched and returns
        // false.
        if (6 == variableId) {
            setViewModel((com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already set by child changes; notifyPropertyChanged(6) then tells
            // observers of this binding that the variable changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so their observations follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomBindingChanged((com.solvolix.main.databinding.LayoutBookDetailBottomBinding) object, fieldId);
            case 1 :
                return onContentBindingChanged((com.solvolix.main.databinding.LayoutBookDetailContentBinding) object, fieldId);
            case 2 :
                return onHeaderBindingChanged((com.solvolix.main.databinding.LayoutBookDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomBindingChanged(com.solvolix.main.databinding.LayoutBookDetailBottomBinding BottomBinding, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentBindingChanged(com.solvolix.main.databinding.LayoutBookDetailContentBinding ContentBinding, int fieldId) {
        // Same rule as the bottom binding, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeaderBindingChanged(com.solvolix.main.databinding.LayoutBookDetailHeaderBinding HeaderBinding, int fieldId) {
        // Same rule again, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel viewModel = mViewModel;
        // 0x18 is 0x8 | 0x10, meaning a new view model or a full refresh. Right after construction
        // the flags are 0x10, so 0x10 & 0x18 != 0 and both children get the current model,
        // possibly null. A header-only change (0x4) gives 0 and skips this step. The bottom
        // binding never receives the model here.
        if ((dirtyFlags & 0x18L) != 0) {
            contentBinding.setViewModel(viewModel);
            headerBinding.setViewModel(viewModel);
        }
        // Children run after the model is handed down, so they bind against the new value in this
        // same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(bottomBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBinding
        flag 1 (0x2L): contentBinding
        flag 2 (0x4L): headerBinding
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
