/*
 * Callback that receives an event type, page name, integer value and extra string.
 */
package app.bridge4;

public interface EventCallback {
    void onResult(String eventType, String pageName, int data, String extra);
}
