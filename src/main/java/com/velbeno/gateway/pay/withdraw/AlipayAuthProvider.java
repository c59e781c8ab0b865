/*
 * Links an Alipay account for withdrawals through two Rx pipelines. authenticate runs
 * AlipayAuthCallable on the background scheduler and turns its result into an AuthResult.
 * bindAccount fetches auth parameters from the PaymentApiService got through ServiceLocator,
 * unwraps the response, then on the background scheduler authorizes with AlipayAuthFunction and
 * binds with AlipayBindFunction; any error on the way becomes a failed bind result.
 */
package com.velbeno.gateway.pay.withdraw;

import android.text.TextUtils;

import alipay.AlipayAuthResult;
import app.pay2.AlipayAuthCallable;
import app.pay2.AlipayAuthFunction;
import app.pay2.AlipayBindFunction;
import app.pay2.AuthProviderBase;
import app.webauth.AuthResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import payapi.PaymentApiService;
import payment.WithdrawBinding;
import paycontext.AuthContext;
import response.ResponseFunction;
import schedulers.AppSchedulers;
import service.ServiceLocator;

/**
 * Alipay withdraw account: authenticate runs the Alipay SDK with the given auth info; bindAccount
 * asks the pay server for the signed auth parameters, authorizes with them and binds the account.
 */
public class AlipayAuthProvider extends AuthProviderBase {

    public AlipayAuthProvider(AuthContext context) {
        super(context);
    }

    @Override
    public Observable<AuthResult> authenticate(String authInfo) {
        // fromCallable waits for a subscriber, so nothing runs until then, and subscribeOn moves
        // the call off the subscribing thread.
        return Observable.fromCallable(new AlipayAuthCallable(this, authInfo))
                .subscribeOn(AppSchedulers.BACKGROUND)
                .map(new Function<Object, AuthResult>() {
                    @Override
                    public AuthResult apply(Object value) {
                        AlipayAuthResult result = (AlipayAuthResult) value;
                        // Both values must match: status "9000" with code "201" still fails,
                        // carrying that code and the memo.
                        if (TextUtils.equals(result.getResultStatus(), "9000") && TextUtils.equals(result.getResultCode(), "200")) {
                            return AuthResult.success(result.getResultCode(), result.getAuthCode());
                        }
                        return AuthResult.fail(result.getResultCode(), result.getMemo());
                    }
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<WithdrawBinding.Result> bindAccount(String userId, String bindKey) {
        return ((PaymentApiService) ServiceLocator.get(-840798238)).getAuthParams()
                .map(new ResponseFunction<>())
                .observeOn(AppSchedulers.BACKGROUND)
                .map(new AlipayAuthFunction(this))
                .flatMap((Function<Object, ObservableSource<WithdrawBinding.Result>>) new AlipayBindFunction(this, userId, bindKey))
                .onErrorReturn(BindErrorHandler.INSTANCE);
    }
}
