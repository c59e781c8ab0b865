package com.velbeno.plugin.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.login.WechatLoginPlatform;

import java.util.concurrent.TimeUnit;

import app.webauth.AuthResult;
import app.webauth.WechatAuthTimeoutConsumer;
import app.wxshare.WxResponse;
import app.wxshare.WxShareManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Asks WeChat for an auth code (for binding a withdraw account). WeChat's answer comes back
 * through WxShareManager under this page's transaction; a page still waiting after the timeout
 * gives up as cancelled. The outcome is returned as an AuthResult under "KEY_AUTH_RESULT".
 */
public class WechatAuthActivity extends GifshowActivity {
    public static final String KEY_AUTH_RESULT = "KEY_AUTH_RESULT";
    public static final long AUTH_TIMEOUT_SECONDS = 60;

    /** True from the request to WeChat until a result is given. */
    public boolean isAuthorizing;
    /** The transaction the request to WeChat was sent under. */
    public String authTransaction;
    private Disposable timeout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatLoginPlatform platform = new WechatLoginPlatform(this);
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), WxShareManager.appId, true);
        SendAuth.Req request = new SendAuth.Req();
        request.scope = platform.getWechatScope();
        request.state = "withdraw";
        authTransaction = "wechat_auth_" + System.currentTimeMillis();
        request.transaction = authTransaction;
        WxShareManager.register(authTransaction, 4369, null, (requestCode, id, response) -> onWechatResponse(response));
        isAuthorizing = true;
        if (!platform.isAvailable() || !api.registerApp(WxShareManager.appId) || !api.sendReq(request)) {
            WxShareManager.cancel(authTransaction);
            finishWithResult(AuthResult.fail(null, "WeChat is not available"));
            return;
        }
        timeout = Observable.timer(AUTH_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WechatAuthTimeoutConsumer(this));
    }

    private void onWechatResponse(WxResponse response) {
        if (!isAuthorizing) {
            return;
        }
        String errorCode = String.valueOf(response.errCode);
        if (response.success && response.origin instanceof SendAuth.Resp) {
            finishWithResult(AuthResult.success(errorCode, ((SendAuth.Resp) response.origin).code));
        } else if (response.cancelled) {
            finishWithResult(AuthResult.cancel(errorCode, response.errMsg));
        } else {
            finishWithResult(AuthResult.fail(errorCode, response.errMsg));
        }
    }

    /** Ends the page with result as its answer; only the first result counts. */
    public void finishWithResult(AuthResult result) {
        isAuthorizing = false;
        if (timeout != null) {
            timeout.dispose();
        }
        Intent data = new Intent();
        data.putExtra(KEY_AUTH_RESULT, result);
        setResult(result.mResult == 1 ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timeout != null) {
            timeout.dispose();
        }
        if (isAuthorizing) {
            WxShareManager.cancel(authTransaction);
        }
        super.onDestroy();
    }
}
