/*
 * Consumes WebViewLoadEvent items from the load-event subscription in WebViewLoadMonitor and
 * forwards each one to WebViewLoadReporter's companion. Events are filtered in a fixed order: a
 * null event, then an empty or null event type, then a missing session. Each rejected case writes
 * one log line and returns. An accepted event is logged with its session id and reported with its
 * data and extras. Exceptions from the report are caught and logged, so a failing report does not
 * end the RxJava subscription.
 */
package app.landator;

import android.util.Log;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import logging.Logger2;
import app.webview.report.WebViewLoadEvent;
import app.webview.report.WebViewLoadReporter;

final public class LoadEventReporter<T extends Object> implements io.reactivex.functions.Consumer {
    public static final LoadEventReporter INSTANCE = new LoadEventReporter();

    @Override
    public void accept(Object t) {
        WebViewLoadEvent message = (WebViewLoadEvent) t;
        if (!PatchProxy.applyVoidOneRefs(message, this, LoadEventReporter.class, "1")) {
            WebViewLoadReporter.Companion companion = WebViewLoadReporter.Companion;
            // The companion is checked as well, so that PatchProxy can skip the report either at
            // this consumer or at the companion.
            Objects.requireNonNull(companion);
            if (!PatchProxy.applyVoidOneRefs(message, companion, WebViewLoadReporter.Companion.class, "1")) {
                if (message == null) {
                    Logger2.log("WebViewLoadReporter", "--- reportWebViewLoadEvent, message is null, so return");
                } else {
                    String eventType = message.getEventType();
                    // An empty type is rejected just like a null one, so only events with a
                    // non-empty type reach the session check.
                    if (eventType == null || eventType.length() == 0) {
                        Logger2.log("WebViewLoadReporter", "--- reportWebViewLoadEvent, event is null, so return");
                    } else if (message.getSession() == null) {
                        Logger2.log("WebViewLoadReporter", "--- reportWebViewLoadEvent, session not exist" + "webViewEventType:" + message.getEventType());
                    } else {
                        // This start line is written before the try block, so it appears even when
                        // the report then throws.
                        Logger2.log("WebViewLoadReporter", "--- reportWebViewLoadEvent start, " + "webViewEventType:" + message.getEventType() + ", " + "sessionId:" + message.getSession().getSessionId());
                        try {
                            companion.reportWebViewLoadEvent(message.getEventType(), message.data, message.getSession(), message.extras);
                        } catch (Exception e) {
                            Logger2.log("WebViewLoadReporter", "--- reportWebViewLoadEvent, exception:" + e + ",  " + Log.getStackTraceString(e));
                        }
                    }
                }
            }
        }
    }
}
