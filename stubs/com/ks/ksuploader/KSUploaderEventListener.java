package com.ks.ksuploader;

/** Stand-in for the Kuaishou uploader SDK (ksuploader): progress and completion of one upload. */
public interface KSUploaderEventListener {
    void onComplete(KSUploaderCloseReason reason, long status, String statsJson, String fileKey, String token, long size, String errorStr);

    void onProgress(double progress, int status);
}
