/*
 * Cancellable that writes a debug log with the file path and then cancels the KSFileUploader held
 * in an AtomicReference.
 */
package app.upload;

import io.reactivex.functions.Cancellable;

import com.ks.ksuploader.KSFileUploader;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadCanceler implements Cancellable {
    public final String filePath;
    public final AtomicReference uploaderRef;

    public UploadCanceler(String str, AtomicReference atomicReference) {
        this.filePath = str;
        this.uploaderRef = atomicReference;
    }

    @Override
    public final void cancel() {
        String str = this.filePath;
        // The reference is read only when cancel runs, so this cancels whichever uploader was
        // stored there by that time.
        AtomicReference atomicReference = this.uploaderRef;
        com.velbeno.utility.Log.debug("RxRickon", "uploadFileNoResume cancel: " + str);
        ((KSFileUploader) atomicReference.get()).cancel();
    }
}
