/*
 * Runnable that records a pending warmup-config update. The caller's status string is added to the
 * session id, the optional config and the source. It reports a PENDING event for
 * UPDATE_WARMUP_CONFIG when warmupProcessLogEnabled is on and then calls logUpdateStatus.
 */
package warmup;

import com.google.gson.Gson;
import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.gson.JsonObject;
import model.WarmupConfig;

public final class WarmupConfigPendingLogTask implements Runnable {
    public final String configSource;
    public final String status;
    public final WarmupConfig warmupConfig;

    public WarmupConfigPendingLogTask(WarmupConfig config, String source, String pendingStatus) {
        this.warmupConfig = config;
        this.configSource = source;
        this.status = pendingStatus;
    }

    @Override
    public final void run() {
        WarmupConfig config = this.warmupConfig;
        String source = this.configSource;
        String pendingStatus = this.status;
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", WarmupLogger.sessionId);
        // WarmupLogger.postPendingStatus passes a null config, so on that path the payload has no
        // warmup_config key.
        if (config != null) {
            jsonObject.addProperty("warmup_config", new Gson().toJson(config));
        }
        jsonObject.addProperty("warmup_config_source", source);
        // status holds the caller's detail while warmup_process is fixed at pending, so both keys
        // appear side by side.
        jsonObject.addProperty("status", pendingStatus);
        jsonObject.addProperty("warmup_process", "pending");
        String params = jsonObject.toString();
        if (SwitchConfig.getInstance().getBoolean("warmupProcessLogEnabled", false)) {
            WarmupLogger.reportWarmupEvent("PENDING", "UPDATE_WARMUP_CONFIG", params, "");
        }
        WarmupLogger.logUpdateStatus(params, "logWholeWarmupProcessPending");
    }
}
