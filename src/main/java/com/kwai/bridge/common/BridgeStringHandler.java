/*
 * Forwards a string argument from a bridge call to a delegate and reports the JSON result to the
 * bridge callback. Fetch-style delegates go through fetch and BridgeResultMapper. Other delegates
 * get a RouterRequest through process and BridgeResponseMapper. Success and error reach the
 * callback through the subscription, not as the return of invoke.
 */
package com.kwai.bridge.common;

import io.reactivex.Observable;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaException;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeMethod;
import app.bridge.center.BridgeErrorCallback;
import app.bridge.center.BridgeSuccessCallback;
import app.router3.BridgeRequestBase;
import router.RouterRequest;
import bridge.context.BridgeContext;
import yodabridge.YodaFetchHandler;

public class BridgeStringHandler implements BridgeMethod<String> {

    public BridgeRequestBase delegate;

    public BridgeStringHandler(BridgeRequestBase delegate) {
        this.delegate = delegate;
    }

    @SuppressLint({"CheckResult", "RxJavaEmptyErrorConsumer"})
    @Override
    public void invoke(BridgeContext bridgeContext, String value, BridgeCallback<String> bridgeCallback) throws YodaException {
        // A true result from PatchProxy skips the delegate call entirely.
        if (PatchProxy.applyVoidThreeRefs(bridgeContext, value, bridgeCallback, this, BridgeStringHandler.class, "1")) return;

        // The request wrapper is passed only to process; the fetch branch takes the raw value.
        RouterRequest request = new RouterRequest();
        request.value = value;

        Observable<String> observable = null;
        if (this.delegate instanceof YodaFetchHandler) {
            observable = ((YodaFetchHandler) this.delegate).fetch(null, value).flatMap(BridgeResultMapper.INSTANCE);
        } else {
            observable =  this.delegate.process(null, request).flatMap(BridgeResponseMapper.INSTANCE);
        }
        if (observable != null) {
            // Errors from either branch, such as a YodaException for a result other than 1, go to
            // BridgeErrorCallback rather than being thrown from invoke.
            observable.subscribe(
                    new BridgeSuccessCallback(this, bridgeCallback),
                    new BridgeErrorCallback(bridgeCallback));
        }
    }

}
