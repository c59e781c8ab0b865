package app.upload;

import java.util.Map;

import com.kwai.imsdk.internal.UploadManager;

import logging.Logger2;

/** What an upload callback does by default with the extra info and the uploaded url: logs them. */
public final class UploadDefaults {
    private UploadDefaults() {
    }

    public static void onExtraInfoDefault(UploadManager.StringUploadCallback callback, Map<?, ?> extra) {
        Logger2.debug("Upload", "extra info " + extra);
    }

    public static void onUploadedDefault(UploadManager.StringUploadCallback callback, String url) {
        Logger2.debug("Upload", "uploaded " + url);
    }
}
