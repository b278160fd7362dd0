/*
 * Fills the book-detail header from a BookDetailViewModel: the cover image and author and category
 * come from the detail value in its LiveData, and the title comes from the view model. Setting the
 * view model or a change in that LiveData sets a dirty bit and requests a rebind. executeBindings
 * reads and clears the bits, re-registers the observer and writes all four views together.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBookDetailHeaderBindingImpl extends LayoutBookDetailHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // coverCard is the only view without an expression, so it alone needs the id table. It
        // takes slot 5 of the six-slot array, with slot 0 the RelativeLayout root.
        sViewsWithIds.put(com.solvolix.main.R.id.coverCard, 5);
    }

    public LayoutBookDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutBookDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed in as headerLayout, so the root view is both the binding root and a
        // named field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.authorText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, 0x2 is set by setViewModel and 0x1 by a detail change.
                // executeBindings tests their union, 0x7.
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
        // Notifies this binding's listeners under the same id 6 that setVariable accepts.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDetailAuthor = null;
        java.lang.String viewModelDetailCategory = null;
        com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<com.norbevik.data.model.TsBookDetail> viewModelDetailLiveData = null;
        com.norbevik.data.model.TsBookDetail viewModelDetail = null;
        java.lang.String viewModelDetailCoverImage = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelDetailLiveData = viewModel.detail;
                }
                // Done before reading the value, so field 0 follows the current view model's
                // LiveData. A null argument drops any earlier registration.
                updateLiveDataRegistration(0, viewModelDetailLiveData);

                if (viewModelDetailLiveData != null) {
                    viewModelDetail = viewModelDetailLiveData.getValue();
                }

                if (viewModel != null) {
                    // The title comes from the view model rather than the detail, so it is
                    // computed whenever a view model exists, even with a null detail.
                    viewModelTitleText = viewModel.getTitleText(viewModelDetail);
                }

                if (viewModelDetail != null) {
                    viewModelDetailCoverImage = viewModelDetail.getCoverImage();
                    viewModelDetailAuthor = viewModelDetail.getAuthor();
                    viewModelDetailCategory = viewModelDetail.getCategory();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four setters run together for any dirty bit. For example, a detail update leaves
            // 0x1, and 0x1 & 0x7 is nonzero, so cover, title, author and category are all
            // rewritten, as null where no detail is held.
            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.coverImage, viewModelDetailCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelDetailAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelDetailCategory);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
