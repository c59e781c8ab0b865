package app.download.listener;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import downloadevent.EventData;
import downloadtask.DownloadTask;

/** Events of a photo download: task, start, progress, photo info and result. */
public interface DownloadCallback {
    void setListener(EventData eventData);

    void showSameFileToast();

    void onTaskCreated(DownloadTask task);

    void onStart();

    void onProgress(float progress);

    void onPhotoInfo(DownloadPhotoInfoResponse response);

    void onComplete();

    void onCancel();

    void onError(Throwable throwable);

    void onSuccess();
}
