package tracking;

import account.analytics.LogHelper;

import java.util.HashMap;

/** Logs each third-party authorization the app receives: platform, account id and expiry (the token only as present or not). */
public final class AuthInfoRecorder {
    public static final AuthInfoRecorder INSTANCE = new AuthInfoRecorder();

    private AuthInfoRecorder() {
    }

    public void record(String platform, String openId, String token, String expires) {
        HashMap<String, String> params = new HashMap<>();
        params.put("openId", String.valueOf(openId));
        params.put("hasToken", String.valueOf(token != null && !token.isEmpty()));
        params.put("expires", String.valueOf(expires));
        LogHelper.logAccountEventWithParams(platform + " auth", params, "\u5e10\u53f7\u65e5\u5fd7");
    }
}
