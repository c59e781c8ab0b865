/*
 * Static versions of SessionHost methods, each taking the host as its first argument. None of them
 * reads the host: the void methods return at once, the String getters give null, and the boolean
 * checks give false, except isSupportedEvent.
 */
package app.bridge4;

import androidx.annotation.NonNull;

import bridgedata.ExtraInfo;

import com.google.gson.JsonObject;

public final class SessionBridgeUtils {

    public static void setLastError(SessionHost host, String error) {
    }

    public static String resolveSessionValue(@NonNull SessionHost host, ExtraInfo info, String expected) {
        return null;
    }

    public static String getSessionId(SessionHost host) {
        return null;
    }

    /**
     * SessionHost.getUserId defaults to this method, so a host that does not override it reports
     * null.
     */
    public static String getUserId(SessionHost host) {
        return null;
    }

    /**
     * The only check that passes here: every event type and action count as supported.
     */
    public static boolean isSupportedEvent(SessionHost host, int eventType, String action) {
        return true;
    }

    public static boolean isColdLaunch(SessionHost host) {
        return false;
    }

    public static boolean isReady(SessionHost host) {
        return false;
    }

    /**
     * Rejects every token, whatever caller, user id or token is passed.
     */
    public static boolean verifyToken(SessionHost host, int caller, String userId, String token) {
        return false;
    }

    public static boolean isFirstLaunchToday(SessionHost host) {
        return false;
    }

    public static void sendCallback(SessionHost host, String data, String sessionId, String bundleType, JsonObject action) {
    }

    public static boolean checkPermission(SessionHost host, int feature, String key, String data) {
        return false;
    }
}
