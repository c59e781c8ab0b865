package tracking;

import account.analytics.LogHelper;

import java.util.HashMap;

/** Logs a step of a third-party login: the step (1 start, 10 result), whether the platform was available and the result code. */
public final class LoginEventLogger {
    private LoginEventLogger() {
    }

    public static void log(int step, boolean available, int resultCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("available", String.valueOf(available));
        params.put("result", String.valueOf(resultCode));
        LogHelper.logAccountEventWithParams("weibo login step " + step, params, "\u5e10\u53f7\u65e5\u5fd7");
    }
}
