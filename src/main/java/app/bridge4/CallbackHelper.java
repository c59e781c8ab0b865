/*
 * Holds one static method that takes an ExtendedEventCallback and event fields and returns without
 * using them.
 */
package app.bridge4;

public final class CallbackHelper {

    public static void dispatchEvent(ExtendedEventCallback eventCallback, String action, String eventType, String step, int str, String cookie) {
    }
}
