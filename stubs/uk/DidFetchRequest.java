/* Stand-in for the device-fingerprint (DFP) SDK's did fetch request: the server's did is kept and handed to the did manager. */
package uk;

import android.content.Context;

import com.kuaishou.dfp.ResponseDidCallback;

import app.did.DidManager;
import common.DidRequestTrace;
import dfp.retry.LocalDidStore;

public class DidFetchRequest {
    public final Context context;
    public final ResponseDidCallback callback;
    public final boolean retrieveObsoleteDeviceId;
    public final DidRequestTrace trace;
    public final int fetchScene;

    public DidFetchRequest(Context context, ResponseDidCallback callback, boolean retrieveObsoleteDeviceId,
            DidRequestTrace trace, int fetchScene) {
        this.context = context;
        this.callback = callback;
        this.retrieveObsoleteDeviceId = retrieveObsoleteDeviceId;
        this.trace = trace;
        this.fetchScene = fetchScene;
    }

    public void onResult(String did, String tag) {
        LocalDidStore.getInstance(context).save(did, tag);
        DidManager.getInstance(context).setFetchDid(did, tag);
    }

    public void onError(int code, String message) {
        DidManager.getInstance(context).setErrorCode(code, message);
    }
}
