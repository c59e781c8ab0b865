/*
 * Gives download callbacks empty defaults for photo info, cancel, error and success, so subclasses
 * override only the events they need. The shared same-file toast first reports an event through
 * the stored listener and then shows its message.
 */
package app.download.listener;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import toast.impl.ToastPopup;

import downloaddispatch.DownloadDispatcherImpl;

import androidx.annotation.NonNull;

import downloadevent.EventData;

public abstract class BaseDownloadCallback implements DownloadCallback {
    /**
     * Set through setListener. showSameFileToast reads it, so it must be set before that call or
     * the call throws.
     */
    public EventData listener;

    @Override
    public void showSameFileToast() {
        // A PatchProxy result that handles the call skips the report and the toast.
        if (PatchProxy.applyVoid(null, this, BaseDownloadCallback.class, "1")) {
            return;
        }
        DownloadDispatcherImpl.reportDownloadEvent(listener.getInfo().mEntity, "same_file_download");
        ToastPopup.makeText(R.style.style_toast_text, R.string.download_same_file);
    }

    @Override
    public void setListener(@NonNull EventData eventData) {
        this.listener = eventData;
    }

    @Override
    public void onPhotoInfo(DownloadPhotoInfoResponse downloadPhotoInfoResponse) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSuccess() {
    }
}
