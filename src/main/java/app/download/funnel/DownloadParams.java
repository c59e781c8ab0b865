/*
 * Carries the caller's tracking labels into PostDownloadManager.submit, which copies bizType,
 * downloadReason and resourceType into a FunnelData record; any label the caller leaves unset
 * stays "unknown".
 */
package app.download.funnel;

import com.velbeno.download.DownloadTask;

/**
 * 在提交下载请求时，用这个对象可以去带一些数据，用于埋点更加精准的分析和统计
 */
public class DownloadParams {
    public String downloadReason; // 下载原因
    public String bizType; // 业务方
    public String resourceType; // 资源类型
    /**
     * submit never reads this field; the funnel record's task type comes from the request's
     * getDownloadTaskType() instead.
     */
    public DownloadTask.DownloadTaskType taskType; // 下载优先级，DownloadTaskType

    public DownloadParams() {
        downloadReason = "unknown";
        bizType = "unknown";
        resourceType = "unknown";
        taskType = DownloadTask.DownloadTaskType.IMMEDIATE;
    }

    public DownloadParams(@androidx.annotation.NonNull String bizType) {
        downloadReason = "unknown";
        resourceType = "unknown";
        taskType = DownloadTask.DownloadTaskType.IMMEDIATE;
        this.bizType = bizType;
    }

    public DownloadParams(@androidx.annotation.NonNull String bizType, @androidx.annotation.NonNull String downloadReason) {
        resourceType = "unknown";
        taskType = DownloadTask.DownloadTaskType.IMMEDIATE;
        this.bizType = bizType;
        this.downloadReason = downloadReason;
    }
}
