package com.velbeno.gifshow.webview.yoda.client;

/**
 * The web view client's context handed to the page lifecycle hooks (app.yoda.webui.WebViewCallbacks);
 * the hooks read nothing from it, so it declares no members.
 */
public interface MapMarker {
}
