package com.minolor.main.utils.textbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.minolor.main.utils.textbanner.adapter.SimpleTextBannerAdapter;

import java.math.BigDecimal;

/**
 * One-line banner that rotates through its adapter's texts, fading each new line in. Rotation
 * starts once the view is attached and shown, and only moves when there is more than one line.
 */
public class TextBanner extends ViewFlipper {

    public TextBanner(Context context) {
        super(context);
        init();
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setAutoStart(true);
        Animation in = new AlphaAnimation(0f, 1f);
        in.setDuration(300);
        Animation out = new AlphaAnimation(1f, 0f);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Shows the adapter's lines from the first one on, replacing any lines shown before.
     */
    public void setAdapter(SimpleTextBannerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
    }

    /**
     * Time each line stays, in milliseconds (the remote config's value). A running rotation
     * restarts so the new time applies from the current line on.
     */
    public void setDelayTime(BigDecimal delayTime) {
        setFlipInterval(delayTime.intValue());
        if (isFlipping()) {
            stopFlipping();
            startFlipping();
        }
    }

    /**
     * Position in the adapter of the line now shown.
     */
    public int getmCurrentPosition() {
        return getDisplayedChild();
    }

    @Override
    public void showNext() {
        if (getChildCount() > 1) {
            super.showNext();
        }
    }
}
