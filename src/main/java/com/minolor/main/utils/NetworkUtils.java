package com.minolor.main.utils;

/**
 * Network state, handed on to utilcode's NetworkUtils.
 */
public class NetworkUtils {

    /**
     * Blocks while it pings, so a slow network delays the caller.
     */
    public static boolean isAvailableByPing() {
        return com.blankj.utilcode.util.NetworkUtils.isAvailableByPing();
    }

    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}
