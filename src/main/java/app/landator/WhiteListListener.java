/*
 * Keeps the manager's log allow white list current. Each change to the observed value is logged
 * and stored on the manager, with null replaced by the switch helper's default.
 */
package app.landator;

import com.kwai.robust.PatchProxy;

import config.ConfigListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import switches.YodaSwitchHelper;

import logging.Logger2;

public final class WhiteListListener implements ConfigListener {
    public final SessionSwitchManager manager;

    public WhiteListListener(SessionSwitchManager sessionSwitchManager) {
        this.manager = sessionSwitchManager;
    }

    @Override
    public void onValue(String key, Object obj) {
        Map map = (Map) obj;
        if (!PatchProxy.applyVoidTwoRefs(key, map, this, WhiteListListener.class, "1")) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            Logger2.log("SessionSwitchManager", "dorrotix log white list onChanged, key:" + key + ", value:" + map);
            SessionSwitchManager sessionSwitchManager = this.manager;
            // Null falls back to the same helper default that the constructor passes for its
            // initial read, rather than storing null.
            if (map == null) {
                map = YodaSwitchHelper.INSTANCE.getDefaultValue();
            }
            sessionSwitchManager.allowWhiteList = map;
        }
    }
}
