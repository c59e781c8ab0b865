package com.kwai.video.ksheifdec;

/** Stand-in for the KS HEIF decoder's log sink (the native decoder is not available). */
public interface HeifLoggerReporter {
    void log(String filename, int level, String packageName, String tag, Throwable throwable);
}
