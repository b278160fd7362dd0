/*
 * Callback reporting a finished response with its request code, or an exception.
 */
package com.minolor.main.utils;

public interface ResultCallback {
    void onFinish(Object response, int requestCode);
    void onError(Exception e);
}
