package playerkit;

import org.json.JSONObject;

/**
 * The player kit's UI log: levelled lines, custom events and exceptions, and a way to run report
 * work off the caller's thread. Verbose and debug lines have defaults in
 * {@link PlayerKitUiLogDefaults}.
 */
public interface PlayerKitUiLog {
    boolean isDebugMode();

    void v(String tag, String s);

    void d(String tag, String s);

    void i(String tag, String s);

    void w(String tag, String s);

    void w(String tag, String s, Throwable throwable);

    void e(String tag, String s);

    void e(String tag, String s, Throwable throwable);

    void logCustomEvent(String tag, String s);

    void logException(String tag, Throwable throwable, JSONObject json);

    void runAsync(Runnable runnable);
}
