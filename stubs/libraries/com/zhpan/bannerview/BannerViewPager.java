// Stand-in for BannerViewPager (com.zhpan, not served here): a ViewPager2 that shows its adapter's
// pages, turns to the next page every few seconds while its lifecycle is resumed, reports page
// taps and moves the indicator view given to it.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    /** Time a page stays before the next one, as the library's default. */
    private static final int INTERVAL = 3000;
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_START = 2;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::showNextPage;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private IIndicator indicator;
    private int indicatorGravity = GRAVITY_CENTER;
    private int indicatorVisibility = View.VISIBLE;
    private Lifecycle lifecycle;
    private boolean looping;

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            startLoop();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            stopLoop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            stopLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * The gap between the dots of the library's own indicators; an indicator view set through
     * setIndicatorView, the only kind this stand-in shows, spaces itself.
     */
    public BannerViewPager<T> setIndicatorSliderGap(@Px int indicatorGap) {
        // The gap is dropped here, unlike the library, which keeps it for its built-in indicators.
        return this;
    }

    /**
     * The slide mode of the library's own indicators; an indicator view set through
     * setIndicatorView moves on page selection (the normal mode).
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // The mode is dropped here, unlike the library, which applies it to its built-in
        // indicators.
        return this;
    }

    /**
     * @param visibility View.VISIBLE, INVISIBLE or GONE
     */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        if (indicator != null) {
            ((View) indicator).setVisibility(visibility);
        }
        return this;
    }

    /**
     * @param gravity 0 centre, 2 start, 4 end, as the library's IndicatorGravity
     */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator customIndicator) {
        if (customIndicator instanceof View) {
            indicator = customIndicator;
        }
        return this;
    }

    /**
     * Turns the pages while the lifecycle is resumed.
     */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycleRegistry) {
        lifecycle = lifecycleRegistry;
        lifecycleRegistry.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        pageClickListener = onPageClickListener;
        if (adapter != null) {
            adapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    /**
     * Sets the banner up without data; refreshData gives it its pages.
     */
    public void create() {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
        if (indicator != null) {
            View indicatorView = (View) indicator;
            if (indicatorView.getParent() != null) {
                ((ViewGroup) indicatorView.getParent()).removeView(indicatorView);
            }
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(indicatorGravity == GRAVITY_CENTER ? CENTER_HORIZONTAL
                    : indicatorGravity == GRAVITY_START ? ALIGN_PARENT_START : ALIGN_PARENT_END);
            int margin = Math.round(10 * getResources().getDisplayMetrics().density);
            params.setMargins(margin, margin, margin, margin);
            addView(indicatorView, params);
            indicatorView.setVisibility(indicatorVisibility);
        }
        refreshIndicator();
    }

    /**
     * Replaces the pages with the list's items and goes back to the first one.
     */
    public void refreshData(List<? extends T> list) {
        if (list == null || adapter == null) {
            return;
        }
        stopLoop();
        adapter.setData(new ArrayList<T>(list));
        viewPager.setCurrentItem(0, false);
        refreshIndicator();
        startLoop();
    }

    private void refreshIndicator() {
        if (indicator == null || adapter == null) {
            return;
        }
        if (indicator instanceof BaseIndicatorView) {
            BaseIndicatorView view = (BaseIndicatorView) indicator;
            view.setPageSize(adapter.getItemCount());
            view.setCurrentPosition(viewPager.getCurrentItem());
        }
        indicator.notifyDataChanged();
    }

    private void startLoop() {
        boolean resumed = lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (!looping && resumed && isAttachedToWindow() && adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            handler.postDelayed(nextPage, INTERVAL);
        }
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(nextPage);
    }

    private void showNextPage() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (!looping || count < 2) {
            looping = false;
            return;
        }
        int next = (viewPager.getCurrentItem() + 1) % count;
        // After the last page this jumps straight back to page 0 without a scroll animation; the
        // library, which loops by default, keeps scrolling forward onto the first page instead.
        viewPager.setCurrentItem(next, next != 0);
        handler.postDelayed(nextPage, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
