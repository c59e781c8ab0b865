/*
 * Writes account log lines through LogFacade using one shared log configuration. getConfig builds
 * that configuration lazily, once, with double-checked locking on the volatile field. Both logging
 * methods fetch it on every call and pass the tags, message and any params through unchanged.
 */
package account.analytics;

import com.kwai.component.logging.controller.KsLogConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.logger.LoginLogHeadProvider;

import java.util.HashMap;

import app.log4.LogFacade;

public class LogHelper {
    public static volatile KsLogConfig config;

    public LogHelper() {
    }

    public static KsLogConfig getConfig() {
        // A result from PatchProxy other than the marker replaces the lazily built config
        // completely.
        Object result = PatchProxy.apply(null, null, LogHelper.class, "1");
        if (result != PatchProxyResult.class) {
            return (KsLogConfig) result;
        }
        // The volatile field plus the second null check inside the lock mean that concurrent first
        // callers build one instance and all of them see it.
        if (config == null) {
            synchronized (LogHelper.class) {
                if (config == null) {
                    KsLogConfig.Builder builder = new KsLogConfig.Builder();
                    // The config is built with setEnabled(false) and has LoginLogHeadProvider
                    // inserted at the HEAD event position.
                    builder.setEnabled(false);
                    config = builder.putEvents(KsLogConfig.InsertEvent.HEAD, LoginLogHeadProvider.INSTANCE).build();
                }
            }
        }

        return config;
    }

    public static void logAccountEvent(String msg, String... tags) {
        if (!PatchProxy.applyVoidTwoRefs(msg, tags, null, LogHelper.class, "6")) {
            LogFacade.info(getConfig(), tags, msg, null, null, null);
        }
    }

    public static void logAccountEventWithParams(String msg, HashMap<String, String> params, String... tags) {
        if (!PatchProxy.applyVoidThreeRefs(msg, params, tags, null, LogHelper.class, "7")) {
            LogFacade.info(getConfig(), tags, msg, null, params, null);
        }
    }


}
