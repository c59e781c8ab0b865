/*
 * Groups the CallRecords that share a name and, once they are all added, folds their costs into a
 * count, a per-call list, a total and an average.
 */
package app.calnoro;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;

import java.util.ArrayList;

import org.json.JSONObject;

public class CallStats {
    @SerializedName("name")
    public String name;

    @SerializedName("count")
    public int count;
    @SerializedName("totalCost")
    public float totalCost;
    @SerializedName("costList")
    public ArrayList<Float> costList = new ArrayList<>();
    @SerializedName("avgCost")
    public float avgCost;
    @SerializedName("actions")
    public ArrayList<CallRecord> actions = new ArrayList<>();

    public ArrayList<JSONObject> jsonRecords = new ArrayList<>();

    public CallStats(String name) {
        this.name = name;
    }

    //汇总所有action的耗时
    public void endTrack() {
        if (PatchProxy.applyVoid(null, this, CallStats.class, "2")) {
            return;
        }
        // Each call appends again and adds to count, so run this once per object; costList then
        // lines up index for index with actions.
        for (CallRecord action : actions) {
            count++;
            costList.add(Float.valueOf(action.cost));
            totalCost += action.cost;
        }
        // With no actions, count stays 0 and the float division gives NaN.
        avgCost = totalCost / count;
    }
}
