/*
 * Draws a 20dp round check box itself, as a grey ring when unchecked and as a yellow disc with a
 * white stroked tick when checked. Only setChecked changes the state; it invalidates the view so
 * onDraw repaints it, then tells the registered listener.
 */
package com.minolor.main.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.solvolix.main.R;

/**
 * Round check box: a ring when unchecked, a filled disc with a white tick when checked. A tap does
 * not toggle it by itself; the owner's click listener decides and calls setChecked.
 */
public class CircleCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CircleCheckBox checkBox, boolean isChecked);
    }

    /**
     * Shared by every draw; the style, width and colour are set again before each shape, because
     * the ring and the tick leave different settings behind.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws to avoid allocating in onDraw; it is reset before each use.
     */
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CircleCheckBox(@NonNull Context context) {
        super(context);
        // Being clickable makes the view take taps and run its click listener, which is where the
        // owner calls setChecked.
        setClickable(true);
    }

    public CircleCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public CircleCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Redraws and tells the listener only when the state really changes.
     */
    public void setChecked(boolean checked) {
        // Returning early also means that a listener which calls setChecked with the same value
        // does not recurse.
        if (this.checked == checked) {
            return;
        }
        // The state is stored before the listener runs, so isChecked inside the callback already
        // returns the new value.
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 20dp is the preferred size; resolveSize keeps an exact size from the layout and caps it
        // by an AT_MOST limit.
        int size = SizeUtils.dp2px(20);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = SizeUtils.dp2px(1.5f);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by the stroke so the ring stays inside the view. In a 20dp box the
        // radius is 8.5dp, and the ring's outer edge reaches 9.25dp.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        // If the view is too small to hold the stroke, nothing is drawn.
        if (radius <= 0) {
            return;
        }
        if (!checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_border));
            canvas.drawCircle(cx, cy, radius, paint);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_yellow_primary));
        canvas.drawCircle(cx, cy, radius, paint);
        // Tick from the left middle down to the bottom centre and up to the right.
        tick.reset();
        // The points are fractions of the radius, so the tick scales with the view's size.
        tick.moveTo(cx - radius * 0.45f, cy);
        tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        tick.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        canvas.drawPath(tick, paint);
    }
}
