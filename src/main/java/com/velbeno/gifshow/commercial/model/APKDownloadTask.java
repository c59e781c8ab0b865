package com.velbeno.gifshow.commercial.model;

/** One APK download of an ad. */
public class APKDownloadTask {
    /** Where an APK download stands. */
    public enum DownloadStatus {
        INITIALIZED, STARTED, PAUSED, COMPLETED
    }

    /** Where this download stands now. */
    public DownloadStatus mCurrentStatus = DownloadStatus.INITIALIZED;
    /** Bytes received so far and the whole file's size. */
    public long mSoFarBytes;
    public long mTotalBytes;
}
