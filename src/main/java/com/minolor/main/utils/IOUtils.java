package com.minolor.main.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

public class IOUtils {

    /**
     * Closes quietly; null is skipped and a failing close is ignored.
     */
    public static void close(Closeable closeable) {
        CloseUtils.closeIOQuietly(closeable);
    }
}
