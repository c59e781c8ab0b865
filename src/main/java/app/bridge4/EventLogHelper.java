/*
 * Holds one static method that takes an EventCallback and event fields; its body is empty.
 */
package app.bridge4;

public final class EventLogHelper {

    public static void logEvent(
            EventCallback callback,
            String eventType,
            String jsPath,
            int fetchType,
            String fetchSession) {
    }
}
