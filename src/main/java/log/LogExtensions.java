package log;

import app.gson2.GsonRegistry;

/** Writes a log record as JSON. */
public final class LogExtensions {
    private LogExtensions() {
    }

    public static String toLogString(Object record) {
        return GsonRegistry.gson.toJson(record);
    }
}
