package app.post.bridge;

import android.app.Activity;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.ReeditPhotoParams;
import bridgeapi.VideoAlbumParams;
import bridgeapi.VideoUploadParams;
import utility.DelayedTasks;

/**
 * Video uploads of the post flow: album upload, resume and re-edit run in the post plugin's editor;
 * the status of an upload task is read from the page upload tasks.
 */
final class VideoUploadHelper {
    private VideoUploadHelper() {
    }

    static void uploadFromAlbum(Activity activity, VideoAlbumParams params, BridgeCallback<Serializable> callback) {
        RuntimeConfig.start(activity, "uploadVideoFromAlbum", params, callback);
    }

    static void resumeUpload(Activity activity, VideoUploadParams params, BridgeCallback<Serializable> callback) {
        RuntimeConfig.start(activity, "resumeVideoUpload", params, callback);
    }

    static void reedit(Activity activity, ReeditPhotoParams params, BridgeCallback<Serializable> callback) {
        RuntimeConfig.start(activity, "reeditPhoto", params, callback);
    }

    static void queryStatus(Activity activity, VideoUploadParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new PostQueryTask<Serializable>(callback) {
            @Override
            Serializable query() {
                return UploadStatusTask.statusOf(params == null ? null : params.mTaskId);
            }
        });
    }
}
