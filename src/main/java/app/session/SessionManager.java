/*
 * Keeps process-wide session state in static fields. getSessionId reads INITIALIZATION until
 * startSession runs. startSession then stores the lazily created default id, sets state to 1, and
 * notifies every registered listener. isInitialized reports whether that has happened.
 */
package app.session;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;

/**
 * Holds the current session id, the session listeners and a lazily generated default session id.
 */
public final class SessionManager {

    public static final SessionManager INSTANCE = new SessionManager();
    /**
     * A copy-on-write list, so startSession iterates a snapshot while other threads add or remove
     * listeners.
     */
    public static final CopyOnWriteArrayList<SessionListener> listeners = new CopyOnWriteArrayList<>();
    public static final Lazy sessionIdLazy = LazyKt.lazy(SessionIdGenerator.INSTANCE);
    /**
     * volatile, so an id written by startSession on one thread is visible to getSessionId on
     * others.
     */
    public static volatile String sessionId = "INITIALIZATION";
    public static int state = 0;
    public static boolean debugEnabled = false;

    @JvmStatic
    public static final String getSessionId() {
        return sessionId;
    }

    @JvmStatic
    public static final boolean isInitialized() {
        // True once startSession has set state to 1.
        return state != 0;
    }

    @JvmField
    public static boolean releaseMode = false;

    @JvmField
    public static Boolean debugOverride = null;

    public final String getDefaultSessionId() {
        Object applied = PatchProxy.apply(null, this, SessionManager.class, "1");
        if (applied != PatchProxyResult.class) {
            return (String) applied;
        }
        // The lazy value is computed on the first call, and the same string is returned
        // afterwards, so every startSession in the process uses one id.
        return (String) sessionIdLazy.getValue();
    }

    /** Starts the session of this process under the default id; state 1 marks it started. */
    public final void startSession(String reason) {
        // Assigned before state and the listener loop, so listeners that call getSessionId already
        // see the new id.
        sessionId = getDefaultSessionId();
        state = 1;
        for (SessionListener listener : listeners) {
            // Each listener gets the id and the caller's reason; a repeated call notifies them
            // again with the same id.
            listener.onSessionStart(sessionId, reason);
        }
    }

    public interface SessionListener {
        void onSessionStart(String sessionId, String reason);

        void onSessionEnd(String sessionId, String reason);
    }
}
