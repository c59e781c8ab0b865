package app.report;

import java.util.Map;

import logging.Logger2;

/** Logs a report line with the size and content of a map (run off the calling thread). */
public final class ReportEntry implements Runnable {
    public final String message;
    public final Map<?, ?> values;

    public ReportEntry(String message, Map<?, ?> values) {
        this.message = message;
        this.values = values;
    }

    @Override
    public void run() {
        Logger2.info("MessageReporter", message + (values == null ? "null" : values.size() + " " + values));
    }
}
