/*
 * Panel for page padding, paragraph spacing, full screen, text processing and reading habits, all
 * backed by the shared ReadSettings. Each constructor inflates the layout, sets the bar ranges,
 * fills every view through refreshUi and then binds the handlers, so the initial values are not
 * written back. The padding and spacing bars act only when the finger lifts; the check boxes act
 * on click. Each handler updates ReadSettings, saves it through BookSettings and, if a
 * CustomizeComListener is set, reports the change: padding through onRedisplay, spacing through
 * onRelayout, text processing through onRefreshUI, and full screen through onFullScreen or
 * onRedisplay.
 */
package com.minolor.main.ui.popmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvolix.main.R;

import app.config.BookSettings;
import settings.ReadSettings;

/**
 * Page layout panel: page padding, paragraph spacing, full screen, how the text is laid out and
 * the reading habits (status bar, volume keys, screen on, source link). Every change is saved at
 * once; the ones that change the pages are reported through CustomizeComListener.
 */
public class CustomizeComMenu extends FrameLayout {

    /** Padding bars run from 0 to this many dp. */
    public static final int MAX_PADDING = 40;
    /** The paragraph spacing bar counts tenths of the text size, up to 2. */
    public static final int MAX_PARAGRAPH_SPACING = 20;

    public interface CustomizeComListener {
        /** Text processing changed: the pages are built again. */
        void onRefreshUI();

        /** Spacing changed: the text is laid out again. */
        void onRelayout();

        /** Padding changed: the page area is measured again. */
        void onRedisplay();

        /** Full screen was switched on. */
        void onFullScreen();
    }

    public CustomizeComListener listener;
    public ReadSettings settings = BookSettings.getSettings();
    public SeekBar paddingTopBar;
    public SeekBar paddingBottomBar;
    public SeekBar paddingLeftBar;
    public SeekBar paddingRightBar;
    public SeekBar paragraphSpacingBar;
    public CheckBox fullScreenBox;
    public CheckBox keepSpaceBox;
    public CheckBox simpleLayoutBox;
    public CheckBox showStatusBarBox;
    public CheckBox volumeKeyBox;
    public CheckBox volumeKeyListenBox;
    public CheckBox keepScreenOnBox;
    public CheckBox hideSourceLinkBox;
    public View navigationBar;

