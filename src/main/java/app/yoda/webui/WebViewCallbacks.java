/*
 * Gathers static entry points that take a MapMarker context, and usually a WebView, for error,
 * page start, load result and init events. Every body is empty, so calling them changes no state.
 */
package app.yoda.webui;

import android.graphics.Bitmap;

import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.webview.yoda.client.MapMarker;

// No-op web view lifecycle hooks.
public final class WebViewCallbacks {
    public static void onReceivedError(MapMarker context, WebView webView, int errorCode, String description, String failingUrl) {
    }

    public static void onPageStarted(MapMarker context, WebView webView, String url, Bitmap bitmap) {
    }

    public static void onPageLoadResult(MapMarker context, WebView webView, String url, boolean success) {
    }

    public static void onWebViewInit(MapMarker context) {
    }
}
