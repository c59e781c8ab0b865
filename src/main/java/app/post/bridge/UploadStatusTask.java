/*
 * Looks up an upload task in UploadTaskManager and reports it; statusOf is also used by
 * VideoUploadHelper.queryStatus.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.UploadStatusParams;
import posthelper.UploadTaskManager;

/** Answers the state of a page's upload task (status and progress); unknown ids are an error. */
class UploadStatusTask extends PostQueryTask<Serializable> {
    private final UploadStatusParams mParams;

    UploadStatusTask(UploadStatusParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() {
        return statusOf(mParams == null ? null : mParams.mTaskId);
    }

    static Serializable statusOf(String taskId) {
        // A null id skips the lookup, so null params, a null id and an unknown id all end in the
        // exception below.
        UploadTaskManager.Task task = taskId == null ? null : UploadTaskManager.INSTANCE.getTask(taskId);
        if (task == null) {
            throw new IllegalArgumentException("upload task not found: " + taskId);
        }
        // The status is given as the enum constant's name, for example "UPLOADING", and the
        // progress as stored on the task.
        return Results.of("taskId", task.taskId, "status", task.status.name(), "progress", task.progress);
    }
}
