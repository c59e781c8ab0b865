/*
 * Returns the constant module name "system" for any SystemBridge, even null.
 */
package app.jsbridge2;

public final class SystemModuleKt {
    public static String getModuleName(SystemBridge systemBridge) {
        return "system";
    }
}
