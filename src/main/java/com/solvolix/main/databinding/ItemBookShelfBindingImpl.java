/*
 * Binds a bookshelf item to a Book and a MainViewModel. Cover, name, author and check state come
 * from the book; book.isAdd() decides whether the item card or the add layout is shown; the
 * checkbox is shown only while the view model's select mode is true. Setters and the LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings copies and clears those
 * bits, re-registers the select-mode LiveData in observer slot 0, and writes each group of views
 * only when its mask (0x12 for the book, 0x19 for select mode) matches.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvolix.main.R;

public class ItemBookShelfBindingImpl extends ItemBookShelfBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views at slots 7 to 11 have no binding expressions and are found by id; several, such as
        // the badge image and progress bar, are still handed to the base class.
        sViewsWithIds.put(R.id.layout_image, 7);
        sViewsWithIds.put(R.id.lottie_status, 8);
        sViewsWithIds.put(R.id.text_status, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.text_subtitle, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBookShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexed 0 to 11 with the root at 0, cover both the tagged views and the
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemBookShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with the select-mode
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.checkBox.setTag(null);
        this.cardContainer.setTag(null);
        this.layoutAdd.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBookName.setTag(null);
        this.textAuthor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x12 and 0x19, so a full invalidation refreshes both the
                // book views and the checkbox visibility.
                mDirtyFlags = 0x10L;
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
            // Ids 3, 4 and 7 select book, title and view model; any other id returns false.
            if (3 == variableId) {
                setBook((com.minolor.main.data.entities.Book) variable);
            }
            else if (4 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (7 == variableId) {
                setViewModel((com.minolor.main.ui.app.viewmodel.MainViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the title: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mTitle.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setViewModel(@Nullable com.minolor.main.ui.app.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; its object is the select-mode LiveData
                // registered in executeBindings.
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataChanged0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls only inside mask 0x19, so a select-mode change refreshes
                        // only the checkbox visibility; returning true marks the binding for a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        int booleanSafeUnboxVMSelectModeValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean vMSelectModeValue = null;
        java.lang.String bookBookName = null;
        int bookIsAddViewVISIBLEViewINVISIBLE = 0;
        com.minolor.main.ui.app.viewmodel.MainViewModel viewModel = mViewModel;
        java.lang.String bookCoverImage = null;
        java.lang.String bookAuthor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMSelectMode = null;
        int bookIsAddViewINVISIBLEViewVISIBLE = 0;
        boolean booleanSafeUnboxVMSelectModeValue = false;
        boolean bookIsCheck = false;
        com.minolor.main.data.entities.Book book = mBook;
        boolean bookIsAdd = false;

        // 0x12 is the book bit 0x2 plus the invalidate bit 0x10; a change to the view model or
        // LiveData alone skips these reads.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null book the strings stay null and both flags stay false, so the card
                // becomes INVISIBLE and the add layout VISIBLE.
                if (book != null) {
                    // read book.coverImage
                    bookCoverImage = book.getCoverImage();
                    // read book.author
                    bookAuthor = book.getAuthor();
                    // read book.bookName
                    bookBookName = book.getBookName();
                    // read book.isCheck()
                    bookIsCheck = book.isCheck();
                    // read book.isAdd()
                    bookIsAdd = book.isAdd();
                }
                // Bits 0x80 to 0x400 record which isAdd branch was taken; they exist only in the
                // local copy and are never tested later in this method.
                if((dirtyFlags & 0x12L) != 0) {
                    if(bookIsAdd) {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                }


                // read book.isAdd() ? View.VISIBLE : View.INVISIBLE
                bookIsAddViewVISIBLEViewINVISIBLE = ((bookIsAdd) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read book.isAdd() ? View.INVISIBLE : View.VISIBLE
                bookIsAddViewINVISIBLEViewVISIBLE = ((bookIsAdd) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x19 combines the LiveData bit 0x1, the view-model bit 0x8 and the invalidate bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectMode()
                    vMSelectMode = viewModel.getSelectMode();
                }
                // Registering again on each pass moves the observer to the current view model's
                // LiveData, so a replaced view model's select mode stops driving this item.
                updateLiveDataRegistration(0, vMSelectMode);


                // A null LiveData or a null value leaves vMSelectModeValue null; safeUnbox then
                // yields false, so the checkbox ends up GONE.
                if (vMSelectMode != null) {
                    // read viewModel.getSelectMode().getValue()
                    vMSelectModeValue = vMSelectMode.getValue();
                }
                // read safeUnbox(viewModel.getSelectMode().getValue())
                booleanSafeUnboxVMSelectModeValue = androidx.databinding.ViewDataBinding.safeUnbox(vMSelectModeValue);
                // Bits 0x20 and 0x40 mark the select-mode branch in the local copy only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(booleanSafeUnboxVMSelectModeValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(viewModel.getSelectMode().getValue()) ? View.VISIBLE : View.GONE
                booleanSafeUnboxVMSelectModeValueViewVISIBLEViewGONE = ((booleanSafeUnboxVMSelectModeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isAdd true makes cardContainer VISIBLE and layoutAdd INVISIBLE, which keeps its
        // space; isAdd false swaps the two.
        if ((dirtyFlags & 0x12L) != 0) {

            this.checkBox.setChecked(bookIsCheck);
            this.cardContainer.setVisibility(bookIsAddViewVISIBLEViewINVISIBLE);
            this.layoutAdd.setVisibility(bookIsAddViewINVISIBLEViewVISIBLE);
            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.coverImage, bookCoverImage);
            this.textBookName.setText(bookBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthor, bookAuthor);
        }
        // The checkbox uses GONE rather than INVISIBLE, so while hidden it takes no layout space.
        if ((dirtyFlags & 0x19L) != 0) {

            this.checkBox.setVisibility(booleanSafeUnboxVMSelectModeValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectMode()
        flag 1 (0x2L): book
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 6 (0x40L): safeUnbox(viewModel.getSelectMode().getValue())
        flag 7 (0x80L) to flag 10 (0x400L): book.isAdd()
    flag mapping end*/
}
