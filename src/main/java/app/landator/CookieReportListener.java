/*
 * Keeps the manager's cookie-report flag in step with the observed boolean config value, and logs
 * each change.
 */
package app.landator;

import com.kwai.robust.PatchProxy;

import config.ConfigListener;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class CookieReportListener implements ConfigListener {
    public final SessionSwitchManager manager;

    public CookieReportListener(SessionSwitchManager sessionSwitchManager) {
        this.manager = sessionSwitchManager;
    }

    @Override
    public void onValue(String key, Object obj) {
        Boolean bool = (Boolean) obj;
        // When the hotfix proxy reports that it handled the call, nothing below runs and the flag
        // keeps its value.
        if (!PatchProxy.applyVoidTwoRefs(key, bool, this, CookieReportListener.class, "1")) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            Logger2.log("SessionSwitchManager", "logCookieReport onChanged, key:" + key + ", value:" + bool);
            // A null value sets the flag to true, the same default the manager uses when it first
            // reads this key.
            this.manager.switchWebViewCookieReport = bool == null ? true : bool.booleanValue();
        }
    }
}
