/*
 * Panel that sets how many seconds each auto-turned page stays, and that leaves auto paging. Each
 * constructor inflates the layout and runs initView, which maps the saved interval onto an
 * inverted seek bar. Dragging updates the label as the bar moves; only lifting the finger writes
 * the interval to the shared ReadSettings, saves it and calls onSpeedChange. The host sets the
 * listener and the height of the bottom spacer; with no listener, a new speed is still saved and
 * the exit button does nothing.
 */
package com.minolor.main.ui.popmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvolix.main.R;

import app.config.BookSettings;
import settings.ReadSettings;

/**
 * Auto page panel: the time each page stays before it turns, and the way out of auto paging.
 * The speed is saved at once and reported through AutoPageListener.
 */
public class AutoPageMenu extends FrameLayout {

    /** Fewest and most seconds a page stays. */
    public static final int MIN_INTERVAL = 5;
    public static final int MAX_INTERVAL = 60;

    public interface AutoPageListener {
        void onExit();

        void onSpeedChange();
    }

    public AutoPageListener listener;
    public ReadSettings settings = BookSettings.getSettings();
    public SeekBar speedBar;
    public TextView speedValue;
    public View navigationBar;

    public AutoPageMenu(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AutoPageMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoPageMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The bar runs from slow (left) to fast (right): progress 0 is MAX_INTERVAL seconds a page.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.menu_auto_page, this, true);
        speedBar = findViewById(R.id.auto_page_speed);
        speedValue = findViewById(R.id.auto_page_speed_value);
        navigationBar = findViewById(R.id.auto_page_navigation_bar);
        // Progress spans 0 to 55, one step a second.
        speedBar.setMax(MAX_INTERVAL - MIN_INTERVAL);
        // A saved value outside the range is clamped before it is shown: 3 becomes 5 and 100
        // becomes 60.
        int interval = Math.max(MIN_INTERVAL, Math.min(MAX_INTERVAL, settings.getAutoPageInterval()));
        // Inverting puts faster speeds on the right: an interval of 10 gives progress 50, and one
        // of 60 gives 0.
        speedBar.setProgress(MAX_INTERVAL - interval);
        // The label is filled here because the change listener is bound only afterwards, so the
        // setProgress call above did not update it.
        showInterval(interval);
        speedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every move, including drags, so the label follows the finger even though
                // nothing is saved yet.
                showInterval(MAX_INTERVAL - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The interval is saved only when the finger lifts, so a drag writes the settings
                // once; progress 50 saves 10 seconds.
                settings.setAutoPageInterval(MAX_INTERVAL - seekBar.getProgress());
                BookSettings.saveSettings(settings);
                if (listener != null) {
                    listener.onSpeedChange();
                }
            }
        });
        findViewById(R.id.auto_page_exit).setOnClickListener(view -> {
            if (listener != null) {
                listener.onExit();
            }
        });
    }

    public final void showInterval(int seconds) {
        speedValue.setText(seconds + "秒/页");
    }

    public void setListener(AutoPageListener listener) {
        this.listener = listener;
    }

    /**
     * The height is in pixels and is set on the spacer's existing layout params; requestLayout is
     * needed for the new height to take effect.
     */
    public void setNavigationBarHeight(int height) {
        navigationBar.getLayoutParams().height = height;
        navigationBar.requestLayout();
    }
}
