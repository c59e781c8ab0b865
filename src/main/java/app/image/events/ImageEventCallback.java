/*
 * Callbacks for the start and the stop of an event, each given one string.
 */
package app.image.events;

public interface ImageEventCallback {
    void onEventStart(String str);

    void onEventStop(String str);
}
