package bridge.log;

/** Where the bridge center writes its log lines, one method a level; the throwable may be null. */
public interface BridgeLogger {
    void d(String tag, String message, Throwable throwable);

    void e(String tag, String message, Throwable throwable);

    void i(String tag, String message, Throwable throwable);

    void v(String tag, String message, Throwable throwable);

    void w(String tag, String message, Throwable throwable);
}
