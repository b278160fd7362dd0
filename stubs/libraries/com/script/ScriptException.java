// Stand-in for the `com.script` wrapper around Rhino (no artifact is served; org.mozilla:rhino is):
// an error raised while a script is evaluated.
package com.script;

public class ScriptException extends Exception {

    public ScriptException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
