/*
 * Links a WeChat account for withdrawals by opening a screen whose listener is handed an emitter,
 * and returning that emitter's hidden view. The screen starts when the method is called, not on
 * subscription.
 */
package com.velbeno.gateway.pay.withdraw;

import android.content.Intent;

import com.velbeno.plugin.activity.login.WeChatSSOActivity;
import com.velbeno.plugin.activity.login.WechatAuthActivity;

import app.pay2.AlipayAuthResultListener;
import app.pay2.AuthProviderBase;
import app.pay2.WechatBindResultListener;
import app.webauth.AuthResult;
import io.reactivex.Observable;
import payment.WithdrawBinding;
import paycontext.AuthContext;
import subject.PhotoStateValue;

/**
 * WeChat withdraw account: both steps start a WeChat screen (request code 4369) whose result one
 * listener turns into the single answer.
 */
public class WechatAuthProvider extends AuthProviderBase {

    public WechatAuthProvider(AuthContext context) {
        super(context);
    }

    @Override
    public Observable<AuthResult> authenticate(String authInfo) {
        // Created per call, so each authentication has its own emitter and listener.
        PhotoStateValue<AuthResult> emitter = PhotoStateValue.create();
        context.startActivityForCallback(new Intent(context, WechatAuthActivity.class), 4369,
                new AlipayAuthResultListener(emitter));
        return emitter.hide();
    }

    @Override
    public Observable<WithdrawBinding.Result> bindAccount(String userId, String bindKey) {
        PhotoStateValue<WithdrawBinding.Result> emitter = PhotoStateValue.create();
        Intent intent = new Intent(context, WeChatSSOActivity.class);
        // The user id and bind key travel to WeChatSSOActivity as intent extras under these keys.
        intent.putExtra("userId", userId);
        intent.putExtra("bindKey", bindKey);
        context.startActivityForCallback(intent, 4369, new WechatBindResultListener(emitter));
        return emitter.hide();
    }
}
