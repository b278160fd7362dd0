/*
 * Binds the reading screen's layout to typed fields and drives one piece of it from data. The
 * static table gives 38 view ids the slots 1 to 38, and the constructor casts each slot into the
 * parent's fields. The two setters each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and it sets the visibility of
 * the app bar and the menu body only when the show-menu bit or the initial bit is among them. The
 * view model is stored but reaches no view.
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
 * Shows or hides the top bar and the menu body with showMenu; the menus are hidden until it is
 * true.
 */
public class ActivityReadBindingImpl extends ActivityReadBinding {

    /**
     * Null because the layout has no included layouts whose bindings need mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the array that mapBindings returns, and the private
        // constructor casts slot n to the parent field type at that position. Renumbering an entry
        // here means reordering the casts as well, or a cast fails at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.pageView, 1);
        sViewsWithIds.put(com.solvolix.main.R.id.layoutMiddle, 2);
        sViewsWithIds.put(com.solvolix.main.R.id.endRecommendFrame, 3);
        sViewsWithIds.put(com.solvolix.main.R.id.layoutBottom, 4);
        sViewsWithIds.put(com.solvolix.main.R.id.frameReader, 5);
        sViewsWithIds.put(com.solvolix.main.R.id.layoutTouchBlock, 6);
        sViewsWithIds.put(com.solvolix.main.R.id.textHint, 7);
        sViewsWithIds.put(com.solvolix.main.R.id.layoutBottomBar, 8);
        sViewsWithIds.put(com.solvolix.main.R.id.textCountdown, 9);
        sViewsWithIds.put(com.solvolix.main.R.id.contentFrame, 10);
        sViewsWithIds.put(com.solvolix.main.R.id.appBar, 11);
        sViewsWithIds.put(com.solvolix.main.R.id.layoutTop, 12);
        sViewsWithIds.put(com.solvolix.main.R.id.viewDivider, 13);
        sViewsWithIds.put(com.solvolix.main.R.id.toolbar, 14);
        sViewsWithIds.put(com.solvolix.main.R.id.titleText, 15);
        sViewsWithIds.put(com.solvolix.main.R.id.textTitleBar, 16);
        sViewsWithIds.put(com.solvolix.main.R.id.textChapterUrl, 17);
        sViewsWithIds.put(com.solvolix.main.R.id.textSourceLink, 18);
        sViewsWithIds.put(com.solvolix.main.R.id.layoutMenuBody, 19);
        sViewsWithIds.put(com.solvolix.main.R.id.fabMenu, 20);
        sViewsWithIds.put(com.solvolix.main.R.id.textAdTip, 21);
        sViewsWithIds.put(com.solvolix.main.R.id.layoutChapterBar, 22);
        sViewsWithIds.put(com.solvolix.main.R.id.textPrevChapter, 23);
        sViewsWithIds.put(com.solvolix.main.R.id.seekBarProgress, 24);
        sViewsWithIds.put(com.solvolix.main.R.id.textNextChapter, 25);
        sViewsWithIds.put(com.solvolix.main.R.id.textProgress, 26);
        sViewsWithIds.put(com.solvolix.main.R.id.layoutMenuBar, 27);
        sViewsWithIds.put(com.solvolix.main.R.id.textChapter, 28);
        sViewsWithIds.put(com.solvolix.main.R.id.textBrightness, 29);
        sViewsWithIds.put(com.solvolix.main.R.id.textListen, 30);
        sViewsWithIds.put(com.solvolix.main.R.id.textAutoPage, 31);
        sViewsWithIds.put(com.solvolix.main.R.id.textSetting, 32);
        sViewsWithIds.put(com.solvolix.main.R.id.viewNavigationBar, 33);
        sViewsWithIds.put(com.solvolix.main.R.id.readSettingMenu, 34);
        sViewsWithIds.put(com.solvolix.main.R.id.autoPageMenu, 35);
        sViewsWithIds.put(com.solvolix.main.R.id.brightnessEyeMenu, 36);
        sViewsWithIds.put(com.solvolix.main.R.id.customizeComMenu, 37);
        sViewsWithIds.put(com.solvolix.main.R.id.customizeLayoutMenu, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: slot 0 for the root plus slots 1 to 38 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means this binding watches no observable objects, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.minolor.main.ui.read.view.PageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (com.minolor.main.ui.popmenu.ReadSettingMenu) bindings[34]
            , (com.minolor.main.ui.popmenu.AutoPageMenu) bindings[35]
            , (com.minolor.main.ui.popmenu.BrightnessEyeMenu) bindings[36]
            , (com.minolor.main.ui.popmenu.CustomizeComMenu) bindings[37]
            , (com.minolor.main.ui.popmenu.CustomizeLayoutMenu) bindings[38]
            );
        // Slot 0 is the root RelativeLayout, held here because the parent has no field for it;
        // setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies the hidden state even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4, which lies inside the 0x6 mask in
                // executeBindings, so a full invalidate still refreshes both visibilities. Earlier
                // setter bits are lost, but executeBindings reads the current field values anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 from setViewModel, even though a pass for that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are tried one at a time; an id matching neither returns false so the caller can tell
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.minolor.main.ui.read.viewmodel.ReadViewModel) variable);
        }
        else if (BR.isDebug == variableId) {
            // The isDebug id is routed to setShowMenu, so a Boolean passed under that id decides
            // menu visibility; a value of another type fails the cast.
            setShowMenu((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolor.main.ui.read.viewmodel.ReadViewModel ViewModel) {
        // The field is written before the flag so the pass that the flag triggers sees the new
        // value. executeBindings never reads mViewModel, so this only schedules a pass that leaves
        // every view as it is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setShowMenu(@Nullable java.lang.Boolean ShowMenu) {
        // Bit 0x2 is inside the 0x6 mask, so the next pass re-applies visibility from this value,
        // and null behaves as false there.
        this.mShowMenu = ShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.isDebug, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.isDebug);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showMenu = mShowMenu;
        // Starts as GONE; safeUnbox turns null into false, so null or FALSE keeps both views
        // hidden. Example: flags 0x2 with TRUE give 0x2 & 0x6 = 0x2, which is nonzero, so both
        // views become VISIBLE. Flags of 0x1 alone give 0, so no view is touched.
        int showMenuVisibility = View.GONE;
        if ((dirtyFlags & 0x6L) != 0) {
            if (safeUnbox(showMenu)) {
                showMenuVisibility = View.VISIBLE;
            }
            // Both views always receive the same value, so they appear and disappear together.
            this.appBar.setVisibility(showMenuVisibility);
            this.layoutMenuBody.setVisibility(showMenuVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): showMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
