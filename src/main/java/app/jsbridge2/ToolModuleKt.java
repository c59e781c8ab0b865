/*
 * Returns the constant module name "tool", so the @NonNull mark always holds.
 */
package app.jsbridge2;

import androidx.annotation.NonNull;

public final class ToolModuleKt {
    @NonNull
    public static String getModuleName(ToolBridge toolBridge) {
        return "tool";
    }
}
