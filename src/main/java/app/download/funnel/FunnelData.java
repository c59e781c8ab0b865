/*
 * Mutable record of one download's tracking data, filled in stages: submit sets the labels, urls
 * and submitTime, the tracking listener sets startTime and totalSize, promotion or finish sets
 * preloadSize, and onTaskFinished sets finishTime and reportReason before the record is turned
 * into a stat entry.
 */
package app.download.funnel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class FunnelData {
    public int taskId;
    /**
     * Times are System.currentTimeMillis values; any stage the task never reaches stays 0.
     */
    public long submitTime;
    public long startTime;
    public long finishTime;
    public String resourceType = "unknown";
    /**
     * Holds a DownloadTaskType enum name such as IMMEDIATE, which PostDownloadManager compares as
     * a string.
     */
    public String taskType = ""; // name: qosRank
    public String bizType = "unknown";
    public List<String> urls = new ArrayList<>();
    /**
     * Bytes received while the task was still a pre-download, snapshotted on promotion or at
     * finish.
     */
    public long preloadSize; // name: preloadReceivedSize

    public long totalSize; // name: expectedSize

    // 下载原因
    public String downloadReason = "unknown";

    /**
     * Replaced by downloadSuccess, downloadFailure or downloadCanceled when the task ends.
     */
    public String reportReason = "downloadUnknown";

    public String identifier = "";

    public FunnelData() { }

    public FunnelData(@androidx.annotation.NonNull String bizType, @androidx.annotation.NonNull String downloadReason, @androidx.annotation.NonNull String resourceType) {
        this.bizType = bizType;
        this.downloadReason = downloadReason;
        this.resourceType = resourceType;
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        // A value other than PatchProxyResult.class from the proxy is returned in place of the
        // built string.
        Object result = PatchProxy.apply(null, this, FunnelData.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return new StringBuilder("submit: ")
                .append(submitTime)
                .append("    start: ")
                .append(startTime)
                .append("    finish: ")
                .append(finishTime)
                .append("    resourcetype: ")
                .append(resourceType)
                .append("    taskType: ")
                .append(taskType)
                .append("    biztype: ")
                .append(bizType)
                .append("    urls: ")
                .append(urls)
                .append("    preload: ")
                .append(preloadSize)
                .append("    totalSize: ")
                .append(totalSize)
                .append("    downloadReason: ")
                .append(downloadReason)
                .append("    reportReason: ")
                .append(reportReason)
                .append("    identifier: ")
                .append(identifier)
                .toString();
    }
}
