/*
 * Parses the carrier SDK's JSON answer string into a PrePhoneInfo and completes the one-tap login
 * through OneTapLogin. An answer with code 100 and an access code is stored in LoginSession,
 * finishes the pending callback with success, sends a success package with the masked number and
 * returns. Any other parsed answer sends a failure package with its resultCode, and a parse
 * failure sends -100002. Both then report the error and finish the callback as failed.
 */
package login.gateway;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import aw2.ListProvider;
import loginmodel.PrePhoneInfo;
import ur2.LoginSession;

/**
 * The China Unicom SDK's answer: resultCode 100 with resultData holding the access code (the token
 * sent to the login server), the masked mobile and its validity in seconds (exp).
 */
public class CuccLoginCallback implements ListProvider.TokenCallback {
    private final int type;
    private final int src;
    private final Context context;

    public CuccLoginCallback(int type, int src, Context context) {
        this.type = type;
        this.src = src;
        this.context = context;
    }

    @Override
    public void onResult(String result) {
        // Holds the raw answer until resultMsg is read, so a parse failure finishes with the raw
        // text.
        String message = result;
        try {
            JSONObject json = new JSONObject(result);
            message = json.optString("resultMsg");
            JSONObject data = json.optJSONObject("resultData");
            // optInt gives 0 when resultCode is absent, so such answers fail.
            if (json.optInt("resultCode") == 100 && data != null && !data.optString("accessCode").isEmpty()) {
                PrePhoneInfo info = new PrePhoneInfo();
                info.operatorType = 2;
                info.mAccessToken = data.optString("accessCode");
                info.mPrePhone = data.optString("mobile");
                info.mExpiredTime = System.currentTimeMillis() + data.optLong("exp") * 1000;
                LoginSession.put(info);
                OneTapLogin.finishLogin(OneTapLogin.pendingCallback, true, info, "", type, src);
                OneTapLogin.sendLoginResultPackage(context, 7, "", 0, info.mPrePhone, src);
                return;
            }
            OneTapLogin.sendLoginResultPackage(context, 8, message, json.optInt("resultCode"), "", src);
        } catch (JSONException | NullPointerException e) {
            OneTapLogin.sendLoginResultPackage(context, 8, String.valueOf(result), -100002, "", src);
        }
        OneTapLogin.reportError(String.valueOf(result), "CUCC", context);
        OneTapLogin.finishLogin(OneTapLogin.pendingCallback, false, null, message, type, src);
    }
}
