/* Stand-in for the device-fingerprint (DFP) SDK's fetch callback: a fetched id is kept, stored and delivered,
   a failure is recorded on the retry manager. */
package dfp.retry;

import android.content.Context;

import common.DidRequestTrace;

public class DfpRequestCallback {
    private final Context context;
    private final DidRequestTrace trace;

    public DfpRequestCallback(Context context, boolean init, DidRequestTrace trace, int ways) {
        this.context = context;
        this.trace = trace;
    }

    public void onSuccess(String dfp) {
        if (trace != null) {
            trace.costTime = System.currentTimeMillis() - trace.startTime;
        }
        TimingRecord.getInstance(context).saveCache(dfp);
        TimingRecord.getInstance(context).saveToSd(dfp, TimingRecord.SD_NAME);
        DfpRetryManager.getInstance(context).deliverResult(dfp);
    }

    public void onFailed(int code, String message) {
        DfpRetryManager.getInstance(context).setError(code, message);
    }
}
