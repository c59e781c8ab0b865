/*
 * Signs in through the Weibo app's own SSO screen. onCreate sends an explicit intent to that
 * screen with the app key, redirect URL, scope and this package name, and onActivityResult takes
 * back the access token. The token is saved on SinaWeiboPlatform with its refresh token, uid and
 * expiry, and is written to WeiboTokenStore with an absolute expiry time. Every failure ends
 * canceled through fail.
 */
package com.velbeno.plugin.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.login.SinaWeiboPlatform;

import tokenstore.WeiboTokenStore;

/**
 * Asks the Weibo app for single sign-on with the platform's app key, redirect URL and scope, and
 * stores the token it returns on SinaWeiboPlatform and in the Weibo token store. Returns RESULT_OK
 * when a token came back, otherwise canceled with the error under "exception".
 */
public class WeiboSSOActivity extends GifshowActivity {
    private static final int REQUEST_SSO = 32973;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SinaWeiboPlatform platform = new SinaWeiboPlatform(this);
        AuthInfo authInfo = platform.createAuthInfo(this);
        Intent intent = new Intent();
        intent.setClassName("com.sina.weibo", "com.sina.weibo.SSOActivity");
        intent.putExtra("appKey", authInfo.appKey);
        intent.putExtra("redirectUri", authInfo.redirectUrl);
        intent.putExtra("scope", authInfo.scope);
        intent.putExtra("packagename", getPackageName());
        // Without this check, startActivityForResult would throw when nothing can handle the
        // intent, for example when the Weibo app is not installed.
        if (intent.resolveActivity(getPackageManager()) == null) {
            fail(new IllegalStateException("Weibo is not available"));
            return;
        }
        startActivityForResult(intent, REQUEST_SSO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SSO) {
            return;
        }
        String token = data == null ? null : data.getStringExtra("access_token");
        // A missing data intent, a non-OK result code, or a null or empty token all count as
        // canceled.
        if (resultCode != RESULT_OK || token == null || token.isEmpty()) {
            fail(new IllegalStateException("Weibo authorization canceled"));
            return;
        }
        String expires = data.getStringExtra("expires_in");
        new SinaWeiboPlatform(this).save(token, data.getStringExtra("refresh_token"), data.getStringExtra("uid"), expires);
        long lifetime;
        // expires_in is in seconds, so "7200" gives 7,200,000 ms. A missing or non-numeric value
        // gives 0, so the stored token's expiry equals the time it is written.
        try {
            lifetime = Long.parseLong(expires) * 1000L;
        } catch (NumberFormatException e) {
            lifetime = 0;
        }
        WeiboTokenStore.getInstance(this).writeToken(token, System.currentTimeMillis() + lifetime);
        setResult(RESULT_OK);
        finish();
    }

    private void fail(Exception error) {
        // The error reaches the caller under "exception" in the result intent.
        setResult(RESULT_CANCELED, new Intent().putExtra("exception", error));
        finish();
    }
}
