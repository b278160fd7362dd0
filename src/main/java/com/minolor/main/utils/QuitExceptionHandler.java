/*
 * Unchecked exception that only carries a message to RuntimeException.
 */
package com.minolor.main.utils;

class QuitExceptionHandler extends RuntimeException {
    public QuitExceptionHandler(String message) {
        super(message);
    }

}
