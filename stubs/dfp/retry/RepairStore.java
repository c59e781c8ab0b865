/* Stand-in for the device-fingerprint (DFP) SDK's repair store: the clone-environment flag and the state of the did
   repair (repaired, when, how often today, the decision and repair JSON, the last check), in preferences. */
package dfp.retry;

import android.content.Context;
import android.content.SharedPreferences;

public final class RepairStore {
    private final Context context;

    public RepairStore(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("dfp_cache", Context.MODE_PRIVATE);
    }

    public void setCloneFlag(boolean clone) {
        context.getSharedPreferences("dfp_cache", Context.MODE_PRIVATE).edit().putBoolean("clone", clone).apply();
    }

    /** The periodic did check is on. */
    public boolean isCheckEnabled() {
        return true;
    }

    public boolean isRepaired() {
        return prefs().getBoolean("repaired", false);
    }

    public void setRepaired(boolean repaired) {
        prefs().edit().putBoolean("repaired", repaired).apply();
    }

    public void setRepairTime(long time) {
        prefs().edit().putLong("repairTime", time).apply();
    }

    public long getLastCheckTime() {
        return prefs().getLong("checkTime", 0L);
    }

    public void setCheckTime(long time) {
        prefs().edit().putLong("checkTime", time).apply();
    }

    public long getCheckIntervalHours() {
        return 24L;
    }

    /** Repairs are not sent before this time. */
    public long getCorrectDelayUntil() {
        return prefs().getLong("correctDelayUntil", 0L);
    }

    public int getRepairCount() {
        return prefs().getInt("repairCount", 0);
    }

    public void setRepairCount(int count) {
        prefs().edit().putInt("repairCount", count).apply();
    }

    public String getRepairDay() {
        return prefs().getString("repairDay", "");
    }

    public void setRepairDay(String day) {
        prefs().edit().putString("repairDay", day).apply();
    }

    /** Repairs sent at most a day. */
    public int getMaxRepairCount() {
        return 3;
    }

    public void setRepairJson(String json) {
        prefs().edit().putString("repairJson", json).apply();
    }

    public void setDecision(String decision) {
        prefs().edit().putString("decision", decision).apply();
    }
}
