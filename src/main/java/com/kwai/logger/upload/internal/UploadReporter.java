package com.kwai.logger.upload.internal;

import app.metrics2.EventReporter;

/** Reports the steps of a log retrieval (what asked for it and how) as app events. */
public final class UploadReporter {

    private UploadReporter() {
    }

    public static void report(String content, String source, String event) {
        EventReporter.w(event, source + " " + content);
    }
}
