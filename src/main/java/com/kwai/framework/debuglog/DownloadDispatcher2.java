package com.kwai.framework.debuglog;

import android.content.Context;

import com.kwai.logger.upload.internal.UploadManager;

import java.io.File;
import java.util.UUID;

/** Sends a directory of debug files (screenshots, logs) with its extra info to the log server. */
public final class DownloadDispatcher2 {
    private DownloadDispatcher2() {
    }

    /** Starts the upload of the directory as a new task; the log upload service packs and sends it. */
    public static void upload(Context context, String extraInfo, File dir) {
        UploadManager.startUpload(UUID.randomUUID().toString(), extraInfo, dir.getAbsolutePath());
    }
}
