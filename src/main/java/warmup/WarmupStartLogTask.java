/*
 * Stateless Runnable, shared as one INSTANCE, that marks the start of a warmup-config session. It
 * reports a START event for UPDATE_WARMUP_CONFIG when warmupProcessLogEnabled is on and always
 * calls logUpdateStatus.
 */
package warmup;

import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.gson.JsonObject;

public final class WarmupStartLogTask implements Runnable {
    public static final WarmupStartLogTask INSTANCE = new WarmupStartLogTask();

    @Override
    public final void run() {
        final JsonObject jsonObject = new JsonObject();
        // sessionId is read at run time rather than at construction, so the one shared instance
        // reports whichever id is current when it runs.
        jsonObject.addProperty("session_id", WarmupLogger.sessionId);
        jsonObject.addProperty("warmup_process", "start");
        String params = jsonObject.toString();
        if (SwitchConfig.getInstance().getBoolean("warmupProcessLogEnabled", false)) {
            WarmupLogger.reportWarmupEvent("START", "UPDATE_WARMUP_CONFIG", params, "");
        }
        WarmupLogger.logUpdateStatus(params, "logWholeWarmupProcessStart");
    }
}
