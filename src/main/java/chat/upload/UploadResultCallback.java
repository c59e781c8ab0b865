/*
 * Bridges upload callbacks onto an Rx emitter. On success it emits the URL and completes. On error
 * it fails the stream with a new Exception and drops the code and message. Progress and cancel
 * events emit nothing, and extra-info, uploaded and start events go to shared helpers.
 */
package chat.upload;

import app.upload.UploadDefaults;
import app.upload.UploadStartHelper;

import com.kwai.imsdk.internal.UploadManager;
import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;

import java.util.Map;

public class UploadResultCallback implements UploadManager.StringUploadCallback {
    public final ObservableEmitter emitter;

    public UploadResultCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onError(int code, String message) {
        // The emitter errors unless PatchProxy is supported and reports that it handled the call.
        if (!PatchProxy.isSupport(UploadResultCallback.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(code), message, this, UploadResultCallback.class, "1")) {
            this.emitter.onError(new Exception());
        }
    }

    @Override
    public void onExtraInfo(Map map) {
        UploadDefaults.onExtraInfoDefault(this, map);
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onStart() {
        UploadStartHelper.notifyStart(this);
    }

    @Override
    public void onSuccess(String result) {
        String url = result;
        if (PatchProxy.applyVoidOneRefs(url, this, UploadResultCallback.class, "2")) {
            return;
        }
        // One item followed by completion for each successful upload.
        this.emitter.onNext(url);
        this.emitter.onComplete();
    }

    @Override
    public void onUploaded(String url) {
        UploadDefaults.onUploadedDefault(this, url);
    }

    @Override
    public void onCancel() {
    }
}
