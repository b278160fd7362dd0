// Stand-in for BannerViewPager's DrawableIndicator (com.zhpan, not served here): one drawable per
// page in a row, the selected page's drawable in its own size.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

public class DrawableIndicator extends BaseIndicatorView {
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int gap;
    private int normalWidth;
    private int normalHeight;
    private int checkedWidth;
    private int checkedHeight;

    public DrawableIndicator(Context context) {
        super(context, null, 0);
    }

    public DrawableIndicator setIndicatorDrawable(@DrawableRes int normalDrawable, @DrawableRes int checkedDrawable) {
        this.normalDrawable = ContextCompat.getDrawable(getContext(), normalDrawable);
        this.checkedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawable);
        // Until setIndicatorSize is called the drawables keep their own size.
        if (normalWidth == 0) {
            normalWidth = Math.max(this.normalDrawable.getIntrinsicWidth(), 0);
            normalHeight = Math.max(this.normalDrawable.getIntrinsicHeight(), 0);
            checkedWidth = Math.max(this.checkedDrawable.getIntrinsicWidth(), 0);
            checkedHeight = Math.max(this.checkedDrawable.getIntrinsicHeight(), 0);
        }
        requestLayout();
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorGap(int padding) {
        if (padding >= 0) {
            gap = padding;
            invalidate();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = getPageSize();
        int width = pages < 1 ? 0 : checkedWidth + (normalWidth + gap) * (pages - 1);
        setMeasuredDimension(width, Math.max(normalHeight, checkedHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getPageSize() < 2 || normalDrawable == null || checkedDrawable == null) {
            return;
        }
        int left = 0;
        for (int i = 0; i < getPageSize(); i++) {
            boolean checked = i == getCurrentPosition();
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            int width = checked ? checkedWidth : normalWidth;
            int height = checked ? checkedHeight : normalHeight;
            int top = (getMeasuredHeight() - height) / 2;
            drawable.setBounds(left, top, left + width, top + height);
            drawable.draw(canvas);
            left += width + gap;
        }
    }
}
