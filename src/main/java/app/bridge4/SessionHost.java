/*
 * Declares what a session host implements: launch and readiness flags, the session id, token and
 * permission checks, value resolution, result callbacks, last-error recording and event support
 * checks. getUserId is the only method with a default body, and it delegates to
 * SessionBridgeUtils.
 */
package app.bridge4;

import androidx.annotation.NonNull;

import bridgedata.ExtraInfo;

import com.google.gson.JsonObject;

public interface SessionHost {
    boolean isColdLaunch();
    boolean isReady();
    boolean isFirstLaunchToday();
    String getSessionId();
    boolean verifyToken(int caller, String userId, String token);
    boolean checkPermission(int feature, String key, String data);
    String resolveSessionValue(@NonNull ExtraInfo info, String expected);
    void sendCallback(String data, String sessionId, String bundleType, JsonObject action);
    void setLastError(String error);
    boolean isSupportedEvent(int eventType, String action);
    /** The signed-in user's id; a host that does not tell it gives null. */
    default String getUserId() {
        return SessionBridgeUtils.getUserId(this);
    }
}
