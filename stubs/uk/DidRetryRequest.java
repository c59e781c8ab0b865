/* Stand-in for the device-fingerprint (DFP) SDK's did repair request: the server's repaired did is kept, marked
   repaired and called back to the host with the decision. */
package uk;

import android.content.Context;

import com.kuaishou.dfp.ResponseDidCallback;

import app.did.DidManager;
import common.DidRequestTrace;
import dfp.retry.LocalDidStore;

public class DidRetryRequest {
    public final Context context;
    public final ResponseDidCallback callback;
    public final boolean retryUse;
    public final DidRequestTrace trace;
    public final String decision;
    public final int fetchScene;

    public DidRetryRequest(Context context, ResponseDidCallback callback, boolean retryUse, DidRequestTrace trace,
            String decision, int fetchScene) {
        this.context = context;
        this.callback = callback;
        this.retryUse = retryUse;
        this.trace = trace;
        this.decision = decision;
        this.fetchScene = fetchScene;
    }

    public void onResult(String did, String tag) {
        LocalDidStore.getInstance(context).save(did, tag);
        DidManager manager = DidManager.getInstance(context);
        manager.markIdCorrected();
        manager.callbackDid(did, tag, decision);
    }
}
