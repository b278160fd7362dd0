// Stand-in for viewpagerindicator's IIndicator (com.zhpan, not served here): a page indicator that
// BannerViewPager feeds with page changes.
package com.zhpan.indicator.base;

import androidx.viewpager.widget.ViewPager;

public interface IIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Called after the page count or the current page changed.
     */
    void notifyDataChanged();
}
