/*
 * Weibo login platform: login starts WeiboSSOActivity, and save stores the credentials that come
 * back in the platform's preferences under weibo_* keys. getToken, getRefreshToken, getUID,
 * isLogined and logout read or clear those same keys, so save and logout define the login state
 * the other methods see. Most methods first consult PatchProxy, returning early when a void check
 * reports true, or returning the proxy's value unless it is the PatchProxyResult.class sentinel.
 * isAvailable is separate from login state and checks a WeiboTokenStore token and the installed
 * app.
 */
package com.velbeno.plugin.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import comment.CommentTextPresenter;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.activity.login.WeiboSSOActivity;
import com.velbeno.utility.Log;

import threads.ThreadPools;

import toast.impl.ToastPopup;

import prefs.EditorUtils;

import platform.LoginPlatform;

import tracking.AuthInfoRecorder;
import tracking.LoginEventLogger;

import activityresult.ActivityResultListener;

import tokenstore.WeiboTokenStore;

import weibo.WeiboAppChecker;

public class SinaWeiboPlatform extends LoginPlatform {
    public static final String TAG = SinaWeiboPlatform.class.getName();
    
    public SinaWeiboPlatform(Context context) {
        super(context);
    }

    @Override
    public void login(Context context, ActivityResultListener listener) {
        if (PatchProxy.applyVoidTwoRefs(context, listener, this, SinaWeiboPlatform.class, "1")) {
            return;
        }
        // Delegates with type -1, which is not 16, so suppressToast is false.
        login(context, listener, -1);
    }

