package app.metrics2;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.utility.Log;

/**
 * Reports the app's analytics events. Uploading to the log server is not part of this build, so
 * each event is written to the device log.
 */
public final class EventReporter {

    private static final String TAG = "EventReporter";

    private static volatile ClientEvent.UrlPackage currentUrlPackage;
    private static volatile ClientEvent.UrlPackage previousUrlPackage;

    private EventReporter() {
    }

    /** A custom key/value event. */
    public static void w(String key, String value) {
        Log.d(TAG, "custom " + key + " " + value);
    }

    /** A custom key/value event of the given event type. */
    public static void reportCustomEvent(String key, String value, int type) {
        Log.d(TAG, "custom(" + type + ") " + key + " " + value);
    }

    /** The page now shown becomes the current page, the one before it the previous page. */
    public static synchronized void setCurrentUrlPackage(ClientEvent.UrlPackage urlPackage) {
        previousUrlPackage = currentUrlPackage;
        currentUrlPackage = urlPackage;
    }

    public static ClientEvent.UrlPackage getCurrentUrlPackage() {
        return currentUrlPackage;
    }

    public static ClientEvent.UrlPackage getPreviousUrlPackage() {
        return previousUrlPackage;
    }

    /** A custom event with its JSON value, at the given log level. */
    public static void report(String key, String value, int level) {
        Log.d(TAG, "custom " + key + " " + value + " level " + level);
    }

    /** A custom event with its JSON value. */
    public static void report(String key, String value) {
        w(key, value);
    }

    /** An element event (type 1: a click) with its content package, if any. */
    public static void report(int type, ClientEvent.ElementPackage element, Object content) {
        Log.d(TAG, "element " + type + " " + element.action2 + " " + content);
    }

    /** An error event with its details (for example a stack trace). */
    public static void reportError(String key, String value) {
        Log.e(TAG, "error " + key + " " + value);
    }

    /** A custom event. */
    public static void logEvent(String key, String value) {
        w(key, value);
    }

    /** A custom event at the given log level. */
    public static void logEvent(String key, String value, int level) {
        report(key, value, level);
    }

    /** A task event of the session sessionId (the current one when empty). */
    public static void logTaskEvent(String sessionId, Object extra, Object event) {
        Log.d(TAG, String.valueOf(event));
    }

    /** A task event. */
    public static void log(Object event) {
        Log.d(TAG, String.valueOf(event));
    }


    /** The side panel of the listener's page was opened. */
    public static void onPanelOpened(Listener listener) {
        Log.d(TAG, "show SIDE_PANEL_OPEN @" + listener.getPageName() + " " + listener.getPageParams());
    }
}
