/*
 * Returns the constant module name "platform" for any PlatformBridge, even null.
 */
package app.jsbridge2;

public final class PlatformModuleKt {
    public static String getModuleName(PlatformBridge platformBridge) {
        return "platform";
    }
}
