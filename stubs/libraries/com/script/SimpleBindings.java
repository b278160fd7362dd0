// Stand-in for the `com.script` wrapper around Rhino (no artifact is served; org.mozilla:rhino is):
// the names and values that a script sees as its global variables.
package com.script;

import java.util.HashMap;

public class SimpleBindings extends HashMap<String, Object> {
}
