/*
 * Shows a SettingBean's name in titleText and its content in contentText. setSetting, or
 * setVariable with id 3, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and then copies the two strings
 * to the views. The two icons are only located by id and are never updated here.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolor.main.data.bean.SettingBean;

public class ItemMineInfoBindingImpl extends ItemMineInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icons have no bound values, so they are found by id and placed in slots 3 and 4. The
        // two texts take slots 1 and 2.
        sViewsWithIds.put(com.solvolix.main.R.id.icon_first, 3);
        sViewsWithIds.put(com.solvolix.main.R.id.icon_second, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemMineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty, so the first pass writes both texts even without a
                // bean. With no bean, both texts are set to null.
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
        // Only id 3 is accepted. Other ids return false and leave mSetting as it is.
        if (3 == variableId) {
            setSetting((SettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable SettingBean Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take its snapshot.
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
        SettingBean setting = mSetting;
        String settingContent = null;
        String settingName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, which clears both texts.
                if (setting != null) {
                    // read setting.content
                    settingContent = setting.getContent();
                    // read setting.name
                    settingName = setting.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever bit 0x1 or 0x2 was set, even if only one of the
            // strings changed.
            TextViewBindingAdapter.setText(this.contentText, settingContent);
            TextViewBindingAdapter.setText(this.titleText, settingName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): variable._all
    flag mapping end*/
}
