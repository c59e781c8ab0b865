/* Stand-in for the device-fingerprint (DFP) SDK's repair store: keeps the clone-environment flag. */
package dfp.retry;

import android.content.Context;

public final class RepairStore {
    private final Context context;

    public RepairStore(Context context) {
        this.context = context;
    }

    public void setCloneFlag(boolean clone) {
        context.getSharedPreferences("dfp_cache", Context.MODE_PRIVATE).edit().putBoolean("clone", clone).apply();
    }
}
