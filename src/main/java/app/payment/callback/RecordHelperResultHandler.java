/*
 * Success consumer that receives a VideoRecorder and starts recording the stored task from the
 * helper activity.
 */
package app.payment.callback;

import com.velbeno.plugin.payment.activity.RecordHelperActivity;

import io.reactivex.functions.Consumer;
import recorder.VideoRecorder;
import recordtask.RecordTask;

public final class RecordHelperResultHandler implements Consumer {
    public final RecordHelperActivity activity;
    public final RecordTask task;

    @Override
    public final void accept(Object value) {
        RecordHelperActivity activity = this.activity;
        RecordTask task = this.task;
        VideoRecorder result = (VideoRecorder) value;

        // Request code 100 matches the check in RecordHelperActivityResultListener, which handles
        // the recorder's result and ignores any other code.
        result.startRecord(activity, task, 100, new RecordHelperActivityResultListener(activity));
    }

    public RecordHelperResultHandler(RecordHelperActivity activity, RecordTask task) {
        this.activity = activity;
        this.task = task;
    }
}
