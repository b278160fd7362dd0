/*
 * Three language settings, looked up by constant name or by ordinal from 0 to 2.
 */
package com.minolor.main.data.enums;

public enum Language {
    normal, simplified, traditional;

    public static Language fromString(String name) {
        return Language.valueOf(name);
    }

    public static Language get(int motion) {
        return values()[motion];
    }
}
