/*
 * Binds the book-detail content layout to a BookDetailViewModel, writing the book's description
 * into mboundView2 and the view model's info text into infoText. Setting the view model or a
 * change in its detail LiveData sets a dirty bit and requests a rebind. executeBindings then takes
 * the bits, re-registers the observer and writes both strings; the other views are exposed
 * unbound.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBookDetailContentBindingImpl extends LayoutBookDetailContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 10. Slots 1 and 2 are absent because those text views carry
        // binding expressions and are found by their tags instead.
        sViewsWithIds.put(com.solvolix.main.R.id.introLayout, 3);
        sViewsWithIds.put(com.solvolix.main.R.id.bookNameText, 4);
        sViewsWithIds.put(com.solvolix.main.R.id.authorText, 5);
        sViewsWithIds.put(com.solvolix.main.R.id.lineView, 6);
        sViewsWithIds.put(com.solvolix.main.R.id.catalogLayout, 7);
        sViewsWithIds.put(com.solvolix.main.R.id.sectionTitle, 8);
        sViewsWithIds.put(com.solvolix.main.R.id.changeText, 9);
        sViewsWithIds.put(com.solvolix.main.R.id.bookRecommendList, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public LayoutBookDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutBookDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the single detail LiveData, registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 has no field in the base class, so it is kept here for executeBindings to
        // write the description into.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means the detail LiveData changed, 0x2 that a view model was set,
                // and 0x4 that everything is invalid. The 0x7 mask in executeBindings covers all
                // three.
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
        // 6 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((androidx.lifecycle.MutableLiveData<com.norbevik.data.model.TsBookDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onDetailChanged(androidx.lifecycle.MutableLiveData<com.norbevik.data.model.TsBookDetail> ViewModelDetail, int fieldId) {
        // Only fieldId 0 marks the detail dirty. Returning false for other ids means no rebind is
        // requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock lets changes that arrive during
            // the bind set fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoText = null;
        com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel viewModel = mViewModel;
        com.norbevik.data.model.TsBookDetail viewModelDetail = null;
        java.lang.String viewModelDetailDesc = null;
        androidx.lifecycle.MutableLiveData<com.norbevik.data.model.TsBookDetail> viewModelDetailLiveData = null;

        // Any of the three bits recomputes everything. For example, setViewModel alone leaves 0x2,
        // and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelDetailLiveData = viewModel.detail;
                }
                // Called even when the view model is null, so that field 0 stops observing a
                // previously bound LiveData. With a live one, value updates reach onDetailChanged.
                updateLiveDataRegistration(0, viewModelDetailLiveData);

                if (viewModelDetailLiveData != null) {
                    viewModelDetail = viewModelDetailLiveData.getValue();
                }

                if (viewModel != null) {
                    // getInfoText is called even when the detail value is null, so it receives
                    // null before the LiveData holds a book.
                    viewModelInfoText = viewModel.getInfoText(viewModelDetail);
                }

                if (viewModelDetail != null) {
                    viewModelDetailDesc = viewModelDetail.getDesc();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no detail value, both strings stay null and are written as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelInfoText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