    public CustomizeComMenu(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CustomizeComMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomizeComMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.menu_customize_com, this, true);
        paddingTopBar = findViewById(R.id.com_padding_top);
        paddingBottomBar = findViewById(R.id.com_padding_bottom);
        paddingLeftBar = findViewById(R.id.com_padding_left);
        paddingRightBar = findViewById(R.id.com_padding_right);
        paragraphSpacingBar = findViewById(R.id.com_paragraph_spacing);
        fullScreenBox = findViewById(R.id.com_full_screen);
        keepSpaceBox = findViewById(R.id.com_keep_space);
        simpleLayoutBox = findViewById(R.id.com_simple_layout);
        showStatusBarBox = findViewById(R.id.com_show_status_bar);
        volumeKeyBox = findViewById(R.id.com_volume_key);
        volumeKeyListenBox = findViewById(R.id.com_volume_key_listen);
        keepScreenOnBox = findViewById(R.id.com_keep_screen_on);
        hideSourceLinkBox = findViewById(R.id.com_hide_source_link);
        navigationBar = findViewById(R.id.com_navigation_bar);
        paddingTopBar.setMax(MAX_PADDING);
        paddingBottomBar.setMax(MAX_PADDING);
        paddingLeftBar.setMax(MAX_PADDING);
        paddingRightBar.setMax(MAX_PADDING);
        paragraphSpacingBar.setMax(MAX_PARAGRAPH_SPACING);
        refreshUi();
        bindListeners();
    }

    /**
     * Shows the saved values. The bars report only what the user drags, so this saves nothing.
     */
    public void refreshUi() {
        paddingTopBar.setProgress(settings.getPaddingTop());
        paddingBottomBar.setProgress(settings.getPaddingBottom());
        paddingLeftBar.setProgress(settings.getPaddingLeft());
        paddingRightBar.setProgress(settings.getPaddingRight());
        // Spacing is stored as a multiple of the text size and shown in tenths. A saved 1.25
        // becomes round(12.5) = 13 steps, so the bar can differ from the stored value by up to
        // half a step.
        paragraphSpacingBar.setProgress(Math.round(settings.getParagraphSpacing() * 10));
        fullScreenBox.setChecked(settings.isFullScreen());
        keepSpaceBox.setChecked(settings.isKeepSpace());
        simpleLayoutBox.setChecked(settings.isSimpleLayout());
        showStatusBarBox.setChecked(settings.isShowStatusBar());
        volumeKeyBox.setChecked(settings.isVolumeTurnPage());
        volumeKeyListenBox.setChecked(settings.isVolumeTurnPageInListen());
        // The box is ticked only when the saved screen-off time is 0 minutes.
        keepScreenOnBox.setChecked(settings.getScreenOffMinutes() == 0);
        hideSourceLinkBox.setChecked(settings.isHideSourceLink());
    }

    public final void bindListeners() {
        // Each padding bar stores its progress unchanged as that side's padding, then saves and
        // asks for a redisplay.
        paddingTopBar.setOnSeekBarChangeListener(new SpacingListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                settings.setPaddingTop(seekBar.getProgress());
                saveAndRedisplay();
            }
        });
        paddingBottomBar.setOnSeekBarChangeListener(new SpacingListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                settings.setPaddingBottom(seekBar.getProgress());
                saveAndRedisplay();
            }
        });
        paddingLeftBar.setOnSeekBarChangeListener(new SpacingListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                settings.setPaddingLeft(seekBar.getProgress());
                saveAndRedisplay();
            }
        });
        paddingRightBar.setOnSeekBarChangeListener(new SpacingListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                settings.setPaddingRight(seekBar.getProgress());
                saveAndRedisplay();
            }
        });
        paragraphSpacingBar.setOnSeekBarChangeListener(new SpacingListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress 13 stores 1.3 times the text size.
                settings.setParagraphSpacing(seekBar.getProgress() / 10f);
                BookSettings.saveSettings(settings);
                if (listener != null) {
                    listener.onRelayout();
                }
            }
        });
        fullScreenBox.setOnClickListener(this::toggleFullScreen);
        // Keeping spaces and the simple layout both change how the text is processed, so the pages
        // are rebuilt through onRefreshUI.
        keepSpaceBox.setOnClickListener(view -> {
            settings.setKeepSpace(keepSpaceBox.isChecked());
            saveAndRefresh();
        });
        simpleLayoutBox.setOnClickListener(view -> {
            settings.setSimpleLayout(simpleLayoutBox.isChecked());
            saveAndRefresh();
        });
        // This box and the ones after it save their state and report nothing to the listener.
        showStatusBarBox.setOnClickListener(view -> {
            settings.setShowStatusBar(showStatusBarBox.isChecked());
            BookSettings.saveSettings(settings);
        });
        volumeKeyBox.setOnClickListener(view -> {
            settings.setVolumeKeyPaging(volumeKeyBox.isChecked());
            BookSettings.saveSettings(settings);
        });
        volumeKeyListenBox.setOnClickListener(view -> {
            settings.setVolumeTurnPageInListen(volumeKeyListenBox.isChecked());
            BookSettings.saveSettings(settings);
        });
        keepScreenOnBox.setOnClickListener(view -> {
            settings.setKeepScreenOn(keepScreenOnBox.isChecked());
            BookSettings.saveSettings(settings);
        });
        hideSourceLinkBox.setOnClickListener(view -> {
            settings.setHideSourceLink(hideSourceLinkBox.isChecked());
            BookSettings.saveSettings(settings);
        });
    }

    /**
     * Full screen hides the page header; switched off, the page is measured again as normal.
     */
    private void toggleFullScreen(View view) {
        // applyChanges runs before the save, and the branch below reads isFullScreen only
        // afterwards, so the callback follows the state the settings end up in.
        settings.setSwitchOn(fullScreenBox.isChecked());
        settings.applyChanges();
        BookSettings.saveSettings(settings);
        // Without a listener the change is still saved.
        if (listener == null) {
            return;
        }
        if (settings.isFullScreen()) {
            listener.onFullScreen();
        } else {
            listener.onRedisplay();
        }
    }

    /**
     * Shared by the four padding bars.
     */
    private void saveAndRedisplay() {
        BookSettings.saveSettings(settings);
        if (listener != null) {
            listener.onRedisplay();
        }
    }

    /**
     * Shared by the two text processing boxes.
     */
    private void saveAndRefresh() {
        BookSettings.saveSettings(settings);
        if (listener != null) {
            listener.onRefreshUI();
        }
    }

    public void setListener(CustomizeComListener listener) {
        this.listener = listener;
    }

    /**
     * The height is in pixels and is set on the spacer's existing layout params; requestLayout
     * makes it take effect.
     */
    public void setNavigationBarHeight(int height) {
        navigationBar.getLayoutParams().height = height;
        navigationBar.requestLayout();
    }

    /**
     * Bars that act when the finger is lifted.
     */
    public abstract static class SpacingListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Both handlers are empty, so a drag still in progress saves and reports nothing; each
         * subclass supplies only onStopTrackingTouch.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }
}
