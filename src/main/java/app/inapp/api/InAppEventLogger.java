package app.inapp.api;

/** Logs the in-app module's events. */
public interface InAppEventLogger {
    void logEvent(String key, String value);

    void logCustomEvent(String key, String value);
}
