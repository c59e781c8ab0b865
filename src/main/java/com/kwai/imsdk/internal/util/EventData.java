/*
 * Keeps process-wide upload results in static fields: onSuccessEvent adds one success and its
 * duration, and onErrorEvent counts a failure and keeps only the newest code. Listeners sit in a
 * copy-on-write list, so they can be added while others iterate it.
 */
package com.kwai.imsdk.internal.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Results of IM resource uploads: who hears of each uploaded file, and success and error counts. */
public final class EventData {
    public interface UploadListener {
        void onUploadSuccess(String bizId, String fileName, String uri);
    }

    public static final List<UploadListener> uploadListeners = new CopyOnWriteArrayList<>();
    public static final AtomicInteger successCount = new AtomicInteger();
    /**
     * Sum of all success durations, so the average is successMillis / successCount; for example,
     * 300 and 500 give 800 / 2 = 400.
     */
    public static final AtomicLong successMillis = new AtomicLong();
    public static final AtomicInteger errorCount = new AtomicInteger();
    public static volatile int lastErrorCode;

    private EventData() {
    }

    public static void onSuccessEvent(long costMillis) {
        successCount.incrementAndGet();
        successMillis.addAndGet(costMillis);
    }

    public static void onErrorEvent(int code) {
        errorCount.incrementAndGet();
        lastErrorCode = code;
    }
}
