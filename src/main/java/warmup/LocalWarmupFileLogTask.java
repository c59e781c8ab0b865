/*
 * Runnable that reports one local warmup file check result, serialized as it is, as a FINISH event
 * for CHECK_LOCAL_WARMUP_FILE when the warmupCheckerLogEnabled switch is on.
 */
package warmup;

import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.gson.JsonElement;

public final class LocalWarmupFileLogTask implements Runnable {
    public final JsonElement checkResult;

    public LocalWarmupFileLogTask(JsonElement checkResult) {
        this.checkResult = checkResult;
    }

    @Override
    public final void run() {
        // The element is serialized before the switch is read, so a null checkResult throws even
        // when logging is off.
        String baseParams = this.checkResult.toString();
        if (SwitchConfig.getInstance().getBoolean("warmupCheckerLogEnabled", false)) {
            WarmupLogger.reportWarmupEvent("FINISH", "CHECK_LOCAL_WARMUP_FILE", baseParams, "");
        }
    }
}
