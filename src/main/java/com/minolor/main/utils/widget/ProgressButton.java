package com.minolor.main.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.solvolix.main.R;

/**
 * Button of a font row that doubles as its download bar: the part of the button up to the
 * progress (0 to 100) is filled from the left, under the button's text.
 */
public class ProgressButton extends AppCompatButton {

    public static final int MAX = 100;

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ProgressButton(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.color_yellow_primary));
        // Half transparent, so the text stays readable over the filled part.
        progressPaint.setAlpha(0x80);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values outside 0..MAX are clamped; 0 shows a plain button, MAX a full bar.
     */
    public void setProgress(int progress) {
        int value = Math.max(0, Math.min(MAX, progress));
        if (this.progress == value) {
            return;
        }
        this.progress = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 0) {
            canvas.drawRect(0, 0, getWidth() * (float) progress / MAX, getHeight(), progressPaint);
        }
        super.onDraw(canvas);
    }
}
