/*
 * Reacts to changes in the batch-event sample-rate config. It stores the new map on the manager
 * and, when a second boolean switch is on, asks the manager to re-evaluate the sample rates of its
 * live sessions. Any exception in that second step is logged and swallowed, so the stored map
 * stays updated.
 */
package app.landator;

import com.kwai.robust.PatchProxy;

import config.ConfigListener;
import config.ConfigProvider;

import app.core.AppContext;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class ReportListener implements ConfigListener {
    public final SessionSwitchManager manager;

    public ReportListener(SessionSwitchManager sessionSwitchManager) {
        this.manager = sessionSwitchManager;
    }

    @Override
    public void onValue(String key, Object obj) {
        Map map = (Map) obj;
        if (!PatchProxy.applyVoidTwoRefs(key, map, this, ReportListener.class, "1")) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            Logger2.log("SessionSwitchManager", "logReport onChanged, key:" + key + ", value:" + map);
            // A null map falls back to the shared empty default map instead of leaving the field
            // null. This runs before the switch check, so the map is stored even when
            // re-evaluation is off.
            this.manager.switchWebViewReport = map == null ? SessionSwitchManager.sampleRateMap : map;
            try {
                ConfigProvider configProvider = AppContext.INSTANCE.getConfigProvider();
                // bool stays null unless a provider exists and the switch reads true. A missing
                // provider and a false switch therefore both skip the notification.
                Boolean bool = null;
                if (configProvider != null) {
                    Boolean updateSwitch = configProvider.getBoolean(null, "yoda_update_web_sample_switch", false);
                    if (updateSwitch.booleanValue()) {
                        bool = updateSwitch;
                    }
                }
                if (bool != null) {
                    bool.booleanValue();
                    this.manager.notifyAllMatchSession();
                }
            } catch (Exception exc) {
                Logger2.log("SessionSwitchManager", "--- logReport onChanged, exception:" + exc);
            }
        }
    }
}
