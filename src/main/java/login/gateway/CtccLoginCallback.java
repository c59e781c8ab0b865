/*
 * Parses the carrier SDK's JSON answer string into a PrePhoneInfo and finishes the one-tap login
 * through OneTapLogin. A usable answer is stored in LoginSession, finishes the pending callback
 * with success, sends a success package and returns early. Every other outcome first sends a
 * failure package, then falls through to the shared error report and the failed finish.
 */
package login.gateway;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import aw2.ListProvider;
import loginmodel.PrePhoneInfo;
import ur2.LoginSession;

/**
 * The China Telecom SDK's answer: result 0 with data holding the access code, the gateway auth
 * token, the masked number and its validity in seconds (expiredTime).
 */
public class CtccLoginCallback implements ListProvider.TokenCallback {
    private final int type;
    private final int src;
    private final Context context;

    public CtccLoginCallback(int type, int src, Context context) {
        this.type = type;
        this.src = src;
        this.context = context;
    }

    @Override
    public void onResult(String result) {
        // Starts as the raw answer, so an answer that cannot be parsed still has a message for the
        // failed finish.
        String message = result;
        try {
            JSONObject json = new JSONObject(result);
            message = json.optString("msg");
            JSONObject data = json.optJSONObject("data");
            if (json.optInt("result", -1) == 0 && data != null && !data.optString("accessCode").isEmpty()) {
                PrePhoneInfo info = new PrePhoneInfo();
                info.operatorType = 3;
                info.mAccessCode = data.optString("accessCode");
                info.mAccessToken = data.optString("gwAuth");
                info.mPrePhone = data.optString("number");
                // expiredTime is in seconds; for example, 600 gives now plus 600000 ms.
                info.mExpiredTime = System.currentTimeMillis() + data.optLong("expiredTime") * 1000;
                LoginSession.put(info);
                OneTapLogin.finishLogin(OneTapLogin.pendingCallback, true, info, "", type, src);
                OneTapLogin.sendLoginResultPackage(context, 7, "", 0, info.mPrePhone, src);
                return;
            }
            OneTapLogin.sendLoginResultPackage(context, 8, message, json.optInt("result", -1), "", src);
        } catch (JSONException | NullPointerException e) {
            // An answer that cannot be parsed is reported with code -100002 and the raw text;
            // String.valueOf keeps a null answer printable.
            OneTapLogin.sendLoginResultPackage(context, 8, String.valueOf(result), -100002, "", src);
        }
        OneTapLogin.reportError(String.valueOf(result), "CTCC", context);
        OneTapLogin.finishLogin(OneTapLogin.pendingCallback, false, null, message, type, src);
    }
}
