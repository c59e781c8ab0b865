package app.post.bridge;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import app.bridge3.BridgeCallback;
import bridgeapi.UploadVideoParams;
import posthelper.UploadTaskManager;
import upload.UploadService;

/**
 * The picked video: starts its upload under the page's task id and answers the page with the task id
 * and the video; a cancel answers code 0.
 */
class VideoSelectResultCallback implements ActivityResultListener {
    private final UploadVideoParams mParams;
    private final UploadService mService;
    private final BridgeCallback<Object> mCallback;

    VideoSelectResultCallback(UploadVideoParams params, UploadService service, BridgeCallback<Object> callback) {
        mParams = params;
        mService = service;
        mCallback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            if (mCallback != null) {
                mCallback.onError(0, "cancel", null);
            }
            return;
        }
        String video = data.getData().toString();
        UploadTaskManager.INSTANCE.start(mParams.getTaskID(), video, mService);
        if (mCallback != null) {
            mCallback.onSuccess(Results.of("taskId", mParams.getTaskID(), "video", video));
        }
    }
}
