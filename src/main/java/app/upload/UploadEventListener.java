/*
 * Turns uploader callbacks into an RxJava stream of one UploadResult. Progress callbacks update
 * and re-emit that result. The completion callback does one of three things: it finishes the
 * stream with the file key, fails it, or emits nothing when the user stopped the upload. Callbacks
 * whose token differs from the one in tokenInfo are dropped, so this listener reports only its own
 * upload. The same UploadResult instance is changed and emitted on every event.
 */
package app.upload;

import io.reactivex.ObservableEmitter;

import app.data2.ItemGroup;

import com.ks.ksuploader.KSUploaderCloseReason;
import com.ks.ksuploader.KSUploaderEventListener;
import com.kwai.library.rickon.RxRickonException;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import util.StringUtils;

public class UploadEventListener implements KSUploaderEventListener {

    public final UploadResult result;
    public final ObservableEmitter<UploadResult> emitter;
    public final ItemGroup tokenInfo;


    public UploadEventListener(UploadResult result, ObservableEmitter<UploadResult> emitter, ItemGroup tokenInfo) {
        this.result = result;
        this.emitter = emitter;
        this.tokenInfo = tokenInfo;
    }

    @Override
    public void onComplete(KSUploaderCloseReason reason, long status, String statsJson, String fileKey, String token, long size, String errorStr) {
        // When PatchProxy supports this class and applyVoid returns true, the rest of the method
        // is skipped.
        if (PatchProxy.isSupport(UploadEventListener.class)
                && PatchProxy.applyVoid(new Object[]{reason, status, statsJson, fileKey, token, size, errorStr}, this, UploadEventListener.class, "2")) {
            return;
        }
        // The token is compared with tokenInfo.title. On a mismatch the callback belongs to
        // another upload, so nothing is emitted or changed.
        if (!StringUtils.isEqual(token, tokenInfo.title)) {
            Log.debug("RxRickon", "uploadFileNoResume onComplete: not this token callback");
            return;
        }
        Log.debug("RxRickon", "uploadFileNoResume onComplete() called with: reason = [" + reason.name() + "], status = [" + status + "], statsJson = [" + statsJson + "], fileKey = [" + fileKey + "], token = [" + token + "], sentSize = [" + size + "], errMsg = [" + errorStr + "]");

        if (reason == KSUploaderCloseReason.KSUploaderCloseReason_UploadSucceeded) {
            // Progress reaches 100 only here, and onNext runs before onComplete so subscribers see
            // the final fileKey before the stream ends.
            result.progress = 100;
            result.fileKey = fileKey;
            emitter.onNext(result);
            emitter.onComplete();
            return;
        }
        // A user stop emits neither an error nor completion; every other non-success reason fails
        // the stream.
        if (reason != KSUploaderCloseReason.KSUploaderCloseReason_StoppedByUser) {
            emitter.onError(new RxRickonException("download failed " + reason));
        }
    }

    @Override
    public void onProgress(double v, int status) {
        // Skips the rest when PatchProxy handles the call. Otherwise v is scaled by 99 and
        // truncated by the int cast, so 0.5 becomes 49 and 1.0 becomes 99.
        if (PatchProxy.isSupport(UploadEventListener.class) && PatchProxy.applyVoidTwoRefs(Double.valueOf(v), status, this, UploadEventListener.class, "1")) {
            return;
        }
        // progress stays below 100 until the upload has completed
        result.progress = (int) (v * 99);
        emitter.onNext(result);
    }
}
