// Stand-in for android-opencc's ChineseConverter (com.zqc.opencc.android.lib, JNI code around the
// native OpenCC, not served here): hands the conversion on to the project's own
// com.belrora.chinese.ChineseUtils, which converts between simplified and traditional Chinese.
package com.zqc.opencc.android.lib;

import android.content.Context;

import com.belrora.chinese.ChineseUtils;

public class ChineseConverter {

    /**
     * @param context unused here: the native library read its dictionaries from the app's files
     */
    public static String convert(String text, ConversionType conversionType, Context context) {
        switch (conversionType) {
            case S2TW:
                return ChineseUtils.toTraditional(text);
            case TW2S:
                return ChineseUtils.toSimplified(text);
            default:
                throw new IllegalArgumentException("Unsupported conversion " + conversionType);
        }
    }
}
