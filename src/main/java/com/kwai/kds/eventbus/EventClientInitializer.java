/*
 * Zero-argument function, shared through INSTANCE, that supplies the EventBusApi client for the
 * lazy eventClient$delegate of ReactNativeEventbusModule, returning a PatchProxy result when one
 * is given and otherwise FansGroupEmitHandler.Companion.getClient(0).
 */
package com.kwai.kds.eventbus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.eventbus.EventBusApi;
import eventclient.FansGroupEmitHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EventClientInitializer extends Lambda<EventBusApi> implements Function0<EventBusApi> {
    public static final EventClientInitializer INSTANCE = new EventClientInitializer();

    public EventClientInitializer() {
        super(0);
    }

    @Override
    public final EventBusApi invoke() {
        Object apply = PatchProxy.apply(null, this, EventClientInitializer.class, "1");
        if (apply != PatchProxyResult.class) {
            return (EventBusApi) apply;
        }
        return FansGroupEmitHandler.Companion.getClient(0);
    }
}
