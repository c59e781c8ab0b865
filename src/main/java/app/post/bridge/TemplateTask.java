package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.UploadResultParams;
import com.velbeno.gifshow.postwork.PostStatus;
import posthelper.UploadTaskManager;

/**
 * Answers the result of a page's upload task: the uploaded file's token once complete; an unknown,
 * unfinished or failed task is an error (a failure with its code and message).
 */
class TemplateTask implements Runnable {
    private final UploadResultParams mParams;
    private final BridgeCallback<Serializable> mCallback;

    TemplateTask(UploadResultParams params, BridgeCallback<Serializable> callback) {
        mParams = params;
        mCallback = callback;
    }

    @Override
    public void run() {
        UploadTaskManager.Task task = mParams == null || mParams.mTaskId == null
                ? null : UploadTaskManager.INSTANCE.getTask(mParams.mTaskId);
        if (mCallback == null) {
            return;
        }
        if (task == null) {
            mCallback.onError(-1, "upload task not found", null);
        } else if (task.status == PostStatus.UPLOAD_FAILED) {
            mCallback.onError(task.errorCode, task.errorMessage, null);
        } else if (task.status != PostStatus.UPLOAD_COMPLETE) {
            mCallback.onError(-1, "upload " + task.status.name().toLowerCase(), null);
        } else {
            mCallback.onSuccess(Results.of("taskId", task.taskId, "token", task.token));
        }
    }
}
