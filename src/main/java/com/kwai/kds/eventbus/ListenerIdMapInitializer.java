/*
 * Zero-argument function, shared through INSTANCE, that builds the empty HashMap behind the lazy
 * listenerIdMap$delegate of ReactNativeEventbusModule, keyed by event key with sets of listener
 * ids, unless PatchProxy supplies a result.
 */
package com.kwai.kds.eventbus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

public final class ListenerIdMapInitializer extends Lambda<HashMap<String, Set<String>>> implements Function0<HashMap<String, Set<String>>> {
    public static final ListenerIdMapInitializer INSTANCE = new ListenerIdMapInitializer();

    public ListenerIdMapInitializer() {
        super(0);
    }

    @Override
    public final HashMap<String, Set<String>> invoke() {
        Object apply = PatchProxy.apply(null, this, ListenerIdMapInitializer.class, "1");
        if (apply != PatchProxyResult.class) {
            return (HashMap) apply;
        }
        return new HashMap<>();
    }
}
