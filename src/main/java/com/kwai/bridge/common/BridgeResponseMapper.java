/*
 * Maps a bridge response object to an Observable that emits its JSON string, for use with flatMap.
 */
package com.kwai.bridge.common;

import app.yoda.json.GsonHelper;

import app.router3.BridgeResult;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

public final class BridgeResponseMapper implements Function {
    public static final BridgeResponseMapper INSTANCE = new BridgeResponseMapper();

    @Override
    public final Object apply(Object input) {
        Object patched = PatchProxy.applyOneRefs(input, null, BridgeResult.class, "2");
        // Without a PatchProxy result, BridgeResult.DEFAULT.from converts the raw input before
        // Gson serializes it.
        return Observable.just(GsonHelper.toJson(patched != PatchProxyResult.class ? (BridgeResult) patched : BridgeResult.DEFAULT.from(input)));
    }
}
