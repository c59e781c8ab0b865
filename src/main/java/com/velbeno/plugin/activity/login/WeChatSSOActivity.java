/*
 * Starts WeChat authorization for login and turns the first WechatAuthEvent posted on RxBus into
 * this page's result. onCreate subscribes for that event first and then sends the SendAuth
 * request. If WeChat is unavailable, or registering or sending fails, onCreate calls finishWith
 * itself with a failing event. finishWith maps code -1 to RESULT_OK and any other code to
 * canceled, and passes any error under "exception". onDestroy drops the subscription.
 */
package com.velbeno.plugin.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.plugin.login.WechatLoginPlatform;

import app.wxshare.WxShareManager;
import event.WechatAuthEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Asks WeChat to authorize this app and returns the first WechatAuthEvent on the RxBus as its
 * result (RESULT_OK when authorized, otherwise canceled with the error under "exception").
 */
public class WeChatSSOActivity extends GifshowActivity {
    private Disposable authEvents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatLoginPlatform platform = new WechatLoginPlatform(this);
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), WxShareManager.appId, true);
        SendAuth.Req request = new SendAuth.Req();
        request.scope = platform.getWechatScope();
        request.state = "login";
        // The subscription is made before sendReq, so the answer cannot arrive before anyone
        // listens. take(1) keeps only the first event that comes.
        authEvents = RxBus.INSTANCE.toObservable(WechatAuthEvent.class).take(1)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::finishWith);
        if (!platform.isAvailable() || !api.registerApp(WxShareManager.appId) || !api.sendReq(request)) {
            // Code 0 is not -1, so this ends canceled with the exception attached.
            finishWith(new WechatAuthEvent(0, new IllegalStateException("WeChat is not available")));
        }
    }

    private void finishWith(WechatAuthEvent event) {
        Intent data = new Intent();
        if (event.error != null) {
            data.putExtra("exception", event.error);
        }
        setResult(event.code == -1 ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        authEvents.dispose();
        super.onDestroy();
    }
}
