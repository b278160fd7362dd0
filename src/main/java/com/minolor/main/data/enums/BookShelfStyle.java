/*
 * Two shelf layouts, looked up by constant name or by ordinal; get throws for any index outside 0
 * to 1.
 */
package com.minolor.main.data.enums;

public enum BookShelfStyle {
    listMode, threePalaceMode;

    public static BookShelfStyle fromString(String name) {
        return BookShelfStyle.valueOf(name);
    }

    public static BookShelfStyle get(int motion) {
        return values()[motion];
    }
}
