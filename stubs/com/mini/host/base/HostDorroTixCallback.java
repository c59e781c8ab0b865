package com.mini.host.base;

/**
 * Stand-in for the mini-program host SDK's callback type that the host hands to a WebView delegate.
 */
public interface HostDorroTixCallback {
}
