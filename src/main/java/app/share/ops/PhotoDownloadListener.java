/*
 * Redeclares eight DownloadCallback methods without bodies, so an implementer must supply its own
 * task-created, start, progress, photo-info, success, complete, cancel and error handling.
 */
package app.share.ops;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import app.download.listener.DownloadCallback;
import downloadtask.DownloadTask;

public interface PhotoDownloadListener extends DownloadCallback {
    @Override
    void onTaskCreated(DownloadTask task);

    @Override
    void onComplete();

    @Override
    void onPhotoInfo(DownloadPhotoInfoResponse downloadPhotoInfoResponse);

    @Override
    void onCancel();

    @Override
    void onError(Throwable throwable);

    @Override
    void onProgress(float progress);

    @Override
    void onStart();

    @Override
    void onSuccess();
}
