package com.kuaishou.webkit;

/**
 * Answers an SSL error: go on loading, or stop.
 */
public abstract class SslErrorHandler {
    public abstract void proceed();

    public abstract void cancel();
}
