/*
 * Turns an HTTP response callback into Observable signals on the given emitter. A failure is
 * logged through the API client and emitted as an error. A non-null response is emitted once and
 * then completes, and a null response becomes a NullPointerException error.
 */
package app.evmero.upload;

import io.reactivex.ObservableEmitter;

import com.kwai.kanas.internal.EventData;
import com.kwai.kanas.internal.LogUploader;
import com.kwai.kanas.upload.response.KanasLogResponse;
import com.kwai.robust.PatchProxy;

import network.ResponseCallback;

public class UploadResponseCallback implements ResponseCallback {
    public final LogUploader uploader;
    public final ObservableEmitter emitter;

    public UploadResponseCallback(LogUploader logUploader, ObservableEmitter observableEmitter) {
        this.uploader = logUploader;
        this.emitter = observableEmitter;
    }

    @Override
    public void onFailure(Throwable th) {
        // A PatchProxy hit skips both the logging and the error signal, leaving the emitter
        // untouched.
        if (!PatchProxy.applyVoidOneRefs(th, this, UploadResponseCallback.class, "1")) {
            EventData.getApiClient().logError(th);
            this.emitter.onError(th);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        KanasLogResponse evmeroLogResponse = (KanasLogResponse) obj;
        if (!PatchProxy.applyVoidOneRefs(evmeroLogResponse, this, UploadResponseCallback.class, "2")) {
            if (evmeroLogResponse != null) {
                this.emitter.onNext(evmeroLogResponse);
                this.emitter.onComplete();
                return;
            }
            this.emitter.onError(new NullPointerException("LogResponse is null"));
        }
    }
}
