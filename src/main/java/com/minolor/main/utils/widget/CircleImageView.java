/*
 * Draws an image view's picture clipped to a circle, with a stroke ring around it. The ring starts
 * transparent and appears once setBorderColor sets a colour. The circle's centre and radius come
 * from the view's bounds on each draw.
 */
package com.minolor.main.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Image view that shows its image cut to a circle, inside a ring whose colour marks the selection.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    /**
     * The 2dp width is used both for the ring's stroke and to shrink the image's clip circle.
     */
    private final float borderWidth = SizeUtils.dp2px(2);

    public CircleImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // Starting transparent means no ring is visible until setBorderColor is called.
        borderPaint.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(@ColorInt int color) {
        // Setting the same colour again skips the redraw.
        if (borderPaint.getColor() == color) {
            return;
        }
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius comes from the shorter side, so a non-square view still shows a centred
        // circle.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) {
            return;
        }
        // The image is drawn inside the ring, so the ring never covers it.
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius - borderWidth, Path.Direction.CW);
        // Saving and restoring limits the clip to the image, so the ring drawn afterwards is not
        // cut off.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // The stroke is centred on radius minus half the border, so it covers the band from radius
        // minus border out to radius. In a 48dp view the image reaches 22dp and the ring spans 22
        // to 24dp.
        canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
    }
}
