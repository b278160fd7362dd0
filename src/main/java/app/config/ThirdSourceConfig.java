/*
 * Picks the book source for the current language from BookEngineApi's list: entry 0 for "zh",
 * otherwise entry 1, so that list must hold at least two entries. It also supplies the fixed
 * app.json config URL.
 */
package app.config;

import com.norbevik.BookEngineApi;
import com.norbevik.data.rule.ThirdSource;
import com.minolor.main.utils.LangUtils;

import java.util.List;

public final class ThirdSourceConfig {

    static {
        // Reading the field makes ServerAddress initialize
        String serverUrl = ServerAddress.serverUrl;
    }

    public static ThirdSource getThirdSource() {
        if (LangUtils.getLanguage().equals("zh")) {
            List<ThirdSource> thirdSource = BookEngineApi.getThirdSource();
            return thirdSource.get(0);
        } else {
            List<ThirdSource> thirdSource = BookEngineApi.getThirdSource();
            return thirdSource.get(1);
        }

    }

    public static String getConfigUrl(){
        return "https://api.novelapp.example/app.json";
    }
}
