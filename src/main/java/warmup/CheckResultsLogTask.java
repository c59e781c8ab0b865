/*
 * Runnable that turns a JSON array of check results into a one-property JSON object and, when the
 * warmupCheckerLogEnabled switch is on, reports it through WarmupLogger as a FINISH event for
 * CHECK_LOCAL_WARMUP_FILES.
 */
package warmup;

import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class CheckResultsLogTask implements Runnable {
    public final JsonArray checkResults;

    public CheckResultsLogTask(JsonArray checkResults) {
        this.checkResults = checkResults;
    }

    @Override
    public final void run() {
        JsonArray jsonArray = this.checkResults;
        final JsonObject jsonObject = new JsonObject();
        // The array is stored as its string form, so the params carry nested JSON text rather than
        // a real JSON array.
        jsonObject.addProperty("check_results", jsonArray.toString());
        String params = jsonObject.toString();
        if (SwitchConfig.getInstance().getBoolean("warmupCheckerLogEnabled", false)) {
            WarmupLogger.reportWarmupEvent("FINISH", "CHECK_LOCAL_WARMUP_FILES", params, "");
        }
    }
}
