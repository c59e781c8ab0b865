/*
 * Scheduler task that turns one CostStats into a JSON object and reports it as a single event when
 * run.
 */
package app.perf.cost;

import android.content.Context;

import com.kwai.robust.PatchProxy;

import dfp.retry.PrivacyState;

import system.SystemHelper;

import org.json.JSONObject;

public final class CostReportTask extends scheduler.Task {

    public final CostStats stats;

    public CostReportTask(CostStats stats) {
        this.stats = stats;
    }

    @Override
    public void execute() {
        // When PatchProxy.applyVoid returns true, execute returns at once and no report is built.
        if (PatchProxy.applyVoid(null, this, CostReportTask.class, "1")) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("code", stats.code);
            json.put("challengeCost", stats.challengeCost);
            json.put("addHeaderCost", stats.addHeaderCost);
            json.put("reProceeCost", stats.reProceedCost);
            json.put("getBodyCost", stats.bodyCost);
            json.put("totalCost", stats.totalCost);
            String jsonStr = json.toString();
            Context context = PrivacyState.getInstance().getContext();
            // SystemHelper.reportEvent runs only when this PatchProxy check returns false.
            if (!PatchProxy.applyVoidThreeRefs(context, "800105", jsonStr, null, SystemHelper.class, "21")) {
                SystemHelper.reportEvent(context, "800105", jsonStr, false, false);
            }
        }
        catch (Exception e) {
            // JSONException from put or any other failure is printed and swallowed, so it never
            // reaches the scheduler.
            e.printStackTrace();
        }
    }
}
