package com.kwai.video.hodor;

/** A Hodor resource download; its TaskInfo tells how a stopped download ended. */
public class ResourceDownloadTask {
    public static final int STOP_REASON_FINISHED = 1;
    public static final int STOP_REASON_CANCELLED = 2;
    public static final int STOP_REASON_FAILED = 3;

    /** How a download stopped: the reason, the bytes got and expected, the CDN stats as JSON. */
    public static class TaskInfo extends BaseTaskInfo {
        public int stopReason;
        public String cdnStatJson = "";

        public TaskInfo(int stopReason, long downloadedBytes, long expectBytes) {
            this.stopReason = stopReason;
            this.downloadedBytes = downloadedBytes;
            this.totalBytes = expectBytes;
        }

        public int getStopReason() {
            return stopReason;
        }

        public long getDownloadedBytes() {
            return downloadedBytes;
        }

        public long getExpectBytes() {
            return totalBytes;
        }

        public String getCdnStatJson() {
            return cdnStatJson;
        }
    }
}
