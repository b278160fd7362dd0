package com.norbevik.utils;

import java.util.Arrays;

public class UTF8BOMFighter {

    /**
     * The bytes without a leading UTF-8 byte order mark (EF BB BF); other input is returned as it
     * is.
     */
    public static byte[] removeUTF8BOM(byte[] bytes) {
        if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
            return Arrays.copyOfRange(bytes, 3, bytes.length);
        }
        return bytes;
    }
}