    @Override
    public void login(
        final Context context,
        final ActivityResultListener listener,
        int type
    ) {
        // The patch check runs only when PatchProxy reports support for this class; otherwise the
        // body always runs.
        if (PatchProxy.isSupport(SinaWeiboPlatform.class) && PatchProxy.applyVoidThreeRefs(context, listener, Integer.valueOf(type), this, SinaWeiboPlatform.class, "2")) {
            return;
        }
        // Records the attempt with the current availability and a zero result code; the callback
        // below records the outcome with the real result code.
        LoginEventLogger.log(1, isAvailable(), 0);
        Intent intent = new Intent(context, WeiboSSOActivity.class);
        // Only type 16 asks the SSO activity to suppress its toast; every other type passes false.
        intent.putExtra("suppressToast", type == 16);
        // A GifshowActivity gets the result through startActivityForCallback with request code
        // 516; the wrapped listener logs the result and then forwards it unchanged.
        if (context instanceof GifshowActivity) {
            ((GifshowActivity) context).startActivityForCallback(intent, 516, new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(requestCode), Integer.valueOf(resultCode), data, this, getClass(), "1")) {
                        return;
                    }
                    LoginEventLogger.log(10, SinaWeiboPlatform.this.isAvailable(), resultCode);
                    listener.onActivityResult(requestCode, resultCode, data);
                }
            });
        } else {
            // Any other context starts the activity without a result callback, so listener is
            // never invoked on this path.
            context.startActivity(intent);
        }
    }

    @Override
    public String getName() {
        return "sina2.0";
    }

    @Override
    public String getToken() {
        Object result = PatchProxy.apply(null, this, SinaWeiboPlatform.class, "6");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Null when no token has been saved or after logout removed it.
        return mPrefs.getString("weibo_token", null);
    }

    @Override
    public String getRefreshToken() {
        Object result = PatchProxy.apply(null, this, SinaWeiboPlatform.class, "7");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return mPrefs.getString("weibo_refresh_token", null);
    }

    public String getUID() {
        Object result = PatchProxy.apply(null, this, SinaWeiboPlatform.class, "8");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Also serves as the open id, through getOpenId.
        return mPrefs.getString("weibo_uid", null);
    }

    public void save(String token, String refreshToken, String uid, String expires) {
        if (PatchProxy.applyVoidFourRefs(token, refreshToken, uid, expires, this, SinaWeiboPlatform.class, "9")) {
            return;
        }
        // Recording happens before the empty-token check below, so it runs even for input that is
        // then rejected.
        AuthInfoRecorder.INSTANCE.record(getDisplayName(), uid, token, expires);
        long expiredPeriod;
        try {
            // expires is a lifetime in seconds; Long.parseLong throws NumberFormatException for
            // null as well as non-numeric text, so both take the default.
            expiredPeriod = Long.parseLong(expires);
        } catch (NumberFormatException e) {
            // default: 30 days, in seconds
            expiredPeriod = 2592000L;
            Log.e(TAG, "Illegal arguments: " + expires, e);
        }
        // expire half an hour early
        long expireTimestamp = System.currentTimeMillis() + expiredPeriod * 1000L - 1800000L;

        // An empty token or uid shows a retry toast and leaves any previously stored credentials
        // untouched.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(uid)) {
            ToastPopup.makeText(R.style.style_toast_alert, R.string.login_failed_retry);
            return;
        }
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("weibo_uid", uid);
        editor.putString("weibo_token", token);
        editor.putString("weibo_refresh_token", refreshToken);
        editor.putLong("weibo_expires", expireTimestamp);
        EditorUtils.apply(editor);
    }

    @Override
    public boolean isLogined() {
        Object result = PatchProxy.apply(null, this, SinaWeiboPlatform.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Requires a stored token, a stored uid and an expiry later than now; a missing expiry
        // reads as 0 and so counts as expired.
        return mPrefs.getString("weibo_token", null) != null
                && mPrefs.getString("weibo_uid", null) != null
                && mPrefs.getLong("weibo_expires", 0) > System.currentTimeMillis();
    }

    @Override
    public void logout() {
        if (PatchProxy.applyVoid(null, this, SinaWeiboPlatform.class, "3")) {
            return;
        }
        // Token and open id are read before the editor below removes them, because the background
        // revoke needs the values.
        final String token = getToken();
        final String openId = getOpenId();
        // The revoke request is sent only when both values are present; it runs on a background
        // pool, and its result or failure is only logged, never awaited.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(openId)) {
            ThreadPools.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.debug("@", "Weibo logout: " + CommentTextPresenter.fetch("https://api.weibo.com/oauth2/revokeoauth2?access_token=" + token));
                    } catch (Throwable e) {
                        Log.e("@", "fail to logout sina weibo", e);
                    }
                }
            });
        }
        // All stored weibo credential keys are removed on logout.
        SharedPreferences.Editor editor = mPrefs.edit();
        // Local keys are cleared straight away, whether or not the revoke call later succeeds.
        editor.remove("weibo_token");
        editor.remove("weibo_refresh_token");
        editor.remove("weibo_uid");
        editor.remove("weibo_expires");
        EditorUtils.apply(editor);
    }

    @Override
    public boolean isAvailable() {
        boolean hasValidToken = false;
        Object result = PatchProxy.apply(null, this, SinaWeiboPlatform.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A valid token in WeiboTokenStore makes the platform available even when the app check
        // would fail; otherwise WeiboAppChecker decides.
        WeiboTokenStore tokenBag = WeiboTokenStore.getInstance(this.mContext);
        WeiboTokenStore.Token token = tokenBag.readToken();
        if (token != null && token.isValid()) {
            hasValidToken = true;
        }
        if (hasValidToken) {
            return true;
        }
        return WeiboAppChecker.isAvailable(this.mContext);
    }

    @Override
    public String getOpenId() {
        Object result = PatchProxy.apply(null, this, SinaWeiboPlatform.class, "10");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return getUID();
    }

    @Override
    public String getDisplayName() {
        Object result = PatchProxy.apply(null, this, SinaWeiboPlatform.class, "11");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.mContext.getString(R.string.login_platform_weibo);
    }

    public final String getSinaScope() {
        Object result = PatchProxy.apply(null, this, SinaWeiboPlatform.class, "12");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // A non-empty custom scope wins over the built-in default list.
        if (!TextUtils.isEmpty(getCustomPlatformScope())) {
            return getCustomPlatformScope();
        }
        return "email,friendships_groups_read,,statuses_to_me_read,follow_app_official_microblog,invitation_write";
    }

    @Override
    public int getPlatformId() {
        return R.id.login_platform_id_weibo;
    }

    @Override
    public int getPlatformSequence() {
        return 2;
    }

    public AuthInfo createAuthInfo(Context context) {
        Object result = PatchProxy.applyOneRefs(context, this, SinaWeiboPlatform.class, "13");
        if (result != PatchProxyResult.class) {
            return (AuthInfo) result;
        }
        // Builds the SDK AuthInfo from the app key, the redirect URL and the scope resolved by
        // getSinaScope.
        return new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "http://www.videoapp.example/i/connect/cbsina", getSinaScope());
    }
}
