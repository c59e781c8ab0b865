/*
 * Describes one download as a record shared across threads: an id, the DownloadRequest saying what
 * to fetch and where, the listener, an int status and byte counters, mostly volatile.
 * getDownloadStatus turns the int status into the DownloadStatus enum. Listeners are switched off
 * by adding them to a concurrent set that hasListener checks. DownloadRequest is a builder whose
 * setters each return the same request, so calls chain; its constructors fix the url and derive a
 * default file name from it.
 */
package com.velbeno.download;

import java.io.File;
import java.util.List;

/** One download: what was asked for, where it goes and how far it has come. */
public class DownloadTask {

    /** Where a task stands, by name. */
    public enum DownloadStatus {
        WAITING, RUNNING, PAUSED, COMPLETED, FAILED, CANCELLED
    }

    /**
     * A request starts as IMMEDIATE (see DownloadRequest.taskType), and getDownloadTaskType reads
     * it back from the request.
     */
    public enum DownloadTaskType {
        IMMEDIATE,
        ENQUEUE,
        PRE_DOWNLOAD
    }

    /**
     * Codes held in status; getDownloadStatus maps each to DownloadStatus, STATUS_ERROR to FAILED
     * and STATUS_CANCELED to CANCELLED.
     */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_ERROR = 4;
    public static final int STATUS_CANCELED = 5;

    public final int id;
    public final DownloadRequest request;
    public volatile DownloadListener listener;
    /**
     * Volatile like the counters below, so a write on one thread is seen by the next read on
     * another; starts as STATUS_WAITING.
     */
    public volatile int status = STATUS_WAITING;
    public volatile long soFarBytes;
    public volatile long totalBytes;
    /**
     * Created with the task and never replaced; only its plug-in launch field changes.
     */
    public final DownloadBizExtra bizExtra = new DownloadBizExtra();

    public DownloadTask(int id, DownloadRequest request, DownloadListener listener) {
        this.id = id;
        this.request = request;
        this.listener = listener;
    }

