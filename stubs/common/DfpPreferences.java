/* Stand-in for the device-fingerprint (DFP) SDK's retry preferences: retries a day (3 by default), the day and
   count of the last retries, the cause id and whether retrying is on. */
package common;

import android.content.Context;
import android.content.SharedPreferences;

public class DfpPreferences {
    private final SharedPreferences preferences;

    public DfpPreferences(Context context) {
        preferences = context.getSharedPreferences("dfp_retry", Context.MODE_PRIVATE);
    }

    public int getRetryCount() {
        return preferences.getInt("retry_count", 0);
    }

    public void setRetryCount(int count) {
        preferences.edit().putInt("retry_count", count).apply();
    }

    public String getLastRetryDay() {
        return preferences.getString("retry_day", "");
    }

    public void setLastRetryDay(String day) {
        preferences.edit().putString("retry_day", day).apply();
    }

    public int getRetryLimit() {
        return preferences.getInt("retry_limit", 3);
    }

    public String getCauseId() {
        return preferences.getString("cause_id", "");
    }

    public boolean isRetryEnabled() {
        return preferences.getBoolean("retry_enabled", true);
    }
}
