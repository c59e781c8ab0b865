package com.kwai.video.hodor;

/** Called by the native engine as an HttpDownloadTask receives data and when it ends. */
public interface HttpDownloadCallback {
    void onReceiveData(byte[] buffer);

    void onDownloadComplete(int errorCode, int httpCode, ResponseNetworkInfo info);
}
