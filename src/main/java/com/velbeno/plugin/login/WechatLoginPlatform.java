/*
 * WeChat login platform: login starts the phone or tablet SSO activity, and save stores the
 * resulting auth response. save writes the access and refresh tokens to two places: the shared
 * PreferenceStore under AccessToken and RefreshToken, and this platform's mPrefs under wechat_*
 * keys together with expiry, open id and scope. getToken, getRefreshToken, getOpenId, isLogined
 * and logout work only on the mPrefs keys. Most methods first consult PatchProxy and return early
 * or return its value unless it is the PatchProxyResult.class sentinel.
 */
package com.velbeno.plugin.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.activity.login.WeChatSSOActivity;
import com.velbeno.plugin.activity.login.pad.WeChatSSOActivityTablet;

import utils.DeviceUtils;

import app.wxshare.WxShareManager;

import prefs.EditorUtils;

import org.json.JSONObject;

import platform.LoginPlatform;

import tracking.AuthInfoRecorder;

import activityresult.ActivityResultListener;

import prefs.PreferenceStore;

import wechat.WechatAuthResponse;

public class WechatLoginPlatform extends LoginPlatform {

    public WechatLoginPlatform(Context context) {
        super(context);
    }

    @Override
    public void login(Context context, ActivityResultListener listener) {
        if (PatchProxy.applyVoidTwoRefs(context, listener, this, WechatLoginPlatform.class, "1")) {
            return;
        }
        login(context, listener, -1);
    }

    @Override
    public void login(Context context, ActivityResultListener listener, int type) {
        if (PatchProxy.isSupport(WechatLoginPlatform.class) && PatchProxy.applyVoidThreeRefs(context, listener, Integer.valueOf(type), this, WechatLoginPlatform.class, "2")) {
            return;
        }

        // DeviceUtils.isTablet chooses the tablet SSO activity; both activities receive the same
        // extras.
        Intent intent = new Intent(context, DeviceUtils.isTablet() ? WeChatSSOActivityTablet.class : WeChatSSOActivity.class);
        intent.putExtra("suppressToast", type == 16);

        //忽略loading弹窗
        if (type == 6) {
            // For other types the extra is left unset, so the activity's own default applies.
            intent.putExtra("needLoadingDialog", false);
        }
        if (context instanceof GifshowActivity) {
            ((GifshowActivity) context).startActivityForCallback(intent, 519, listener);
        } else {
            // Non-GifshowActivity contexts get no callback; a GifshowActivity gets one with
            // request code 519.
            context.startActivity(intent);
        }
    }

    public void save(WechatAuthResponse w, JSONObject userInfo) {
        if (PatchProxy.applyVoidTwoRefs(w, userInfo, this, WechatLoginPlatform.class, "10")) {
            return;
        }
        // When mExpiresIn is zero or negative the stored expiry stays 0 and isLogined reports
        // false. Example: mExpiresIn 7200 gives now + 7,200,000 ms, with no early margin, unlike
        // the Weibo and QQ saves.
        long expireTimeMillis = 0;
        if (w.mExpiresIn > 0) {
            expireTimeMillis = (w.mExpiresIn * 1000L) + System.currentTimeMillis();
        }
        // Unlike the Weibo and QQ platforms, the recorded expiry is the absolute millisecond
        // timestamp, not the raw lifetime.
        AuthInfoRecorder.INSTANCE.record(getDisplayName(), w.mOpenId, w.mAccessToken, String.valueOf(expireTimeMillis));
        SharedPreferences.Editor weChatEditor = mPrefs.edit();
        // Second editor, for the app-wide PreferenceStore; it is committed before the platform
        // editor.
        SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
        editor.putString("AccessToken", w.mAccessToken);
        editor.putString("RefreshToken", w.mRefreshToken);
        EditorUtils.commit(editor);
        weChatEditor.putString("wechat_token", w.mAccessToken);
        weChatEditor.putLong("wechat_expires", expireTimeMillis);
        weChatEditor.putString("wechat_open_id", w.mOpenId);
        weChatEditor.putString("wechat_refresh_token", w.mRefreshToken);
        weChatEditor.putString("wechat_scope", w.mScope);
        EditorUtils.commit(weChatEditor);
    }

    @Override
    public String getName() {
        return "weixin";
    }

    @Override
    public String getToken() {
        Object result = PatchProxy.apply(null, this, WechatLoginPlatform.class, "6");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return mPrefs.getString("wechat_token", null);
    }

    @Override
    public String getRefreshToken() {
        Object result = PatchProxy.apply(null, this, WechatLoginPlatform.class, "7");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Defaults to an empty string, not null, when nothing is stored, whereas getToken returns
        // null.
        return mPrefs.getString("wechat_refresh_token", "");
    }

    @Override
    public String getOpenId() {
        Object result = PatchProxy.apply(null, this, WechatLoginPlatform.class, "8");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return mPrefs.getString("wechat_open_id", "");
    }

    @Override
    public boolean isLogined() {
        Object result = PatchProxy.apply(null, this, WechatLoginPlatform.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Requires a token and an expiry later than now; an expiry of 0 from save always fails
        // this check.
        return mPrefs.getString("wechat_token", null) != null
                && mPrefs.getLong("wechat_expires", 0) > System.currentTimeMillis();
    }

    @Override
    public void logout() {
        if (PatchProxy.applyVoid(null, this, WechatLoginPlatform.class, "3")) {
            return;
        }
        // Only mPrefs keys are removed; the AccessToken and RefreshToken entries that save wrote
        // to PreferenceStore stay in place.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove("wechat_token");
        editor.remove("wechat_open_id");
        editor.remove("wechat_expires");
        editor.remove("wechat_refresh_token");
        editor.remove("wechat_scope");
        EditorUtils.commit(editor);
    }

    @Override
    public boolean isAvailable() {
        Object result = PatchProxy.apply(null, this, WechatLoginPlatform.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Builds an API client for WxShareManager.appId on the application context; any exception
        // from the installed check counts as unavailable.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext.getApplicationContext(), WxShareManager.appId, true);
        try {
            return api.isWXAppInstalled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String getDisplayName() {
        Object result = PatchProxy.apply(null, this, WechatLoginPlatform.class, "9");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.mContext.getString(R.string.login_platform_wechat);
    }

    public String getWechatScope() {
        Object result = PatchProxy.apply(null, this, WechatLoginPlatform.class, "11");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // A non-empty custom scope overrides the default snsapi_userinfo.
        if (!TextUtils.isEmpty(getCustomPlatformScope())) {
            return getCustomPlatformScope();
        }
        return "snsapi_userinfo";
    }

    @Override
    public int getPlatformId() {
        return R.id.login_platform_id_wechat;
    }

    @Override
    public int getPlatformSequence() {
        return 1;
    }
}
