/*
 * Singleton that keeps the latest login response and the time it was stored, in static fields
 * shared by every caller. It forwards custom events to EventReporter with a fixed 9.
 */
package account.analytics;

import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import account.LoginResponse;

public final class LoginStatsTracker {
    public static LoginResponse loginInfo;
    /**
     * Wall-clock milliseconds from the last setUser call; it stays 0 until the first call.
     */
    public static long lastTimeMillis;

    public static final LoginStatsTracker INSTANCE = new LoginStatsTracker();

    public final void setUser(LoginResponse loginInfo) {
        if (!PatchProxy.applyVoidOneRefs(loginInfo, this, LoginStatsTracker.class, "1")) {
            lastTimeMillis = System.currentTimeMillis();
            LoginStatsTracker.loginInfo = loginInfo;
        }
    }

    public final void logEvent(String eventName, String eventValue) {
        if (!PatchProxy.applyVoidTwoRefs(eventName, eventValue, this, LoginStatsTracker.class, "6")) {
            EventReporter.logCustomEvent(eventName, eventValue, 9);
        }
    }

}
