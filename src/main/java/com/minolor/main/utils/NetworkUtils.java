package com.minolor.main.utils;

import java.net.URI;

import app.config.ServerAddress;

/**
 * Network state, handed on to utilcode's NetworkUtils.
 */
public class NetworkUtils {

    /**
     * Blocks while it pings, so a slow network delays the caller. With the stand-in server setting
     * (ServerAddress.SETTING) it pings that server's host instead of utilcode's default address.
     */
    public static boolean isAvailableByPing() {
        String server = System.getProperty(ServerAddress.SETTING);
        return com.blankj.utilcode.util.NetworkUtils.isAvailableByPing(
                server == null || server.isEmpty() ? "" : URI.create(server).getHost());
    }

    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}
