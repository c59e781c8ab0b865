package com.ks.ksuploader;

/** Stand-in for the Kuaishou uploader SDK (ksuploader): why an upload session closed. */
public enum KSUploaderCloseReason {
    KSUploaderCloseReason_UploadSucceeded,
    KSUploaderCloseReason_StoppedByUser,
    KSUploaderCloseReason_UploadFailed
}
