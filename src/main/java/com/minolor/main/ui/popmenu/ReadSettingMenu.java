/*
 * Builds a scrolling reader-settings panel over one ReadSettings object and a generated layout
 * binding. init stores the host activity and listener, draws every control from the current
 * settings through refreshAll, and only then attaches the click, radio and seek bar listeners.
 * Because of that order, the initial check, setChecked and setProgress calls neither save nor
 * notify. Each handler edits the shared settings, saves them, redraws the affected views and then
 * calls one ReadSettingListener method. Some buttons instead open a DialogX BottomMenu or call
 * back into ReadActivity. selectedColorView remembers which spacing preset view is highlighted, so
 * that only one is highlighted at a time.
 */
package com.minolor.main.ui.popmenu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.minolor.main.data.enums.Language;
import com.minolor.main.data.enums.ReadPageAnimateMode;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.utils.BrightUtil;
import com.minolor.main.utils.LogUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.widget.CircleCheckBox;
import com.solvolix.main.R;
import com.solvolix.main.databinding.MenuReadSettingBinding;

import app.config.BookSettings;
import app.config.SystemConfig;
import settings.ReadSettings;

/**
 * Reader settings panel. Every change is written to settings, saved at once through
 * BookSettings.saveSettings, and then reported to the ReadSettingListener. Each constructor
 * creates the layout binding, and init must run before the panel is used. The panel scrolls when
 * its rows are taller than the screen.
 */
public class ReadSettingMenu extends ScrollView {

    /**
     * Implemented by the host that owns the page. Each callback names what the host must redraw
     * after this panel has already saved the change.
     */
    public interface ReadSettingListener{//监听接口
        //护眼开关
        void onEyeProtectToggle();
        //护眼等级
        void onEyeProtectLevelChange();
        //缩进
        void onRefreshUI();
        //颜色
        void onBackgroundChange();
        /**
         * Called when textOne is tapped. The panel changes no setting before calling it.
         */
        void onAutoPage();
        //语言
        void onRefreshPage();
        //加粗
        void onRelayout();
        //字体
        void onFontClick();
        //翻页模式
        void onPageModeChange();
        /**
         * Called when textTwo is tapped, with no setting changed here first.
         */
        void onMoreClick();
        //字间距 行间距
        void onTextSizeChange();

    }
    /**
     * Set by init. Several handlers call it without a null check, so init must run before the
     * panel can be tapped.
     */
    public ReadSettingListener listener;
    /**
     * The static getters let the anonymous listener classes reach instance fields. Each one
     * returns the field unchanged.
     */
    public static ReadSettingMenu.ReadSettingListener getListener(ReadSettingMenu readSettingMenu){
        return readSettingMenu.listener;
    }
    /**
     * Set by init. The casts below require it to be an AppCompatActivity for brightness and a
     * ReadActivity for the customize panels.
     */
    public Activity activity;
    public static Activity getActivity(ReadSettingMenu readSettingMenu) {
        return readSettingMenu.activity;
    }
    /**
     * Read once, when the view is constructed. Every handler mutates this one object in place and
     * passes the whole object to saveSettings.
     */
    public ReadSettings settings = BookSettings.getSettings();
    public static ReadSettings getSettings(ReadSettingMenu readSettingMenu){
        return readSettingMenu.settings;
    }
    /**
     * The spacing preset view that is currently highlighted. It is null until the first
     * updateAnimateModeSelection call.
     */
    public View selectedColorView=null;
    public MenuReadSettingBinding binding;
    public static MenuReadSettingBinding getBinding(ReadSettingMenu readSettingMenu){
        return readSettingMenu.binding;
    }



    /**
     * Inflates with attachToRoot true, so the layout becomes this ScrollView's child. Every
     * constructor calls this, so binding is non-null from construction on.
     */
    public final void initBinding(Context context){
        binding=MenuReadSettingBinding.inflate(LayoutInflater.from(context),this,true);
    }

    /**
     * 加粗选中
     */
    public final void updateBoldState() {
        // The selected state of textFour mirrors the bold flag, so it must be redrawn after every
        // toggle.
        binding.textFour.setSelected(settings.isBold());
    }

