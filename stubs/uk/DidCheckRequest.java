/* Stand-in for the device-fingerprint (DFP) SDK's did check request: a did the server no longer confirms is repaired again. */
package uk;

import android.content.Context;

import app.did.DidManager;
import dfp.retry.RepairStore;

public class DidCheckRequest {
    public final Context context;
    public final int retryType;
    public final RepairStore repairStore;

    public DidCheckRequest(Context context, int retryType, RepairStore repairStore) {
        this.context = context;
        this.retryType = retryType;
        this.repairStore = repairStore;
    }

    public void onResult(boolean confirmed) {
        repairStore.setCheckTime(System.currentTimeMillis());
        if (!confirmed) {
            DidManager.getInstance(context).resetRepairStatus();
        }
    }
}
