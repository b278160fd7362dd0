/*
 * Keeps one ReadSettings for the reader in a static field, stored through CacheHelper under the
 * key "setting". getSettings returns the field if it is set, otherwise it loads the cached object.
 * Only when nothing is cached does it build the defaults from createDefaultSettings and save them,
 * so later starts find them.
 */
package app.config;

import com.minolor.main.application.App;
import com.minolor.main.data.enums.BookShelfStyle;
import com.minolor.main.utils.CacheHelper;

import settings.ReadSettings;

public class BookSettings {
    public static ReadSettings settings;

    public static ReadSettings createDefaultSettings() {
        ReadSettings settings = new ReadSettings();
        settings.setVolumeKeyPaging(true);
        settings.setBookShelfStyle(BookShelfStyle.listMode);
        settings.setVersionCode(App.getVersionCode());
        settings.setNightMode(false);
        settings.setBrightnessFollowSystem(true);
        settings.setBrightness(0.7f);
        settings.setLineSpacing(150);
        settings.setShowStatusBar(true);
        settings.setShowBattery(true);
        settings.setTextSizeLevel(11);
        settings.setPagePadding(8);
        settings.setFullScreen(false);
        settings.applyDefaultColors();
        settings.setPageMode(1);
        settings.setKeepScreenOn(false);
        settings.applyDefaultTypeface();
        return settings;
    }

    public static ReadSettings getSettings() {
        if (settings != null) {
            return settings;
        } else {
            settings = (ReadSettings)CacheHelper.readObject("setting");
            if (settings == null) {
                settings = createDefaultSettings();
                saveSettings(settings);
            }

            return settings;
        }
    }

    /**
     * Writes to the cache only; the static field keeps whatever object getSettings last assigned.
     */
    public static void saveSettings(ReadSettings settings) {
        CacheHelper.saveObject(settings, "setting");
    }
}
