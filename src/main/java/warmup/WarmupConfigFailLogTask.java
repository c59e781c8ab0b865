/*
 * Runnable that records a failed warmup-config update. It builds a JSON payload from the current
 * session id, the optional config, its source and the failure cause. It reports this as a FAIL
 * event for UPDATE_WARMUP_CONFIG when warmupProcessLogEnabled is on, and then passes the same text
 * to logUpdateStatus whatever the switch says.
 */
package warmup;

import com.google.gson.Gson;
import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.gson.JsonObject;
import model.WarmupConfig;

public final class WarmupConfigFailLogTask implements Runnable {
    public final String configSource;
    public final String failCause;
    public final WarmupConfig warmupConfig;

    public WarmupConfigFailLogTask(WarmupConfig config, String source, String cause) {
        this.warmupConfig = config;
        this.configSource = source;
        this.failCause = cause;
    }

    @Override
    public final void run() {
        WarmupConfig config = this.warmupConfig;
        String source = this.configSource;
        String cause = this.failCause;
        final JsonObject jsonObject = new JsonObject();
        // sessionId is the static field in WarmupLogger, null until something assigns it, such as
        // initSession.
        jsonObject.addProperty("session_id", WarmupLogger.sessionId);
        // A null config only omits the warmup_config key; otherwise the whole config is embedded
        // as a Gson-serialized string.
        if (config != null) {
            jsonObject.addProperty("warmup_config", new Gson().toJson(config));
        }
        jsonObject.addProperty("warmup_config_source", source);
        jsonObject.addProperty("fail_cause", cause);
        jsonObject.addProperty("warmup_process", "fail");
        String params = jsonObject.toString();
        if (SwitchConfig.getInstance().getBoolean("warmupProcessLogEnabled", false)) {
            WarmupLogger.reportWarmupEvent("FAIL", "UPDATE_WARMUP_CONFIG", params, "");
        }
        WarmupLogger.logUpdateStatus(params, "logWholeWarmupProcessFail");
    }
}
