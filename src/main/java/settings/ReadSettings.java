package settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.minolor.main.data.enums.BookShelfStyle;
import com.minolor.main.data.enums.Font;
import com.minolor.main.data.enums.Language;
import com.minolor.main.data.enums.ReadPageAnimateMode;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import storage.AppPaths;

/**
 * The reader's settings. One object is kept by BookSettings and saved whole through CacheHelper
 * under "setting", so every field here must stay serializable.
 *
 * Colours and backgrounds live in seven layout slots: 0 to 4 are the layouts the user saves and
 * picks as colour schemes, 5 is the custom layout the customize menu edits, and 6 is the night
 * layout. In day mode the slot at layoutIndex is shown and edited; in night mode slot 6 is.
 */
public class ReadSettings implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Slot shown and edited while night mode is on. */
    public static final int NIGHT_SLOT = 6;
    /** Slot of the custom colour scheme. */
    public static final int CUSTOM_SLOT = 5;

    /**
     * One layout slot: text colour and a background that is either a plain colour, an image in
     * the assets or an image file.
     */
    public static class Layout implements Serializable {
        private static final long serialVersionUID = 1L;

        public int textColor;
        public int bgColor;
        public boolean colorBackground = true;
        public boolean assetBackground;
        public String backgroundPath;

        public Layout(int textColor, int bgColor) {
            this.textColor = textColor;
            this.bgColor = bgColor;
        }

        public Layout copy() {
            Layout layout = new Layout(textColor, bgColor);
            layout.colorBackground = colorBackground;
            layout.assetBackground = assetBackground;
            layout.backgroundPath = backgroundPath;
            return layout;
        }
    }

    public Layout[] layouts;
    public int layoutIndex;
    public int pendingColorScheme = -1;
    public boolean dayMode = true;
    public boolean dayStyle = true;

    public int textSize = 20;
    public int textSizeLevel = 11;
    public boolean bold;
    public Font font = Font.默认字体;
    public Language language = Language.normal;
    public int indent = 2;
    public boolean keepSpace;
    public boolean simpleLayout;

    /** Multiple of half the text size put between lines. */
    public float lineSpacing = 1.5f;
    /** Multiple of the text size put between paragraphs. */
    public float paragraphSpacing = 1.0f;
    /** In tenths of an em, as the spacing presets give it: 1 is 0.1 em. */
    public float letterSpacing;
    /**
     * The spacing preset the setting menu highlights. 0 is its entry that opens the page layout
     * menu: a padding or spacing change made there stores 0, switching to full screen stores 1.
     */
    public int spacingPreset = 1;

    /** Page padding in dp. */
    public int paddingTop = 8;
    public int paddingBottom = 8;
    public int paddingLeft = 8;
    public int paddingRight = 8;
    public boolean fullScreen;
    public boolean switchOn;
    public boolean showStatusBar = true;
    public boolean showBattery = true;
    public boolean hideSourceLink;

    public ReadPageAnimateMode pageMode = ReadPageAnimateMode.COVER;
    /** Seconds per page while auto paging. */
    public int autoPageInterval = 20;
    public boolean volumeTurnPage = true;
    public boolean volumeTurnPageInListen;

    /** Per cent, 0 to 100. */
    public int brightness = 70;
    public boolean followSystemBrightness = true;
    public boolean protectEye;
    /** 10 to 80, the range ReadActivity's eye-protection mask uses. */
    public int protectEyeLevel = 30;

    /** Negative: the system timeout; 0: always on; else minutes the screen stays on. */
    public int screenOffMinutes = -1;
    /** Milliseconds between two chapter downloads; 0 keeps the download engine's own. */
    public int downloadInterval;
    public BookShelfStyle bookShelfStyle = BookShelfStyle.listMode;
    public int versionCode;

    public ReadSettings() {
        applyDefaultColors();
    }

    private Layout active() {
        return layouts[dayMode ? layoutIndex : NIGHT_SLOT];
    }

    // ---- layouts, colours and backgrounds ----

    /**
     * Puts the preset colours into every slot and shows the first one.
     */
    public void applyDefaultColors() {
        layouts = new Layout[]{
                new Layout(0xFF3B3B3B, 0xFFF5EFDF),
                new Layout(0xFF2A3A2C, 0xFFCCE8CF),
                new Layout(0xFF222222, 0xFFFFFFFF),
                new Layout(0xFF4A3538, 0xFFFBE4E6),
                new Layout(0xFF1F2D3D, 0xFFDCE6F0),
                new Layout(0xFF3B3B3B, 0xFFF5EFDF),
                new Layout(0xFF7F7F7F, 0xFF1E1E1E)};
        layoutIndex = 0;
        pendingColorScheme = -1;
    }

    public void resetLayouts() {
        applyDefaultColors();
    }

    public void saveLayoutToSlot(int slot) {
        layouts[slot] = active().copy();
    }

    public int getLayoutIndex() {
        return layoutIndex;
    }

    public int getColorScheme() {
        return layoutIndex;
    }

    /**
     * A colour scheme is the layout slot of the same index.
     */
    public void setColorScheme(int colorScheme) {
        layoutIndex = colorScheme;
        pendingColorScheme = -1;
    }

    /**
     * Remembers a scheme picked while schemes are off (night mode); it is applied on return to day
     * mode.
     */
    public void setPendingColorScheme(int colorScheme) {
        pendingColorScheme = colorScheme;
    }

    public boolean isColorSchemeEnabled() {
        return dayMode;
    }

    public Drawable getColorSchemePreview(int index, Context context, int width, int height) {
        return createPreview(layouts[index], context, width, height);
    }

    public Drawable getLayoutPreview(int index, Context context, int width, int height) {
        return createPreview(layouts[index], context, width, height);
    }

    /**
     * The slot's background with a line of sample text in its text colour.
     */
    private Drawable createPreview(Layout layout, Context context, int width, int height) {
        Bitmap preview = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        canvas.drawColor(layout.bgColor);
        if (!layout.colorBackground && layout.backgroundPath != null) {
            Bitmap background = decodeBackground(layout, context, width, height);
            if (background != null) {
                canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(layout.textColor);
        paint.setTextSize(height / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText("文字", width / 2f, height / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
        return new BitmapDrawable(context.getResources(), preview);
    }

    private Bitmap decodeBackground(Layout layout, Context context, int width, int height) {
        try (InputStream in = layout.assetBackground ? context.getAssets().open(layout.backgroundPath)
                : new FileInputStream(layout.backgroundPath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            NLog.e(e);
            return null;
        }
    }

    /**
     * Writes the layout slot to readConfig.zip in the export folder: its settings as
     * readConfig.json and, for an image file background, the image itself.
     */
    public boolean exportLayout(int index) {
        Layout layout = layouts[index];
        File zipFile = new File(AppPaths.EXPORT_DIR + "readConfig.zip");
        File dir = zipFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            out.putNextEntry(new ZipEntry("readConfig.json"));
            out.write(GsonUtil.toJsonString(layout).getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            if (!layout.colorBackground && !layout.assetBackground && layout.backgroundPath != null) {
                File background = new File(layout.backgroundPath);
                out.putNextEntry(new ZipEntry(background.getName()));
                try (InputStream in = new FileInputStream(background)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
                out.closeEntry();
            }
            return true;
        } catch (Exception e) {
            NLog.e(e);
            return false;
        }
    }

    /**
     * Reads a readConfig.zip as exportLayout writes it into the layout shown now. An image file in
     * it is kept in the export folder and becomes that layout's image background. False when the
     * zip holds no readConfig.json; the layouts are then unchanged.
     */
    public boolean importLayout(InputStream in) throws IOException {
        Layout layout = null;
        String imagePath = null;
        ZipInputStream zip = new ZipInputStream(in);
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (entry.isDirectory()) {
                continue;
            }
            String name = new File(entry.getName()).getName();
            if (name.equals("readConfig.json")) {
                ByteArrayOutputStream json = new ByteArrayOutputStream();
                copy(zip, json);
                layout = GsonUtil.fromJson(new String(json.toByteArray(), StandardCharsets.UTF_8), Layout.class);
            } else {
                File image = new File(AppPaths.EXPORT_DIR + name);
                File dir = image.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    return false;
                }
                try (OutputStream out = new FileOutputStream(image)) {
                    copy(zip, out);
                }
                imagePath = image.getPath();
            }
        }
        if (layout == null) {
            return false;
        }
        if (!layout.colorBackground && !layout.assetBackground && imagePath != null) {
            layout.backgroundPath = imagePath;
        }
        layouts[dayMode ? layoutIndex : NIGHT_SLOT] = layout;
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }

    public int getTextColor() {
        return active().textColor;
    }

    public void setTextColor(int textColor) {
        active().textColor = textColor;
    }

    public int getBgColor() {
        return active().bgColor;
    }

    public int getBackgroundColor() {
        return active().bgColor;
    }

    public void setCustomBgColor(int color) {
        active().bgColor = color;
    }

    public void setUseCustomBgColor(boolean use) {
        active().colorBackground = use;
    }

    public boolean isColorBackground() {
        return active().colorBackground;
    }

    public void setColorBackground(boolean colorBackground) {
        active().colorBackground = colorBackground;
    }

    public boolean isBgColorMode() {
        return active().colorBackground;
    }

    public boolean isAssetBg() {
        return active().assetBackground;
    }

    public void setAssetBackground(boolean assetBackground) {
        active().assetBackground = assetBackground;
    }

    public String getBgPath() {
        return active().backgroundPath;
    }

    public String getBackgroundPath() {
        return active().backgroundPath;
    }

    public void setBackgroundPath(String path) {
        active().backgroundPath = path;
    }

    // ---- day and night ----

    public boolean isDayMode() {
        return dayMode;
    }

    public void setDayMode(boolean dayMode) {
        this.dayMode = dayMode;
        if (dayMode && pendingColorScheme >= 0) {
            setColorScheme(pendingColorScheme);
        }
    }

    public void setNightMode(boolean nightMode) {
        setDayMode(!nightMode);
    }

    /** The app's theme (day or night), apart from the reader's own night mode. */
    public boolean isDayStyle() {
        return dayStyle;
    }

    public void setDayStyle(boolean dayStyle) {
        this.dayStyle = dayStyle;
    }

    // ---- text ----

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Level 1 is the smallest size the setting menu allows (10), each level one size more.
     */
    public void setTextSizeLevel(int level) {
        textSizeLevel = level;
        textSize = 9 + level;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isTextBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void applyDefaultTypeface() {
        font = Font.默认字体;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    /** Row of the indent menu, which is also the number of full-width spaces. */
    public int getIndent() {
        return indent;
    }

    public void setIndent(int indent) {
        this.indent = indent;
    }

    public int getIndentCount() {
        return indent;
    }

    public boolean isKeepSpace() {
        return keepSpace;
    }

    public void setKeepSpace(boolean keepSpace) {
        this.keepSpace = keepSpace;
    }

    public boolean isSimpleLayout() {
        return simpleLayout;
    }

    public void setSimpleLayout(boolean simpleLayout) {
        this.simpleLayout = simpleLayout;
    }

    // ---- spacing ----

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Per cent form: 150 is a line spacing of 1.5.
     */
    public void setLineSpacing(int percent) {
        this.lineSpacing = percent / 100f;
    }

    public float getParagraphSpacing() {
        return paragraphSpacing;
    }

    public void setParagraphSpacing(float paragraphSpacing) {
        this.paragraphSpacing = paragraphSpacing;
    }

    /** In em, for Paint.setLetterSpacing. */
    public float getLetterSpacing() {
        return letterSpacing / 10f;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public int getSpacingPreset() {
        return spacingPreset;
    }

    public void setSpacingPreset(int spacingPreset) {
        this.spacingPreset = spacingPreset;
    }

    // ---- page layout ----

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPagePadding(int padding) {
        paddingTop = padding;
        paddingBottom = padding;
        paddingLeft = padding;
        paddingRight = padding;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** The customize menu's switch that hides the page header; applyChanges puts it in force. */
    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void applyChanges() {
        fullScreen = switchOn;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public void setShowBattery(boolean showBattery) {
        this.showBattery = showBattery;
    }

    public boolean isHideSourceLink() {
        return hideSourceLink;
    }

    public void setHideSourceLink(boolean hideSourceLink) {
        this.hideSourceLink = hideSourceLink;
    }

    // ---- paging ----

    public ReadPageAnimateMode getPageMode() {
        return pageMode;
    }

    /**
     * Index into ReadPageAnimateMode: 1 is COVER.
     */
    public void setPageMode(int mode) {
        pageMode = ReadPageAnimateMode.values()[mode];
    }

    public ReadPageAnimateMode getPageAnimateMode() {
        return pageMode;
    }

    public void setPageAnimateMode(ReadPageAnimateMode pageMode) {
        this.pageMode = pageMode;
    }

    public int getAutoPageInterval() {
        return autoPageInterval;
    }

    public void setAutoPageInterval(int seconds) {
        this.autoPageInterval = seconds;
    }

    public boolean isVolumeTurnPage() {
        return volumeTurnPage;
    }

    public void setVolumeKeyPaging(boolean volumeKeyPaging) {
        this.volumeTurnPage = volumeKeyPaging;
    }

    public boolean isVolumeTurnPageInListen() {
        return volumeTurnPageInListen;
    }

    public void setVolumeTurnPageInListen(boolean volumeTurnPageInListen) {
        this.volumeTurnPageInListen = volumeTurnPageInListen;
    }

    // ---- brightness and eyes ----

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    /**
     * Fraction form: 0.7 is 70 per cent.
     */
    public void setBrightness(float fraction) {
        this.brightness = Math.round(fraction * 100);
    }

    public boolean isFollowSystemBrightness() {
        return followSystemBrightness;
    }

    public boolean isBrightFollowSystem() {
        return followSystemBrightness;
    }

    public void setFollowSystemBrightness(boolean follow) {
        this.followSystemBrightness = follow;
    }

    public void setBrightnessFollowSystem(boolean follow) {
        this.followSystemBrightness = follow;
    }

    public boolean isProtectEye() {
        return protectEye;
    }

    public void setProtectEye(boolean protectEye) {
        this.protectEye = protectEye;
    }

    public int getProtectEyeLevel() {
        return protectEyeLevel;
    }

    public void setProtectEyeLevel(int protectEyeLevel) {
        this.protectEyeLevel = protectEyeLevel;
    }

    // ---- other ----

    public int getScreenOffMinutes() {
        return screenOffMinutes;
    }

    /**
     * On keeps the screen on while reading; off leaves it to the system timeout.
     */
    public void setKeepScreenOn(boolean keepScreenOn) {
        screenOffMinutes = keepScreenOn ? 0 : -1;
    }

    public int getDownloadInterval() {
        return downloadInterval;
    }

    public void setBookShelfStyle(BookShelfStyle bookShelfStyle) {
        this.bookShelfStyle = bookShelfStyle;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
