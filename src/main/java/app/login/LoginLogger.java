package app.login;

import android.app.Activity;

import com.google.gson.JsonObject;

import logging.EventLogger;

/**
 * Login events of the phone login page.
 */
public final class LoginLogger {
    private LoginLogger() {
    }

    /** The user started a login; loginType 0 is the phone code login. */
    public static void reportStartLogin(Activity activity, int loginType) {
        JsonObject params = new JsonObject();
        params.addProperty("page", activity != null ? activity.getClass().getSimpleName() : null);
        params.addProperty("login_type", loginType);
        EventLogger.logCustomEvent("LOGIN_START", params.toString());
    }

    /** Result of a verification code request of the given kind (e.g. PHONE_CODE). */
    public static void reportSendCodeEvent(Activity activity, boolean success, String codeType, int errorCode) {
        JsonObject params = new JsonObject();
        params.addProperty("page", activity != null ? activity.getClass().getSimpleName() : null);
        params.addProperty("success", success);
        params.addProperty("code_type", codeType);
        params.addProperty("error_code", errorCode);
        EventLogger.logCustomEvent("SEND_VERIFY_CODE", params.toString());
    }
}
