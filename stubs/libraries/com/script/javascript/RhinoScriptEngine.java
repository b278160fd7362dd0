// Stand-in for the `com.script` wrapper around Rhino (no artifact is served; org.mozilla:rhino is):
// evaluates JavaScript with Rhino, the bindings being the script's global variables.
package com.script.javascript;

import com.script.ScriptException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

import java.util.Map;

public class RhinoScriptEngine {

    /**
     * @return the value of the script's last statement, Java objects unwrapped, null for undefined
     */
    public Object eval(String script, Map<String, Object> bindings) throws ScriptException {
        Context cx = Context.enter();
        try {
            // Interpreted mode: Android can't load the classes that compiled mode generates.
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
            Scriptable scope = cx.initStandardObjects();
            for (Map.Entry<String, Object> entry : bindings.entrySet()) {
                ScriptableObject.putProperty(scope, entry.getKey(), Context.javaToJS(entry.getValue(), scope));
            }
            Object result = cx.evaluateString(scope, script, "<eval>", 1, null);
            if (result instanceof Wrapper) {
                result = ((Wrapper) result).unwrap();
            }
            if (result instanceof Undefined) {
                return null;
            }
            return result instanceof CharSequence ? result.toString() : result;
        } catch (RhinoException e) {
            throw new ScriptException(e);
        } finally {
            Context.exit();
        }
    }
}
