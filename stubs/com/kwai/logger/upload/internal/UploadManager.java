package com.kwai.logger.upload.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the log upload service (it packs the app's log files and sends them to the log
 * server, which is not here): it keeps each upload that was started, with its task id, extra data
 * and what asked for it, and reports the start.
 */
public final class UploadManager {

    public static final List<String[]> started = new CopyOnWriteArrayList<>();

    private UploadManager() {
    }

    public static void startUpload(String taskId, String extraData, String source) {
        started.add(new String[]{taskId, extraData, source});
        UploadReporter.report(taskId, source, "START_UPLOAD");
    }
}
