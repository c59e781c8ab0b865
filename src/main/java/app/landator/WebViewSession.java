/*
 * Represents one WebView session. The constructor gives it a random UUID id and copies the
 * cookie-report switch from SessionHub's SessionSwitchManager. It then builds a
 * WebViewSessionLogger bound to that id and switch, and registers itself in SessionHub.sessions,
 * where only the ten most recently put sessions stay. endSession marks the session ended, sets the
 * logger's batchTimerOn, stores the end action on its pageInfoModule and disposes its timer.
 */
package app.landator;

import app.analytics.WebViewSessionLogger;

import com.kwai.robust.PatchProxy;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import webview.cache.CacheConfigs;

import logging.Logger2;

final public class WebViewSession {
    public static final Companion Companion = new Companion(null);
    public boolean ended;
    public CacheConfigs.SiteConfig cookieReport;
    /**
     * Defaults to true, but the constructor overwrites it with the manager's value before the
     * logger is created.
     */
    public boolean switchWebViewCookieReport = true;
    public WebViewSessionLogger sessionLogger;
    public String sessionId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final WebViewSessionLogger getSessionLogger() {
        return this.sessionLogger;
    }

    public WebViewSession() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        this.sessionId = uuid;
        SessionHub sessionHub = SessionHub.INSTANCE;
        // Read before the logger is built, so the logger receives the manager's value rather than
        // the field default.
        this.switchWebViewCookieReport = sessionHub.getMessageManager().switchWebViewCookieReport;
        WebViewSessionLogger webViewSessionLogger = new WebViewSessionLogger(this.sessionId, this.switchWebViewCookieReport);
        this.sessionLogger = webViewSessionLogger;
        Objects.requireNonNull(sessionHub);
        // The PatchProxy check is made against SessionHub; when it handles the call, this session
        // is never put into the map.
        if (!PatchProxy.applyVoidOneRefs(this, sessionHub, SessionHub.class, "2")) {
            // UUID.toString always yields a 36-character string, so this guard passes for sessions
            // built here.
            boolean isEmpty = getSessionId().length() == 0;
            if (!isEmpty) {
                // Putting a session when ten are already held evicts the earliest one put.
                SessionHub.sessions.put(getSessionId(), this);
            }
        }
        Logger2.log("ContainerSession", "-- init, " + this.sessionId + ", switchWebViewCookieReport:" + this.switchWebViewCookieReport);
    }

    public final void endSession(String endAction) {
        if (PatchProxy.applyVoidOneRefs(endAction, this, WebViewSession.class, "2")) {
            return;
        }
        // ended is set before the logger's PatchProxy check, so it is true even when the logger
        // steps are skipped.
        this.ended = true;
        WebViewSessionLogger webViewSessionLogger = this.sessionLogger;
        Objects.requireNonNull(webViewSessionLogger);
        if (PatchProxy.applyVoidOneRefs(endAction, webViewSessionLogger, WebViewSessionLogger.class, "20")) {
            return;
        }
        Logger2.log("SessionLogger", "endSession, sessionId:" + webViewSessionLogger.sessionId + "， endActionSource：" + endAction);
        webViewSessionLogger.batchTimerOn = true;
        webViewSessionLogger.pageInfoModule.endAction = endAction;
        webViewSessionLogger.disposeTimer();
    }
}
