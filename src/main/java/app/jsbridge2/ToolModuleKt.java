package app.jsbridge2;

import nullness.NotNullable;

public final class ToolModuleKt {
    /**
     * Declared non-null; always returns the literal "tool".
     */
    @NotNullable
    public static String getModuleName(ToolBridge toolBridge) {
        return "tool";
    }
}
