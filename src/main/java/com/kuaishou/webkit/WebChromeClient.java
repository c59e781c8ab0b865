package com.kuaishou.webkit;

/**
 * Hears a web view's browser-side events (titles, progress, dialogs).
 */
public class WebChromeClient {
}