    /** When the task started running and when it completed (elapsed ms); 0 until then. */
    public volatile long startTimeMs;
    public volatile long endTimeMs;
    /**
     * A concurrent key set, so add and contains need no lock. Entries are never taken out, so a
     * removed listener stays removed, and removing it twice changes nothing. Being backed by
     * ConcurrentHashMap, it rejects null with NullPointerException.
     */
    private final java.util.Set<DownloadListener> removedListeners = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Stops telling listener (the task's own, or one of its group) about this task. */
    public void removeListener(DownloadListener listener) {
        removedListeners.add(listener);
    }

    public boolean hasListener(DownloadListener listener) {
        // True for every listener never passed to removeListener, including one never attached to
        // this task.
        return !removedListeners.contains(listener);
    }

    /** How long the download took (ms), once it completed; 0 before. */
    public long getCostTime() {
        // Example: startTimeMs 1000 and endTimeMs 4500 give 3500; while endTimeMs is still 0 the
        // result is 0 whatever the start.
        return endTimeMs > 0 ? endTimeMs - startTimeMs : 0;
    }

    public DownloadTaskType getDownloadTaskType() {
        return request.taskType;
    }

    public DownloadStatus getDownloadStatus() {
        // The volatile status is read once here, so one value decides the case; STATUS_WAITING and
        // any unlisted code fall to WAITING.
        switch (status) {
            case STATUS_RUNNING:
                return DownloadStatus.RUNNING;
            case STATUS_PAUSED:
                return DownloadStatus.PAUSED;
            case STATUS_COMPLETED:
                return DownloadStatus.COMPLETED;
            case STATUS_ERROR:
                return DownloadStatus.FAILED;
            case STATUS_CANCELED:
                return DownloadStatus.CANCELLED;
            default:
                return DownloadStatus.WAITING;
        }
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return request.url;
    }

    public String getFilename() {
        return request.destinationFileName;
    }

    public String getTargetFilePath() {
        // With destinationDir "/sdcard/dl" and name "a.apk" this gives "/sdcard/dl/a.apk"; with
        // destinationDir still null, File uses the name alone, so the path is just "a.apk".
        return new File(request.destinationDir, request.destinationFileName).getPath();
    }

    public long getSoFarBytes() {
        return soFarBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public String getBizType() {
        return request.bizType;
    }

    public DownloadBizExtra getBizExtra() {
        return bizExtra;
    }

    public boolean isWaiting() {
        return status == STATUS_WAITING;
    }

    public boolean isRunning() {
        return status == STATUS_RUNNING;
    }

    public boolean isPaused() {
        return status == STATUS_PAUSED;
    }

    /** Who asked for the download: the business (requester) that launched it. */
    public static class DownloadBizExtra {

        /** The requesting business. */
        public enum DownloadUpBizFt {
            FT_Unknown, FT_Platform, FT_Live, FT_Video, FT_Post, FT_Game, FT_Search, FT_Commercial, FT_Feed,
            FT_Tuna, FT_Local, FT_Double, FT_Social, FT_Growth, FT_Merchant, FT_Mini
        }

        /**
         * Null until setPluginLaunchBizFt is called.
         */
        public volatile DownloadUpBizFt pluginLaunchBizFt;

        public void setPluginLaunchBizFt(DownloadUpBizFt ft) {
            pluginLaunchBizFt = ft;
        }
    }

    /** What to download and how: the builder that DownloadManager.start takes. */
    public static class DownloadRequest {
        /**
         * Fixed at construction; the constructors make it the first entry of downloadUrls. The
         * other fields stay mutable and are set through the chaining setters below.
         */
        public final String url;
        public String destinationDir;
        public String destinationFileName;
        public String bizType;
        public String bizFunction;
        public String bizExtra;
        public int allowedNetworkTypes;
        public int retryTimes;
        public boolean needCdnReport;
        public boolean installAfterDownload;
        /**
         * Left as IMMEDIATE unless setDownloadTaskType is called.
         */
        public DownloadTaskType taskType = DownloadTaskType.IMMEDIATE;
        public int taskQosClass;
        public int priority;
        /** 0 hides the system notification of the download; 3 shows it while running and when done. */
        public int notificationVisibility;
        /** With a finished file already at the target, it counts as downloaded and is not fetched again. */
        public boolean notForceReDownload;
        /** Connect and read timeouts in seconds; 0 keeps the client's own. */
        public int connectTimeout;
        public int readTimeout;
        public int resourceType;
        /** All URLs given for the download; url is the first. */
        public List<String> downloadUrls;

        /**
         * A null url throws NullPointerException at url.hashCode(). The default file name is the
         * hash in hex: "a" hashes to 97, so the name is "61"; a negative hash gives eight hex
         * digits.
         */
        public DownloadRequest(String url) {
            this.url = url;
            // singletonList is immutable, so adding to this list throws
            // UnsupportedOperationException.
            this.downloadUrls = java.util.Collections.singletonList(url);
            this.destinationFileName = Integer.toHexString(url.hashCode());
        }

        /** Downloads from the first of the given URLs. */
        public DownloadRequest(List<String> urls) {
            // The delegating call must come first; an empty list throws IndexOutOfBoundsException,
            // and the default file name hashes only the first URL.
            this(urls.get(0));
            // Replaces the one-element list with the caller's list itself, not a copy.
            this.downloadUrls = urls;
        }

        public DownloadRequest setNotificationVisibility(int notificationVisibility) {
            this.notificationVisibility = notificationVisibility;
            return this;
        }

        public DownloadRequest setIsNotForceReDownload(boolean notForceReDownload) {
            this.notForceReDownload = notForceReDownload;
            return this;
        }

        public DownloadRequest setInstallAfterDownload(boolean installAfterDownload) {
            this.installAfterDownload = installAfterDownload;
            return this;
        }

        /**
         * Until this is set, getTargetFilePath gives just the file name.
         */
        public DownloadRequest setDestinationDir(String destinationDir) {
            this.destinationDir = destinationDir;
            return this;
        }

        /**
         * Overrides the hex-hash default set by the constructor.
         */
        public DownloadRequest setDestinationFileName(String destinationFileName) {
            this.destinationFileName = destinationFileName;
            return this;
        }

        public DownloadRequest setBizInfo(String bizType, String bizFunction, String bizExtra) {
            this.bizType = bizType;
            this.bizFunction = bizFunction;
            this.bizExtra = bizExtra;
            return this;
        }

        public DownloadRequest setAllowedNetworkTypes(int allowedNetworkTypes) {
            this.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public DownloadRequest setRetryTimes(int retryTimes) {
            this.retryTimes = retryTimes;
            return this;
        }

        public DownloadRequest setNeedCDNReport(boolean needCdnReport) {
            this.needCdnReport = needCdnReport;
            return this;
        }

        public DownloadRequest setDownloadTaskType(DownloadTaskType taskType) {
            this.taskType = taskType;
            return this;
        }

        public DownloadRequest setTaskQosClass(int taskQosClass) {
            this.taskQosClass = taskQosClass;
            return this;
        }

        public DownloadRequest setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public DownloadRequest setConnectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public DownloadRequest setReadTimeout(int seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public List<String> getDownloadUrls() {
            return downloadUrls;
        }

        public int getResourceType() {
            return resourceType;
        }

        public DownloadTaskType getDownloadTaskType() {
            return taskType;
        }

        public DownloadRequest setResourceType(int resourceType) {
            this.resourceType = resourceType;
            return this;
        }
    }
}
