/*
 * Font choices, each paired with a download location, plus a helper that turns a font's name into
 * the title shown for the stored interface language.
 */
package com.minolor.main.data.enums;

import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.utils.TextUtils;

public enum Font {
    /**
     * The default entry holds its own name instead of a download location.
     */
    默认字体("默认字体"),
    楷体("https://fonts.example/ttf/KaiTiFan-1.ttf"),
    黑体("https://fonts.example/ttf/heiti.ttf"),
    朝缘字体("https://fonts.example/ttf/mingchao.ttf"),
    宋体("https://fonts.example/ttf/SongFan-1.ttf"),
    圆体("https://fonts.example/ttf/YuanFan-1.ttf");


    public String downloadPath;

    Font(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public static Font fromString(String name) {
        return Font.valueOf(name);
    }

    /**
     * Returns the constant at that ordinal; any index outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Font get(int motion) {
        return values()[motion];
    }

    /**
     * Reads the value saved under the language key. When it is non-empty and not zh, each of the
     * six names maps to its traditional form. Any other name, or an empty or zh setting, comes
     * back unchanged. font must be non-null in the non-zh case because equals is called on it.
     */
    public static String getTitleString(String font) {
        String language = SPUtils.getInstance().getString("language", "");
        if (!TextUtils.isEmpty(language)) {
            if (!language.equals("zh")) {  // 繁体
                if (font.equals("默认字体")) {
                    return "預設字體";
                } else if (font.equals("楷体")) {
                    return "楷體";
                } else if (font.equals("黑体")) {
                    return "黑體";
                } else if (font.equals("朝缘字体")) {
                    return "朝緣字體";
                } else if (font.equals("宋体")) {
                    return "宋體";
                } else if (font.equals("圆体")) {
                    return "圓體";
                }
            }
        }
        return font;
    }
}
