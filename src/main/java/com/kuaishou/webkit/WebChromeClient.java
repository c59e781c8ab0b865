package com.kuaishou.webkit;

import android.net.Uri;

/**
 * Hears a web view's browser-side events (titles, progress, dialogs).
 */
public class WebChromeClient {
    /** The page has loaded newProgress percent. */
    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** Return true to show the page's alert yourself and answer result; false shows none. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /** Return true to show the page's confirm dialog yourself and answer result. */
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /** The page's title has changed. */
    public void onReceivedTitle(WebView view, String title) {
    }

    /** Return true to show the page's prompt yourself and answer result. */
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    /** Return true to ask the user yourself whether to leave the page, and answer result. */
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /** Old-style file input: by default no file is chosen (callback gets null). */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** Return true to pick files for the page's file input yourself and answer callback. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** What the page's file input asks for. */
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();
    }
}
