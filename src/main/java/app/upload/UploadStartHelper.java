package app.upload;

import com.kwai.imsdk.internal.UploadManager;

import logging.Logger2;

/** What an upload callback does by default when its upload starts: logs it. */
public final class UploadStartHelper {
    private UploadStartHelper() {
    }

    public static void notifyStart(UploadManager.StringUploadCallback callback) {
        Logger2.debug("Upload", "start " + callback);
    }
}
