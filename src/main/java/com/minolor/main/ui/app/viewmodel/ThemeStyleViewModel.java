/*
 * Holds a single Boolean LiveData for the app's theme style, which observers read through
 * getThemeStyle. equals, hashCode and toString compare, hash and print that one holder in the same
 * way as MainViewModel.
 */
package com.minolor.main.ui.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;

/**
 * 主题的效果
 */
public class ThemeStyleViewModel extends BaseViewModel {


    //主题样式
    public MutableLiveData<Boolean> themeStyle = new MutableLiveData<>();

    public MutableLiveData<Boolean> getThemeStyle() {
        return themeStyle;
    }

    /**
     * Equal only when the other object is a ThemeStyleViewModel that accepts this one through
     * canEqual and holds an equal themeStyle holder.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThemeStyleViewModel)) return false;
        final ThemeStyleViewModel other = (ThemeStyleViewModel) o;
        if (!other.canEqual(this)) return false;
        final Object this$themeStyle = this.getThemeStyle();
        final Object other$themeStyle = other.getThemeStyle();
        if (this$themeStyle == null ? other$themeStyle != null : !this$themeStyle.equals(other$themeStyle))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof ThemeStyleViewModel;
    }

    /**
     * Returns 59 + the holder's hash, or 59 + 43 when the holder is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $themeStyle = this.getThemeStyle();
        result = result * PRIME + ($themeStyle == null ? 43 : $themeStyle.hashCode());
        return result;
    }

    public String toString() {
        return "ThemeStyleViewModel(themeStyle=" + this.getThemeStyle() + ")";
    }
}
