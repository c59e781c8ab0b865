/*
 * Keeps the manager's list of traced load events in step with the observed string-list config
 * value, and logs each change.
 */
package app.landator;

import com.kwai.robust.PatchProxy;

import config.ConfigListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import logging.Logger2;

public final class TraceListListener implements ConfigListener {
    public final SessionSwitchManager manager;

    public TraceListListener(SessionSwitchManager sessionSwitchManager) {
        this.manager = sessionSwitchManager;
    }

    @Override
    public void onValue(String key, Object obj) {
        List list = (List) obj;
        if (!PatchProxy.applyVoidTwoRefs(key, list, this, TraceListListener.class, "1")) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            Logger2.log("SessionSwitchManager", "traceList onChanged, key:" + key + ", value:" + list);
            // A null value becomes an empty list, so this path never stores null in the field.
            this.manager.traceWebViewLoadEventList = list == null ? CollectionsKt.emptyList() : list;
        }
    }
}
