package share;

import android.os.SystemClock;

import com.velbeno.utility.Log;

import model.SharePanelResponse.OperationItem;

/**
 * The share environment's timing of the share in progress and its default result listener, the
 * one a configuration without its own listener reports to.
 */
public final class TimingRecord {
    public static final TimingRecord env = new TimingRecord();

    private static final String TAG = "ShareTiming";

    /** When the last share ended (elapsed realtime), 0 before any ended. */
    public long lastShareEndTime;

    public PanelConfig resultListener = new PanelConfig() {
        @Override
        public void onSuccess(ShareConfiguration conf, OperationItem element) {
            Log.i(TAG, "share succeeded: " + conf.getSubBiz() + " " + (element != null ? element.mActionUrl : null));
        }

        @Override
        public void onFailure(ShareConfiguration conf, Throwable error) {
            Log.i(TAG, "share failed: " + conf.getSubBiz() + " " + error);
        }

        @Override
        public void onElementFailure(ShareConfiguration conf, OperationItem element, Throwable error) {
            Log.i(TAG, "share failed: " + conf.getSubBiz() + " " + (element != null ? element.mActionUrl : null) + " " + error);
        }
    };

    public PanelConfig getResultListener() {
        return resultListener;
    }

    /** Ends the timing of the share in progress. */
    public void onShareEnd() {
        lastShareEndTime = SystemClock.elapsedRealtime();
        Log.i(TAG, "share ended");
    }
}
