package com.kwai.infra;

/**
 * Where finished traces go: each committed segment is handed over as one event.
 */
public interface ITraceHost {
    void report(String metricType, String logEvent, String logString);
}
