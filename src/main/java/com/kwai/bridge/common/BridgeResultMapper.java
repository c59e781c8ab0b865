/*
 * Turns a YodaResponse into an Observable: result code 1 emits the response as JSON, and any other
 * code emits a YodaException.
 */
package com.kwai.bridge.common;

import app.yoda.json.GsonHelper;

import com.kwai.yoda.kernel.YodaException;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import yoda.YodaResponse;

public final class BridgeResultMapper implements Function {
    public static final BridgeResultMapper INSTANCE = new BridgeResultMapper();

    @Override
    public final Object apply(Object input) {
        YodaResponse it = (YodaResponse) input;
        if (it.mResult == 1) {
            return Observable.just(GsonHelper.toJson(it));
        }
        // A null message becomes an empty string, so the exception always carries text.
        return Observable.error(new YodaException(it.mResult, it.mMessage != null ? it.mMessage : ""));
    }
}
