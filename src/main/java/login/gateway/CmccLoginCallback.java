/*
 * Turns the carrier SDK's token answer into a PrePhoneInfo or a failure, and hands either one to
 * OneTapLogin. On success the info is stored in LoginSession first. Then the pending callback is
 * finished and a result package with the masked number is sent. On failure the error is reported,
 * the callback is finished with the SDK description, and the numeric result code is sent.
 */
package login.gateway;

import android.content.Context;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import loginmodel.PrePhoneInfo;
import ur2.LoginSession;

/**
 * The China Mobile SDK's answer: result code 103000 carries the token (valid two minutes) and the
 * masked number; any other code fails the flow with the SDK's description.
 */
public class CmccLoginCallback implements TokenListener {
    /**
     * Two minutes in milliseconds: 2 × 60 × 1000 = 120000.
     */
    static final long TOKEN_VALID_MS = 2 * 60 * 1000L;

    private final Context context;
    private final int src;
    private final int type;

    public CmccLoginCallback(Context context, int src, int type) {
        this.context = context;
        this.src = src;
        this.type = type;
    }

    @Override
    public void onGetTokenComplete(int requestCode, JSONObject result) {
        // A null result gives an empty code and token, so it takes the failure branch.
        String resultCode = result == null ? "" : result.optString("resultCode");
        String token = result == null ? "" : result.optString("token");
        if ("103000".equals(resultCode) && !token.isEmpty()) {
            PrePhoneInfo info = new PrePhoneInfo();
            info.operatorType = 1;
            info.mAccessToken = token;
            info.mPrePhone = result.optString("securityphone");
            info.mExpiredTime = System.currentTimeMillis() + TOKEN_VALID_MS;
            LoginSession.put(info);
            OneTapLogin.finishLogin(OneTapLogin.pendingCallback, true, info, "", type, src);
            OneTapLogin.sendLoginResultPackage(context, 7, "", 0, info.mPrePhone, src);
        } else {
            String desc = result == null ? "" : result.optString("desc");
            OneTapLogin.reportError(resultCode + " " + desc, "CMCC", context);
            OneTapLogin.finishLogin(OneTapLogin.pendingCallback, false, null, desc, type, src);
            OneTapLogin.sendLoginResultPackage(context, 8, desc, parseCode(resultCode), "", src);
        }
    }

    /**
     * Turns the code into an int, and any code that is not an integer becomes -1; for example
     * "103001" gives 103001 and "abc" gives -1.
     */
    static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
