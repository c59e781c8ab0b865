/*
 * Callback that receives a callback name, event type, task event, integer and parameter string.
 */
package app.bridge4;

public interface ExtendedEventCallback {
    void onExtendedEvent(String callback, String eventType, String taskEvent, int i, String params);
}
