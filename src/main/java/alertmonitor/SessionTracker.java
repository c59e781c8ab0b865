package alertmonitor;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Times each RN alert from its init through its request to its first draw. A session starts at
 * trackInit, which hands back its id, and ends at trackFinishDraw, which logs its timings.
 */
public final class SessionTracker {
    public static final SessionTracker INSTANCE = new SessionTracker();
    private static final String TAG = "AlertMonitor";

    /** The timings of one alert; requestFinish stays -1 until its request has finished. */
    public static final class Session {
        public final String uniqueId;
        public final long init;
        public long requestFinish = -1;
        public int requestCode;

        Session(String uniqueId, long init) {
            this.uniqueId = uniqueId;
            this.init = init;
        }
    }

    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicLong sequence = new AtomicLong();

    public String trackInit(String uniqueId, long timestamp) {
        String sessionId = uniqueId + "_" + sequence.incrementAndGet();
        sessions.put(sessionId, new Session(uniqueId, timestamp));
        return sessionId;
    }

    public void trackRequestFinish(String sessionId, long timestamp, int code) {
        Session session = sessionId == null ? null : sessions.get(sessionId);
        if (session != null) {
            session.requestFinish = timestamp;
            session.requestCode = code;
        }
    }

    /** Ends the session and logs its timings; an unknown or ended session is ignored. */
    public void trackFinishDraw(String sessionId, long timestamp) {
        Session session = sessionId == null ? null : sessions.remove(sessionId);
        if (session == null) {
            return;
        }
        long request = session.requestFinish < 0 ? -1 : session.requestFinish - session.init;
        Log.i(TAG, "alert " + session.uniqueId + " request=" + request + "ms code=" + session.requestCode
                + " draw=" + (timestamp - session.init) + "ms");
    }
}
