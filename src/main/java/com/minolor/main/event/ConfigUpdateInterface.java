/*
 * Callback interface with one no-argument method, onSucess, that implementers run on success.
 */
package com.minolor.main.event;

public interface ConfigUpdateInterface {
    void onSucess();
}
