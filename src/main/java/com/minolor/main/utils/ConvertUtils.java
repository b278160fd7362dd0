package com.minolor.main.utils;

public class ConvertUtils {

    /**
     * The int in str, surrounding spaces ignored; null or text that is not an int gives 0.
     */
    public static int string2int(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
