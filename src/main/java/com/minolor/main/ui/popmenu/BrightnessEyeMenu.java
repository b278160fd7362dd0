/*
 * Panel for screen brightness, for following the system brightness, and for the eye protection
 * mask with its level. The constructors only inflate the views and set the eye bar's range. init
 * must then be called with the host activity and listener; it fills the views from the shared
 * ReadSettings and only then binds the handlers. Each user change writes ReadSettings and saves it
 * through BookSettings. Brightness goes to the window through BrightUtil, while eye protection
 * changes are only reported.
 */
package com.minolor.main.ui.popmenu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.minolor.main.utils.BrightUtil;
import com.solvolix.main.R;

import app.config.BookSettings;
import settings.ReadSettings;

/**
 * Brightness and eye protection panel. Brightness is applied to the window at once; the eye
 * protection mask is the host's, told through BrightnessEyeListener. Every change is saved.
 */
public class BrightnessEyeMenu extends FrameLayout {

    /** Eye protection levels run from 10 to 80, as the host's mask takes them. */
    public static final int MIN_EYE_LEVEL = 10;
    public static final int MAX_EYE_LEVEL = 80;

    public interface BrightnessEyeListener {
        void onEyeProtectToggle();

        void onEyeProtectLevelChange();
    }

    public Activity activity;
    public BrightnessEyeListener listener;
    public ReadSettings settings = BookSettings.getSettings();
    public SeekBar brightnessBar;
    public CheckBox followSystemBox;
    public CheckBox eyeProtectBox;
    public SeekBar eyeLevelBar;
    public View navigationBar;

    public BrightnessEyeMenu(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BrightnessEyeMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BrightnessEyeMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.menu_brightness_eye, this, true);
        brightnessBar = findViewById(R.id.brightness_seek);
        followSystemBox = findViewById(R.id.brightness_follow_system);
        eyeProtectBox = findViewById(R.id.eye_protect);
        eyeLevelBar = findViewById(R.id.eye_protect_level);
        navigationBar = findViewById(R.id.brightness_navigation_bar);
        // The eye bar holds the level minus MIN_EYE_LEVEL, so its progress runs from 0 to 70.
        eyeLevelBar.setMax(MAX_EYE_LEVEL - MIN_EYE_LEVEL);
    }

    /**
     * activity must be an AppCompatActivity; the views are filled before any listener is bound.
     */
    public void init(Activity activity, BrightnessEyeListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The views are filled while no handlers exist yet, so the initial setProgress and
        // setChecked calls are neither saved back nor reported.
        refreshUi();
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // A manual level ends follow-system mode.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags count; a setProgress from refreshUi must not save anything or end
                // follow-system mode.
                if (fromUser) {
                    BrightUtil.setBrightness((AppCompatActivity) BrightnessEyeMenu.this.activity, progress);
                    // setChecked does not fire the box's click listener, so toggleFollowSystem
                    // does not run here.
                    followSystemBox.setChecked(false);
                    settings.setBrightness(progress);
                    settings.setFollowSystemBrightness(false);
                    BookSettings.saveSettings(settings);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        followSystemBox.setOnClickListener(this::toggleFollowSystem);
        eyeProtectBox.setOnClickListener(this::toggleEyeProtect);
        eyeLevelBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress 30 saves level 40; the host is told so it can apply the new level.
                    settings.setProtectEyeLevel(progress + MIN_EYE_LEVEL);
                    BookSettings.saveSettings(settings);
                    if (BrightnessEyeMenu.this.listener != null) {
                        BrightnessEyeMenu.this.listener.onEyeProtectLevelChange();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Shows the saved values.
     */
    public void refreshUi() {
        // Nothing is saved here, because the bar handlers act only when fromUser is true and the
        // boxes act only on clicks.
        brightnessBar.setProgress(settings.getBrightness());
        followSystemBox.setChecked(settings.isFollowSystemBrightness());
        eyeProtectBox.setChecked(settings.isProtectEye());
        // A saved level of 40 puts the bar at 30.
        eyeLevelBar.setProgress(settings.getProtectEyeLevel() - MIN_EYE_LEVEL);
        // The level bar can be dragged only while eye protection is on; toggleEyeProtect keeps
        // this in step.
        eyeLevelBar.setEnabled(settings.isProtectEye());
    }

    /**
     * Turning follow-system off goes back to the saved manual level.
     */
    private void toggleFollowSystem(View view) {
        // This runs on click, after the box has toggled, so isChecked is already the new state.
        boolean follow = followSystemBox.isChecked();
        if (follow) {
            BrightUtil.followSystemBright((AppCompatActivity) activity);
        } else {
            BrightUtil.setBrightness((AppCompatActivity) activity, settings.getBrightness());
        }
        settings.setFollowSystemBrightness(follow);
        BookSettings.saveSettings(settings);
    }

    /**
     * The box has already toggled. Its state is saved, the level bar is enabled to match, and the
     * host is told through onEyeProtectToggle.
     */
    private void toggleEyeProtect(View view) {
        settings.setProtectEye(eyeProtectBox.isChecked());
        BookSettings.saveSettings(settings);
        eyeLevelBar.setEnabled(settings.isProtectEye());
        if (listener != null) {
            listener.onEyeProtectToggle();
        }
    }

    /**
     * The height is in pixels and is set on the spacer's existing layout params; requestLayout
     * makes it take effect.
     */
    public void setNavigationBarHeight(int height) {
        navigationBar.getLayoutParams().height = height;
        navigationBar.requestLayout();
    }
}
