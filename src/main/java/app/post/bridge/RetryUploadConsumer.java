/*
 * Applied as the consumer of an EncodeService load. It looks the task up in UploadTaskManager,
 * encodes the task's stored file path, and on a successful encode calls retry with the output path
 * before answering success.
 */
package app.post.bridge;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import bridgeapi.RetryUploadParams;
import encode.EncodeService;
import io.reactivex.functions.Consumer;
import jsbridge.JsSuccessResult;
import posthelper.UploadTaskManager;

/**
 * Once the encoder is loaded, encodes the task's file again and restarts its upload with the result;
 * an unknown task or a failed encode answers error -1.
 */
class RetryUploadConsumer implements Consumer<EncodeService> {
    private final Activity mActivity;
    private final RetryUploadParams mParams;
    private final BridgeCallback<Object> mCallback;

    RetryUploadConsumer(Activity activity, RetryUploadParams params, BridgeCallback<Object> callback) {
        mActivity = activity;
        mParams = params;
        mCallback = callback;
    }

    @Override
    public void accept(EncodeService encodeService) {
        // A null task id is treated like an unknown id, so both answer "upload task not found".
        UploadTaskManager.Task task = mParams.mTaskId == null ? null : UploadTaskManager.INSTANCE.getTask(mParams.mTaskId);
        if (task == null) {
            if (mCallback != null) {
                mCallback.onError(-1, "upload task not found", null);
            }
            return;
        }
        encodeService.encodeClip(0, task.filePath).subscribe(result -> {
            // A result without an output file still triggers a retry, with a null path.
            UploadTaskManager.INSTANCE.retry(task.taskId,
                    result.getOutputFile() == null ? null : result.getOutputFile().getPath());
            if (mCallback != null) {
                // Success is answered once retry has been called, not when the upload finishes;
                // encode errors go to RetryUploadErrorConsumer instead.
                mCallback.onSuccess(new JsSuccessResult());
            }
        }, new RetryUploadErrorConsumer(mCallback));
    }
}
