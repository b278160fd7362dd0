package com.norbevik.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class Md5 {

    /**
     * MD5 of the string's UTF-8 bytes as 32 lowercase hex digits; null or "" gives "".
     */
    public static String md5l(String str) {
        if (str == null) {
            return "";
        }
        return EncryptUtils.encryptMD5ToString(str.getBytes(StandardCharsets.UTF_8)).toLowerCase(Locale.ROOT);
    }
}
