package com.kuaishou.webkit;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Starts and stops tracing of the web views.
 */
public abstract class TracingController {
    public abstract void start(TracingConfig config);

    public abstract boolean stop(OutputStream outputStream, Executor executor);

    public abstract boolean isTracing();
}
