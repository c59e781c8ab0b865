/*
 * Runnable that releases the KSFileUploader held in an AtomicReference, logging before and after
 * with the file path.
 */
package app.upload;

import com.ks.ksuploader.KSFileUploader;

import java.util.concurrent.atomic.AtomicReference;

public final class UploaderReleaser implements Runnable {
    public final String filePath;
    public final AtomicReference uploaderRef;

    public UploaderReleaser(String str, AtomicReference atomicReference) {
        this.filePath = str;
        this.uploaderRef = atomicReference;
    }

    @Override
    public final void run() {
        String str = this.filePath;
        AtomicReference atomicReference = this.uploaderRef;
        com.velbeno.utility.Log.info("RxRickon", "uploadFileNoResume: release KSFileUploader start filePath=" + str);
        // The null check skips release when no uploader is stored, yet both log lines are still
        // written.
        if (atomicReference.get() != null) {
            ((KSFileUploader) atomicReference.get()).release();
        }
        com.velbeno.utility.Log.info("RxRickon", "uploadFileNoResume: release KSFileUploader end filePath=" + str);
    }
}
