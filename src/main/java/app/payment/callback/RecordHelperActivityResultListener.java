/*
 * Handles the recorder's activity result for RecordHelperActivity and acts only on request code
 * 100. A success result hands the snapshot string to the static callback once and finishes the
 * activity. Any other result finishes it with an error code read from the intent.
 */
package app.payment.callback;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.velbeno.plugin.payment.activity.RecordHelperActivity;

import snapshotcallback.SnapshotCallback;

public class RecordHelperActivityResultListener implements activityresult.ActivityResultListener {
    public final RecordHelperActivity activity;

    public RecordHelperActivityResultListener(RecordHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(RecordHelperActivityResultListener.class) && PatchProxy.applyVoidThreeRefs(requestCode, resultCode, data, this, RecordHelperActivityResultListener.class, "1")) {
            return;
        }

        // 100 is the request code used when starting the recorder
        if (requestCode == 100) {
            // -1 is Activity.RESULT_OK.
            if (resultCode == -1) {
                String snapshot = data.getStringExtra("snapshot");
                if (PatchProxy.applyVoidOneRefs(snapshot, this.activity, RecordHelperActivity.class, "7")) {
                    return;
                }

                SnapshotCallback callback = RecordHelperActivity.sCallback;
                if (callback != null) {
                    callback.onSuccess(snapshot);
                    // Clearing the static field makes the callback fire at most once and drops the
                    // reference it held.
                    RecordHelperActivity.sCallback = null;
                }
                this.activity.finish();
            } else {
                // Without result data, or without an errorCode extra, the activity finishes with
                // 412.
                this.activity.finishWithError(data != null ? data.getIntExtra("errorCode", 412) : 412);
            }
        }
    }
}
