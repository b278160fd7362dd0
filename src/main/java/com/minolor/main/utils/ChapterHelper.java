package com.minolor.main.utils;

import com.belrora.chinese.ChineseUtils;
import com.minolor.main.data.enums.Language;

import app.config.BookSettings;

/**
 * Converts reader text between simplified and traditional Chinese as the reader's language setting
 * asks; the normal setting leaves the text as the source wrote it.
 */
public class ChapterHelper {

    public String convertCTS(String text) {
        if (text == null) {
            return "";
        }
        Language language = BookSettings.getSettings().getLanguage();
        switch (language) {
            case simplified:
                return ChineseUtils.toSimplified(text);
            case traditional:
                return ChineseUtils.toTraditional(text);
            default:
                return text;
        }
    }
}
