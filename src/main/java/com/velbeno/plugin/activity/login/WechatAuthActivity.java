package com.velbeno.plugin.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kuaishou.llcrm.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.concurrent.TimeUnit;

import app.webauth.AuthResult;
import app.webauth.WechatAuthTimeoutConsumer;
import app.wxshare.WxResponse;
import app.wxshare.WxResultCallback;
import app.wxshare.WxShareManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Gets a WeChat auth code for the caller: sends WeChat an authorization request and answers with
 * an {@link AuthResult} under {@link #KEY_AUTH_RESULT} (always RESULT_OK) once WeChat replies, or
 * as a failure when WeChat cannot be asked, or as a cancel when no reply comes in time.
 */
public class WechatAuthActivity extends GifshowActivity implements WxResultCallback {
    public static final String KEY_AUTH_RESULT = "KEY_AUTH_RESULT";
    static final long TIMEOUT_SECONDS = 60;

    public boolean isAuthorizing;
    public String authTransaction;
    private Disposable timeout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authTransaction = "wechat_auth_" + System.currentTimeMillis();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = authTransaction;
        req.transaction = authTransaction;
        isAuthorizing = true;
        WxShareManager.register(authTransaction, 0, null, this);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WxShareManager.appId, true);
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            WxShareManager.cancel(authTransaction);
            finishWithResult(AuthResult.fail(null, getString(R.string.wechat_auth_unavailable)));
            return;
        }
        timeout = Observable.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WechatAuthTimeoutConsumer(this));
    }

    /** WeChat's reply: its code on success, else a cancel or a failure with WeChat's error. */
    @Override
    public void onResult(int requestCode, String id, WxResponse response) {
        runOnUiThread(() -> {
            if (!isAuthorizing) {
                return;
            }
            String errCode = String.valueOf(response.errCode);
            if (response.success && response.origin instanceof SendAuth.Resp) {
                finishWithResult(AuthResult.success(errCode, ((SendAuth.Resp) response.origin).code));
            } else if (response.cancelled) {
                finishWithResult(AuthResult.cancel(errCode, response.errMsg));
            } else {
                finishWithResult(AuthResult.fail(errCode, response.errMsg));
            }
        });
    }

    /** Ends the authorization: the caller gets result under KEY_AUTH_RESULT and the page closes. */
    public void finishWithResult(AuthResult result) {
        isAuthorizing = false;
        if (timeout != null) {
            timeout.dispose();
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_AUTH_RESULT, result));
        finish();
    }

    @Override
    protected void onDestroy() {
        WxShareManager.cancel(authTransaction);
        if (timeout != null) {
            timeout.dispose();
        }
        super.onDestroy();
    }
}
