package com.velbeno.plugin.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.activity.login.QQSSOActivity;
import com.velbeno.utility.Log;

import toast.impl.ToastPopup;

import prefs.EditorUtils;

import app.auth.WebAuthListener;

import platform.LoginPlatform;

import tracking.AuthInfoRecorder;

import activityresult.ActivityResultListener;

import qq.QQAppChecker;

import prefs.PreferenceStore;

import util.StringUtils;
import textutil.TabViewProvider;

public class TencentPlatform extends LoginPlatform implements WebAuthListener {

    /**
     * Open id captured from the imgcache.qq.com page; starts empty and is saved only when the
     * later redirect carries the same token as mToken.
     */
    public String mOpenId = "";

    /**
     * Token captured alongside mOpenId; onWebAuthRequest compares it with the redirect's token to
     * decide whether mOpenId belongs to this login.
     */
    public String mToken = "";

    @Override
    public void login(Context context, ActivityResultListener listener) {
        if (PatchProxy.applyVoidTwoRefs(context, listener, this, TencentPlatform.class, "2")) {
            return;
        }
        // Type -1 means suppressToast is false.
        login(context, listener, -1);
    }

    @Override
    public void login(Context context, ActivityResultListener listener, int type) {
        if (PatchProxy.isSupport(TencentPlatform.class) && PatchProxy.applyVoidThreeRefs(context, listener, Integer.valueOf(type), this, TencentPlatform.class, "3")) {
            return;
        }
        Intent intent = new Intent(context, QQSSOActivity.class);
        intent.putExtra("suppressToast", type == 16);
        // Only a GifshowActivity delivers a result, with request code 517, straight to listener;
        // other contexts start the activity with no callback.
        if (context instanceof GifshowActivity) {
            ((GifshowActivity) context).startActivityForCallback(intent, 517, listener);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Builds an explicit intent for the QQ app's agent activity with the login action and the
     * caller's request code under key_request_code; the patch check here runs only when PatchProxy
     * supports the class.
     */
    public Intent getSSOIntent(int requestCode) {
        if (PatchProxy.isSupport(TencentPlatform.class)) {
            Object result = PatchProxy.applyOneRefs(Integer.valueOf(requestCode), this, TencentPlatform.class, "1");
            if (result != PatchProxyResult.class) {
                return (Intent) result;
            }
        }
        Intent intent = new Intent();
        // The scope is set both as a top-level extra and inside the key_params bundle, and
        // getQQScope is evaluated separately for each.
        intent.putExtra("scope", getQQScope());
        intent.setClassName("com.tencent.mobileqq", "com.tencent.open.agent.AgentActivity");
        Bundle bundle = new Bundle();
        bundle.putString("scope", getQQScope());
        bundle.putString("client_id", "YOUR_QQ_APP_ID");
        bundle.putString("pf", "openmobile_android");
        bundle.putString("need_pay", "1");
        intent.putExtra("key_request_code", requestCode);
        intent.putExtra("key_action", "action_login");
        intent.putExtra("key_params", bundle);
        return intent;
    }

    @Override
    public String getName() {
        return "qq2.0";
    }

    @Override
    public String getToken() {
        Object result = PatchProxy.apply(null, this, TencentPlatform.class, "5");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return mPrefs.getString("tencent_token", null);
    }

    @Override
    public String getOpenId() {
        Object result = PatchProxy.apply(null, this, TencentPlatform.class, "6");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return mPrefs.getString("tencent_openid", null);
    }

    @Override
    public boolean isLogined() {
        Object result = PatchProxy.apply(null, this, TencentPlatform.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Unlike Weibo, no open id is required: a token and an unexpired tencent_expires suffice,
        // and a missing expiry reads as 0, which counts as expired.
        return mPrefs.getString("tencent_token", null) != null
                && mPrefs.getLong("tencent_expires", 0) > System.currentTimeMillis();
    }

    @Override
    public void logout() {
        if (PatchProxy.applyVoid(null, this, TencentPlatform.class, "4")) {
            return;
        }
        // Only local keys are removed; no revoke request is made.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove("tencent_token");
        editor.remove("tencent_openid");
        editor.remove("tencent_expires");
        EditorUtils.apply(editor);
    }

    @Override
    public boolean isAvailable() {
        Object result = PatchProxy.apply(null, this, TencentPlatform.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return QQAppChecker.isAvailable(this.mContext);
    }

    @Override
    public String getDisplayName() {
        Object result = PatchProxy.apply(null, this, TencentPlatform.class, "9");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.mContext.getString(R.string.login_platform_qq);
    }

    public final String getQQScope() {
        Object result = PatchProxy.apply(null, this, TencentPlatform.class, "11");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Resolution order: a non-empty custom scope, then a non-empty qq_scope preference, then
        // the built-in list.
        if (!StringUtils.isEmpty(getCustomPlatformScope())) {
            return getCustomPlatformScope();
        }
        String qqScope = PreferenceStore.preferences.getString("qq_scope", "");
        if (TextUtils.isEmpty(qqScope)) {
            qqScope = "get_simple_userinfo,get_info,get_user_profile,add_share,add_topic,list_album,upload_pic,add_album,add_t,add_pic_t,get_idollist";
        }
        return qqScope;
    }

    @Override
    public String getWebAuthUrl() {
        Object result = PatchProxy.apply(null, this, TencentPlatform.class, "10");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Both the redirect URI and the scope are URL-encoded into the query; with
        // response_type=token the token comes back in the redirect URL, which onWebAuthRequest
        // parses.
        return "https://graph.qq.com/oauth2.0/authorize?display=mobile&client_id=YOUR_QQ_APP_ID&redirect_uri="
                + StringUtils.urlEncode("auth://tauth.qq.com/")
                + "&response_type=token&scope="
                + StringUtils.urlEncode(getQQScope());
    }

    @Override
    public int onWebAuthRequest(String url) {
        Object result = PatchProxy.applyOneRefs(url, this, TencentPlatform.class, "12");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if (url.startsWith("auth://tauth.qq.com/")) {
            Uri uri = TabViewProvider.parseUri(url.replace("?#", "?"));
            String token = TabViewProvider.getQueryParameter(uri, "access_token");
            String expires = TabViewProvider.getQueryParameter(uri, "expires_in");
            // A missing token shows a retry toast; success and failure both return 2.
            if (TextUtils.isEmpty(token)) {
                ToastPopup.makeText(R.style.style_toast_alert, R.string.login_failed_retry);
                return 2;
            }
            // The captured open id is kept only if the imgcache page was seen first with this same
            // token; otherwise null is saved as the open id.
            if (token.equals(mToken)) {
                save(token, mOpenId, expires);
            } else {
                save(token, null, expires);
            }
            return 2;
        }
        // This page is only read: it updates mToken and mOpenId and falls through to return 0 like
        // any other URL.
        if (url.startsWith("https://imgcache.qq.com")) {
            Uri uri = TabViewProvider.parseUri(url.replace("?#", "?"));
            mToken = TabViewProvider.getQueryParameter(uri, "access_token");
            mOpenId = TabViewProvider.getQueryParameter(uri, "openid");
        }
        return 0;
    }

    @Override
    public boolean onAuthFinished() {
        Object result = PatchProxy.apply(null, this, TencentPlatform.class, "14");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Counts as finished when any token is stored, whatever its expiry.
        return getToken() != null;
    }

    @Override
    public int getPlatformId() {
        return R.id.login_platform_id_tencent;
    }

    @Override
    public int getPlatformSequence() {
        return 4;
    }

    public void save(String token, String openId, String expires) {
        if (PatchProxy.applyVoidThreeRefs(token, openId, expires, this, TencentPlatform.class, "13")) {
            return;
        }
        // Recorded before parsing, with the raw expires text.
        AuthInfoRecorder.INSTANCE.record(getDisplayName(), openId, token, expires);
        long expiredPeriod;
        try {
            // Long.parseLong throws NumberFormatException for null as well as non-numeric text, so
            // both take the default below.
            expiredPeriod = Long.parseLong(expires);
        } catch (NumberFormatException e) {
            // default: 30 days, in seconds
            expiredPeriod = 2592000L;
            Log.e("@", "Illegal arguments: " + expires, e);
        }
        // expire half an hour early
        long expireTimestamp = System.currentTimeMillis() + expiredPeriod * 1000L - 1800000L;

        // No empty-token check happens here; onWebAuthRequest rejects an empty token before
        // calling.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("tencent_token", token);
        editor.putString("tencent_openid", openId);
        editor.putLong("tencent_expires", expireTimestamp);
        EditorUtils.apply(editor);
    }
}
