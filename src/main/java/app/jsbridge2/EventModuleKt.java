/*
 * Returns the constant module name "event" for any EventBridge, even null.
 */
package app.jsbridge2;

public final class EventModuleKt {
    public static String getModuleName(EventBridge eventBridge) {
        return "event";
    }
}
