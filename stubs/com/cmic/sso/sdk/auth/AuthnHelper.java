package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the China Mobile one-tap login SDK (not served by any registry). No carrier gateway
 * is reachable from here, so every login request answers, on the main thread, with the SDK's
 * network failure result (200022) and no token.
 */
public final class AuthnHelper {
    private static AuthnHelper instance;
    private long overTimeMs = 8000;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setOverTime(long overTimeMs) {
        this.overTimeMs = overTimeMs;
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "200022");
            result.put("desc", "no mobile data network to the carrier gateway");
        } catch (JSONException ignored) {
            // the keys are plain strings
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(1, result));
    }
}
