/*
 * Runnable that parses a notice payload as JSON, drops it unless it targets the logged-in user,
 * records the task state, then starts a log upload unless another started within the minimum
 * interval. The last upload time is shared statically through UploadLogState.
 */
package app.logupload2;

import android.os.SystemClock;

import com.kwai.logger.upload.internal.UploadManager;

import azeroth.Azeroth;

import util.JsonHelper;
import util.StringUtils;

import media.upload.LogFacade;
import media.upload.UploadRegistry;

import logtask.LogTaskTracker;

public final class UploadLogTask implements Runnable
{
    public final String action;
    public final byte[] payload;

    public UploadLogTask(String action, byte[] payload) {
        super();
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void run() {
        String taskAction = action;
        byte[] taskPayload = payload;
        // Gson returns null for an empty payload, which skips all work; malformed JSON throws
        // instead.
        UploadTaskData taskData = JsonHelper.gson.fromJson(new String(taskPayload), UploadTaskData.class);
        if (taskData != null) {
            String mTaskId = taskData.mTaskId;
            String mExtraData = taskData.mExtraData;
            // Only handle notices addressed to the current user
            if (!StringUtils.isEqual(taskAction, Azeroth.get().getCommonParams().getUserId())) {
                LogFacade.info("ObiwanUploader", " upload action with " + taskAction + "diverged from " + Azeroth.get().getCommonParams().getUserId());
                return;
            }
            LogTaskTracker uploadLog = LogTaskTracker.getInstance();
            // The state is recorded before the throttle check, so it is set even when the upload
            // is then skipped.
            uploadLog.updateTaskState(2, mTaskId);
            long uploadInterval;
            // Debug mode sets the interval to zero, so any elapsed time lets the upload start.
            if (Azeroth.get().isDebugMode()) {
                uploadInterval = 0;
            } else {
                uploadInterval = UploadRegistry.sink.minUploadInterval;
            }
            // Throttle uploads to at most one per interval
            if (SystemClock.elapsedRealtime() - UploadLogState.lastUploadTime > uploadInterval) {
                UploadManager.startUpload(mTaskId, mExtraData, "LONG_LOG_RETRIEVE");
                UploadLogState.lastUploadTime = SystemClock.elapsedRealtime();
                LogFacade.debug("ObiwanUploader", " onUploadLog " + taskAction);
            } else {
                LogFacade.debug("ObiwanUploader", " onUploadLog but cancel ,upload time is litter then 1 min");
            }
        }
    }
}
