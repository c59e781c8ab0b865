/*
 * Delivers an asynchronous DownloadDispatcher2 result to the page that JsBridgeHost currently
 * holds. The activity and WebView are read from the host's static references each time a result
 * arrives. The result goes to the static pending callback only while the activity is present and
 * not finishing and the WebView is present; otherwise it is dropped.
 */
package app.webview.jsbridge;

import android.app.Activity;

import asyncresult.AsyncResultDispatcher;
import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;

import java.util.Objects;

public final class ActivityTopCallback implements AsyncResultDispatcher.Listener {

    public final JsBridgeHost.AsyncResultHandler owner;

    public ActivityTopCallback(JsBridgeHost.AsyncResultHandler outer) {
        this.owner = outer;
    }


    @Override
    public final void onResult(DownloadDispatcher2 dispatcher2) {
        BridgeResponder handler = owner;
        DownloadDispatcher2 result = dispatcher2;
        Objects.requireNonNull(handler);
        // Both references are read when the result arrives, not when the request was made, so a
        // null from either one suppresses the callback.
        Activity activity = JsBridgeHost.activityRef.get();
        WebView webView = JsBridgeHost.webViewRef.get();
        if (activity != null && !activity.isFinishing() && webView != null) {
            handler.sendCallbackTo(webView, JsBridgeHost.pendingCallback, result);
        }
    }
}
