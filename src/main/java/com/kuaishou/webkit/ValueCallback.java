package com.kuaishou.webkit;

/**
 * Receives a value that the web view hands back later.
 */
public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
