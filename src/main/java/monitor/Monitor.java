package monitor;

/** Watches the commercial log lines (level V/D/I/W/E, tag, message and any error). */
public interface Monitor {
    void onLog(String level, String tag, String message, Throwable throwable);
}