    /**
     * 间距预设选中刷新
     */
    public void updateAnimateModeSelection(){
        // Clears the previous highlight first, so that exactly one preset view stays selected.
        if (selectedColorView!=null){
            selectedColorView.setSelected(false);
        }
        // Maps the stored preset to its view. For example, preset 4 selects checkBoxThree, and an
        // unknown value such as 7 falls to default and selects textEight, as preset 1 does.
        switch (settings.getSpacingPreset()) {
            case 0:
                binding.textSeven.setSelected(true);
                selectedColorView=binding.textSeven;
                break;
            case 1:
            default:
                binding.textEight.setSelected(true);
                selectedColorView=binding.textEight;
                break;
            case 2:
                binding.arrowImageOne.setSelected(true);
                selectedColorView=binding.arrowImageOne;
                break;
            case 3:
                binding.arrowImageTwo.setSelected(true);
                selectedColorView=binding.arrowImageTwo;
                break;
            case 4:
                binding.checkBoxThree.setSelected(true);
                selectedColorView=binding.checkBoxThree;
                break;
        }
    }



    /**
     * 亮度及护眼监听
     */
    public final void bindSeekBarListeners() {
        // Drives the manual screen brightness.
        binding.seekBarOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.d("设置亮度...");
                // syncSettingsToViews also calls setProgress, which fires this callback with
                // fromUser false. The guard keeps those programmatic updates from saving or
                // clearing follow-system mode.
                if (fromUser) {
                    BrightUtil.setBrightness((AppCompatActivity) getActivity(ReadSettingMenu.this), progress);
                    // A manual drag turns off the follow-system checkbox and its setting together,
                    // so the view and the stored flag agree.
                    getBinding(ReadSettingMenu.this).checkBoxOne.setChecked(false);
                    getSettings(ReadSettingMenu.this).setBrightness(progress);
                    getSettings(ReadSettingMenu.this).setFollowSystemBrightness(false);
                    // The new brightness is applied to the activity directly, so no listener
                    // method is called.
                    BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        // A tap on the follow-system box switches between system brightness and the stored manual
        // value.
        binding.checkBoxOne.setOnClickListener(this::toggleAutoBrightness);
        binding.seekBarTwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The bar's progress is offset by 10 from the stored eye protection level:
                    // progress 0 saves 10, and progress 15 saves 25. syncSettingsToViews subtracts
                    // the same 10, so both places must change together.
                    getSettings(ReadSettingMenu.this).setProtectEyeLevel(progress + 10);
                    BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
                    getListener(ReadSettingMenu.this).onEyeProtectLevelChange();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        // The click flips eye protection. The checked-change listener on the next line keeps the
        // bar's alpha in step, including when syncSettingsToViews later sets the box.
        binding.checkBoxTwo.setOnClickListener(this::toggleCustomSpacing);
        binding.checkBoxTwo.setOnCheckedChangeListener((checkBox, isChecked) -> updateSeekBarAlpha(checkBox, isChecked));
    }

    /**
     * 同步
     */
    public final void syncSettingsToViews() {
        // During init this runs before any listener is attached. On later refreshAll calls, the
        // seek bar callbacks fire with fromUser false and save nothing.
        binding.seekBarOne.setProgress(settings.getBrightness());
        binding.checkBoxOne.setChecked(settings.isFollowSystemBrightness());
        // This reverses the +10 offset used when saving. For example, a stored level of 25 puts
        // the bar at 15.
        binding.seekBarTwo.setProgress(settings.getProtectEyeLevel() - 10);
        binding.checkBoxTwo.setChecked(settings.isProtectEye());
        // The level bar accepts input only while eye protection is on.
        binding.seekBarTwo.setEnabled(binding.checkBoxTwo.isChecked());
        // Alpha is set directly because on the first call the checked-change listener that keeps
        // it in step is not attached yet. At 0.3 the bar is dimmed while eye protection is off.
        binding.seekBarTwo.setAlpha(settings.isProtectEye() ? 1.0f : 0.3f);
    }

    /**
     * 监听list
     */
    public final void bindClickListeners() {
        binding.textNine.setOnClickListener(this::decreaseTextSize);
        binding.textFive.setOnClickListener(this::increaseTextSize);
        binding.textFour.setOnClickListener(this::toggleBold);
        binding.textTen.setOnClickListener(this::switchLanguage);
        binding.textNineteen.setOnClickListener(this::onPayClicked);
        // Spacing views map to presets as follows: checkBoxThree 4, arrowImageTwo 3, arrowImageOne
        // 2, textEight 1. textSeven is highlighted for preset 0 but opens a ReadActivity panel
        // instead of applying a preset.
        binding.checkBoxThree.setOnClickListener(this::applyTightSpacing);
        binding.arrowImageTwo.setOnClickListener(this::applyRelaxedSpacing);
        binding.arrowImageOne.setOnClickListener(this::applyLooseSpacing);
        binding.textEight.setOnClickListener(this::applyNormalSpacing);
        binding.textSeven.setOnClickListener(this::openReadActivityPanel);
        binding.textSix.setOnClickListener(this::showIndentMenu);
        // The circles map to schemes in the same order used by loadPreviewImages and
        // updateBorderColors: circleImageThree 0, Four 1, Five 2, Two 3, One 4. iconImage is the
        // custom scheme.
        binding.circleImageThree.setOnClickListener(this::selectColorScheme0);
        binding.circleImageFour.setOnClickListener(this::selectColorScheme1);
        binding.circleImageFive.setOnClickListener(this::selectColorScheme2);
        binding.circleImageTwo.setOnClickListener(this::selectColorScheme3);
        binding.circleImageOne.setOnClickListener(this::selectColorScheme4);
        binding.iconImage.setOnClickListener(this::selectCustomColorScheme);
        binding.textOne.setOnClickListener(this::onTextOneClick);

        // The radio group is checked before its change listener is attached below, so this initial
        // selection neither saves nor notifies. SCROLL and NONE have no radio button and leave the
        // group as it was.
        switch (settings.getPageAnimateMode()) {
            case VERTICAL_COVER:
                binding.radioGroup.check(R.id.rb_mode_3);
                break;
            case SLIDE:
                binding.radioGroup.check(R.id.rb_mode_2);
                break;
            case SIMULATION:
                binding.radioGroup.check(R.id.rb_mode_1);
                break;
            case COVER:
                binding.radioGroup.check(R.id.rb_mode_0);
            default:
                break;
        }
        // The row is read from the current settings each time the menu opens.
        binding.textThree.setOnClickListener(view -> showPageAnimateMenu(currentPageModeIndex(),view));

        binding.textTwo.setOnClickListener(this::onTextTwoClick);
        // Maps the four radio buttons back to modes. SCROLL and NONE can be chosen only through
        // the bottom menu.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                NLog.e("翻页模式选中="+id);
                switch (id) {
                    case R.id.rb_mode_0:
                        getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.COVER);
                        break;
                    case R.id.rb_mode_1:
                        getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.SIMULATION);
                        break;
                    case R.id.rb_mode_2:
                        getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.SLIDE);
                        break;
                    case R.id.rb_mode_3:
                        getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.VERTICAL_COVER);
                        break;
                }
                // Runs for any id. An id outside the four cases still saves and notifies, with the
                // mode unchanged.
                BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
                ((ReadSettingListener)getListener(ReadSettingMenu.this)).onPageModeChange();
            }
        });

        // The font button is shown only when the app config's pay switch is on.
        if(SystemConfig.getInstance().getAppConfig().isPaySwitch()){
            binding.textNineteen.setVisibility(View.VISIBLE);
        }
        else{
            binding.textNineteen.setVisibility(View.GONE);
        }
    }



    /**
     * 边框颜色刷新
     */
    public void updateBorderColors() {
        // When color schemes are disabled, the borders and the icon selection keep whatever was
        // last drawn.
        if(!settings.isColorSchemeEnabled()){
            return ;
        }
        int borderColor = ContextCompat.getColor(activity, R.color.color_border);
        int accentColor = ContextCompat.getColor(activity, R.color.color_yellow_primary);

        // 重置所有边框颜色
        binding.circleImageThree.setBorderColor(borderColor);
        binding.circleImageFour.setBorderColor(borderColor);
        binding.circleImageFive.setBorderColor(borderColor);
        binding.circleImageTwo.setBorderColor(borderColor);
        binding.circleImageOne.setBorderColor(borderColor);
        binding.iconImage.setSelected(false);
        // 根据当前主题高亮显示
        switch (settings.getColorScheme()) {
            case 0:
                binding.circleImageThree.setBorderColor(accentColor);
                break;
            case 1:
                binding.circleImageFour.setBorderColor(accentColor);
                break;
            case 2:
                binding.circleImageFive.setBorderColor(accentColor);
                break;
            case 3:
                binding.circleImageTwo.setBorderColor(accentColor);
                break;
            case 4:
                binding.circleImageOne.setBorderColor(accentColor);
                break;
            case 5:
                // The custom scheme is marked by the icon's selected state rather than by a
                // border. A value outside 0 to 5 leaves every border reset and nothing
                // highlighted.
                binding.iconImage.setSelected(true);
                break;
        }
    }

    /**
     * 加载预览图片
     */
    public void loadPreviewImages() {
        // All five previews are requested at the same 50 by 50 size. The custom icon gets no
        // preview here and keeps its own image.
        final int width = 50;
        final int height = 50;
        binding.circleImageThree.setImageDrawable(settings.getColorSchemePreview(0, activity, width, height));
        binding.circleImageFour.setImageDrawable(settings.getColorSchemePreview(1, activity, width, height));
        binding.circleImageFive.setImageDrawable(settings.getColorSchemePreview(2, activity, width, height));
        binding.circleImageTwo.setImageDrawable(settings.getColorSchemePreview(3, activity, width, height));
        binding.circleImageOne.setImageDrawable(settings.getColorSchemePreview(4, activity, width, height));
    }

    /**
     * 语言
     */
    public final void updateLanguageLabel(boolean switchNow) {
        // With switchNow true, the language cycles normal, then traditional, then simplified, then
        // back to normal. Only normal draws the label unselected, and only traditional uses the
        // tradition_simple_sel text.
        switch (settings.getLanguage()) {
            case normal:
                binding.textTen.setSelected(false);
                binding.textTen.setText(R.string.tradition_simple);
                if (switchNow) {
                    settings.setLanguage(Language.traditional);
                    ToastUtils.showInfo(activity.getString(R.string.tip_open_simple));
                    // The nested call with false only redraws the label for the new language. It
                    // neither switches again nor saves.
                    updateLanguageLabel(false);
                }
                break;
            case simplified:
                binding.textTen.setSelected(true);
                binding.textTen.setText(R.string.tradition_simple);
                if (switchNow) {
                    settings.setLanguage(Language.normal);
                    ToastUtils.showInfo(activity.getString(R.string.tip_open_normal));
                    updateLanguageLabel(false);
                }
                break;
            case traditional:
                binding.textTen.setSelected(true);
                binding.textTen.setText(R.string.tradition_simple_sel);
                if (switchNow) {
                    settings.setLanguage(Language.simplified);
                    ToastUtils.showInfo(activity.getString(R.string.tip_open_tradition));
                    updateLanguageLabel(false);
                }
                break;
        }
        // Settings are saved once, by the outer call, and only when a switch happened. Plain
        // redraws write nothing.
        if (switchNow) {
            BookSettings.saveSettings(settings);
        }
    }

    /**
     * 刷新全部
     */
    public final void refreshAll() {
        // Redraws every part of the panel from settings. init calls it, and applyColorScheme calls
        // it after each scheme change.
        binding.textTwenty.setText(String.valueOf(settings.getTextSize()));
        updateLanguageLabel(false);
        updateAnimateModeSelection();
        loadPreviewImages();
        updateBorderColors();
        updateBoldState();
        syncSettingsToViews();
    }








    /**缩小按钮 */
    private void decreaseTextSize(View view) {
        // Text size stays within 10 to 60. At 10 this tap does nothing; at 11 the label and the
        // stored size both become 10.
        if (settings.getTextSize() > 10) {
            binding.textTwenty.setText(String.valueOf(settings.getTextSize() - 1));
            getSettings(ReadSettingMenu.this).setTextSize(getSettings(ReadSettingMenu.this).getTextSize()-1);
            BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    }

    /** 放大按钮 */
    private void increaseTextSize(View view) {
        // At 59 the size becomes 60. At 60 further taps are ignored.
        if (settings.getTextSize() < 60) {
            binding.textTwenty.setText(String.valueOf(settings.getTextSize() + 1));
            getSettings(ReadSettingMenu.this).setTextSize(getSettings(ReadSettingMenu.this).getTextSize()+1);
            BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    }

    /** 加粗按钮 */
    private void toggleBold(View view) {
        // Flips the flag and redraws textFour before saving, then asks the host to relayout.
        getSettings(ReadSettingMenu.this).setBold(!getSettings(ReadSettingMenu.this).isBold());
        updateBoldState();
        BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
        if (listener != null) {
            listener.onRelayout();
        }
    }

    /**切换语言按钮 */
    private void switchLanguage(View view) {
        // Advances the language cycle and saves, then asks the host to refresh the page rather
        // than relayout.
        updateLanguageLabel(true);
        listener.onRefreshPage();
    }

    /**字体 */
    private void onPayClicked(View view) {
        // Only forwards the tap. Font selection itself happens in the host.
        listener.onFontClick();
    }

    /** 间距紧凑 */
    private void applyTightSpacing(View view) {
        // Compact spacing stores preset 4, which highlights checkBoxThree.
        applySpacingPreset(0.6f, 0.4f, 4);
    }

    /** 间距宽松 */
    private void applyRelaxedSpacing(View view) {
        // Preset 3 highlights arrowImageTwo.
        applySpacingPreset(1.2f, 1.1f, 3);
    }

    /** 颜色配置 */
    public final void applyColorScheme(int index) {
        // Saves the index, then redraws the whole panel so the borders and previews match, then
        // tells the host to change the background. Index 5 is the custom scheme.
        getSettings(ReadSettingMenu.this).setColorScheme(index);
        BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
        refreshAll();
        if (listener != null) {
            listener.onBackgroundChange();
        }
    }

    /**
     * Each wrapper adapts a View click to a fixed scheme index.
     */
    private void selectColorScheme0(View view) {
        applyColorScheme(0);
    }
    private void selectColorScheme1(View view) {
        applyColorScheme(1);
    }
    private void selectColorScheme2(View view) {
        applyColorScheme(2);
    }
    private void selectColorScheme3(View view) {
        applyColorScheme(3);
    }
    private void selectColorScheme4(View view) {
        applyColorScheme(4);
    }

    private void selectCustomColorScheme(View view) {
        // Scheme 5 is stored as pending in every case. It is applied and saved only when color
        // schemes are enabled, and the customize menu opens either way.
        getSettings(ReadSettingMenu.this).setPendingColorScheme(5);
        if(getSettings(ReadSettingMenu.this).isColorSchemeEnabled()){
            applyColorScheme(5);
        }
        ((ReadActivity) activity).showCustomizeLayoutMenu();
    }

    private void onTextOneClick(View view) {
        listener.onAutoPage();
    }

    /**
     * 翻页模式
     */
    private void showPageAnimateMenu(int currentIdx, View view) {
        // Builds a six-row menu titled with a literal string, with rows from page_mode_menu, and
        // preselects the current mode's row.
        BottomMenu.show("翻页模式", getResources().getStringArray(R.array.page_mode_menu))
                .setSelection(currentIdx)
                .setOnMenuItemClickListener((bottomMenu, text, index) -> {
                    switch (index) {
                        case 0:
                            // Row order must match currentPageModeIndex. A row beyond 5 leaves
                            // the mode unchanged but still saves and notifies.
                            getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.COVER);
                            break;
                        case 1:
                            getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.SIMULATION);
                            break;
                        case 2:
                            getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.SLIDE);
                            break;
                        case 3:
                            getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.VERTICAL_COVER);
                            break;
                        case 4:
                            getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.SCROLL);
                            break;
                        case 5:
                            getSettings(ReadSettingMenu.this).setPageAnimateMode(ReadPageAnimateMode.NONE);
                            break;
                    }
                    // Closes the menu before saving and notifying, so the host redraws with the
                    // menu already gone.
                    bottomMenu.dismiss();
                    BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
                    ((ReadSettingListener)getListener(ReadSettingMenu.this)).onPageModeChange();
                    return false;
                })
                .setCancelButton(R.string.cancel);
    }

    /**
     * The preselected row of the page mode menu. It must follow the row order of
     * showPageAnimateMenu: COVER 0, SIMULATION 1, SLIDE 2, VERTICAL_COVER 3, SCROLL 4, NONE 5; COVER
     * and any unlisted mode give row 0.
     */
    private int currentPageModeIndex() {
        switch (settings.getPageAnimateMode()) {
            case NONE: return 5;
            case SCROLL: return 4;
            case VERTICAL_COVER: return 3;
            case SLIDE: return 2;
            case SIMULATION: return 1;
            default: return 0;
        }
    }

    private void onTextTwoClick(View view) {
        listener.onMoreClick();
    }

    /**
     * 缩进
     */
    private void showIndentMenu(View view) {
        // The chosen row index is stored as the indent value itself, so the order of text_indent
        // defines what each indent number means.
        BottomMenu.show("缩进", getResources().getStringArray(R.array.text_indent))
                .setSelection(getSettings(ReadSettingMenu.this).getIndent())
                .setOnMenuItemClickListener((bottomMenu, text, index) -> {
                    getSettings(ReadSettingMenu.this).setIndent(index);
                    BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
                    ((ReadSettingListener)getListener(ReadSettingMenu.this)).onRefreshUI();
                    return false;
                })
                .setCancelButton(R.string.cancel);
    }

    /**
     * Opens a ReadActivity panel without changing any setting.
     */
    private void openReadActivityPanel(View view) {
        ((ReadActivity) activity).showCustomizeComMenu();
    }

    /**
     * 简约
     */
    private void applyNormalSpacing(View view) {
        // Preset 1 is also the highlight used for any unrecognized preset value.
        applySpacingPreset(1f, 0.9f, 1);
    }

    /**
     * 宽松
     */
    private void applyLooseSpacing(View view) {
        // Preset 2 highlights arrowImageOne.
        applySpacingPreset(1.8f, 1.8f, 2);
    }

    /**
     * 亮度自动
     */
    private void toggleAutoBrightness(View view) {
        // The handler flips the box itself and then reads the new state. Turning follow-system off
        // reapplies the stored manual brightness. No listener method is called.
        binding.checkBoxOne.setChecked(!binding.checkBoxOne.isChecked());
        if (binding.checkBoxOne.isChecked()) {
            BrightUtil.followSystemBright((AppCompatActivity) getActivity(ReadSettingMenu.this));
            getSettings(ReadSettingMenu.this).setFollowSystemBrightness(true);
        } else {
            BrightUtil.setBrightness((AppCompatActivity) getActivity(ReadSettingMenu.this), getSettings(ReadSettingMenu.this).getBrightness());
            getSettings(ReadSettingMenu.this).setFollowSystemBrightness(false);
        }
        BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
    }

    /**
     * 护眼开关
     */
    private void toggleCustomSpacing(View view) {
        // Same self-flip pattern as above. The bar is enabled and the flag stored from the new
        // state, and alpha follows through the checked-change listener.
        binding.checkBoxTwo.setChecked(!binding.checkBoxTwo.isChecked());
        binding.seekBarTwo.setEnabled(binding.checkBoxTwo.isChecked());
        getSettings(ReadSettingMenu.this).setProtectEye(binding.checkBoxTwo.isChecked());
        BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
        listener.onEyeProtectToggle();
    }

    /**
     * The checkBox argument is unused. The 0.3 dimming matches the value set in
     * syncSettingsToViews.
     */
    private void updateSeekBarAlpha(CircleCheckBox checkBox, boolean isChecked) {
        binding.seekBarTwo.setAlpha(isChecked ? 1.0f : 0.3f);
    }




    /**字间距 行间距 间距预设*/
    public final void applySpacingPreset( float letterSpacing, float lineSpacing, int marginPreset) {
        // The three values are stored together. marginPreset is the number
        // updateAnimateModeSelection reads back, so (1.8, 1.8, 2) highlights arrowImageOne. The
        // host then relays out through onTextSizeChange.
        getSettings(ReadSettingMenu.this).setLetterSpacing(letterSpacing);
        getSettings(ReadSettingMenu.this).setLineSpacing(lineSpacing);
        getSettings(ReadSettingMenu.this).setSpacingPreset(marginPreset);
        BookSettings.saveSettings(getSettings(ReadSettingMenu.this));
        updateAnimateModeSelection();
        listener.onTextSizeChange();
    }






    /**
     * 初始化
     */
    public void init(Activity activity, ReadSettingListener listener) {
        // activity and listener must be set before refreshAll, which reads activity for colors and
        // previews.
        this.activity = activity;
        this.listener = listener;
        // Drawing before binding means the programmatic check, setChecked and setProgress calls
        // run with no listeners attached.
        refreshAll();
        bindClickListeners();
        bindSeekBarListeners();
    }

    /**
     * 设置导航栏高度
     */
    public void setNavigationBarHeight(int height){
        // Only the divider's layout params are changed. The new height is used the next time the
        // divider is laid out.
        binding.divider.getLayoutParams().height = height;
    }

    /**
     * All three constructors forward to ScrollView and inflate the layout. activity and listener
     * stay null until init.
     */
    public ReadSettingMenu(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public ReadSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public ReadSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }
}
