/*
 * Runnable that records a finished warmup-config update. Its payload has the same shape as the
 * fail task's, minus fail_cause. It reports a FINISH event for UPDATE_WARMUP_CONFIG when
 * warmupProcessLogEnabled is on and then calls logUpdateStatus.
 */
package warmup;

import com.google.gson.Gson;
import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.gson.JsonObject;
import model.WarmupConfig;

public final class WarmupConfigFinishLogTask implements Runnable {
    public final String configSource;
    public final WarmupConfig warmupConfig;

    public WarmupConfigFinishLogTask(WarmupConfig config, String source) {
        this.warmupConfig = config;
        this.configSource = source;
    }

    @Override
    public final void run() {
        WarmupConfig config = this.warmupConfig;
        String source = this.configSource;
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", WarmupLogger.sessionId);
        if (config != null) {
            jsonObject.addProperty("warmup_config", new Gson().toJson(config));
        }
        jsonObject.addProperty("warmup_config_source", source);
        jsonObject.addProperty("warmup_process", "finish");
        String params = jsonObject.toString();
        if (SwitchConfig.getInstance().getBoolean("warmupProcessLogEnabled", false)) {
            WarmupLogger.reportWarmupEvent("FINISH", "UPDATE_WARMUP_CONFIG", params, "");
        }
        // The local log line is written regardless of the switch, so the status trail remains when
        // remote reporting is disabled.
        WarmupLogger.logUpdateStatus(params, "logWholeWarmupProcessFinish");
    }
}
