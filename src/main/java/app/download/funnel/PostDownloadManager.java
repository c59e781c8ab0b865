/*
 * Wraps DownloadManager.start so each download gets a FunnelData record that its own listener
 * fills as the task starts, connects and ends, after which the record is posted asynchronously
 * through PostFunnelService. Pre-download tasks not yet IMMEDIATE are kept in pendingTasks by task
 * id, so updatePriority can relabel them through promoteToImmediate and snapshot the bytes
 * received so far. The expected order is submit, then optionally updatePriority, then one of
 * completed, error or canceled, each ending in onTaskFinished.
 */
package app.download.funnel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.download.DownloadListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.AppLogger;
import app.misc2.PostManager;

import postfunnel.PostFunnelService;

import util.StringUtils;
import util.CollectionUtils;

/**
 * Post 下载管理，需要实现下载埋点和提升优先级
 */
public class PostDownloadManager {
    /**
     * Keyed by the id DownloadManager.start returns; holds only pre-download records that may
     * still be promoted.
     */
    public final Map<Integer, FunnelData> pendingTasks = new ConcurrentHashMap<>();
    /**
     * The holder class is initialized on the first getInstance call, so the JVM's
     * class-initialization rules create the singleton lazily.
     */
    public static class InstanceHolder {
        public static PostDownloadManager INSTANCE = new PostDownloadManager();
    }

    public static PostDownloadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // 提升某个任务的优先级至 immediately, 同时更新埋点数据
    public final void promoteToImmediate(int taskId) {
        if (PatchProxy.isSupport(PostDownloadManager.class)
                && PatchProxy.applyVoidOneRefs(taskId, this, PostDownloadManager.class, "3")) {
            return;
        }
        // Ids not in the map, such as immediate downloads or tasks that have already finished, are
        // ignored.
        if (pendingTasks.containsKey(taskId)) {
            AppLogger.get().log("PostDownloadManager", "预下载任务 -> Immediately");
            FunnelData data = pendingTasks.get(taskId);
            DownloadTask downloadTask = DownloadManager.getInstance().getTask(taskId);
            if (data != null && downloadTask != null) {
                data.taskType = DownloadTask.DownloadTaskType.IMMEDIATE.name();
                // This snapshot is final: onTaskFinished skips its own preloadSize update once
                // taskType is IMMEDIATE, so bytes received after promotion are not counted as
                // preloaded.
                data.preloadSize = downloadTask.getSoFarBytes();
            }
            else {
                // A record with no live task can no longer be updated, so it is dropped from
                // tracking.
                pendingTasks.remove(taskId);
            }
        }
    }

    // 外部提升某个任务的优先级至 immediate
    public void updatePriority(int taskId) {
        if (PatchProxy.isSupport(PostDownloadManager.class)
                && PatchProxy.applyVoidOneRefs(taskId, this, PostDownloadManager.class, "1")) {
            return;
        }
        AppLogger.get().log("PostDownloadManager", "update priority to Immediately, taskId" + taskId);
        // The record is relabeled before the manager promotes the task, so the byte snapshot
        // reflects only what arrived as a pre-download.
        promoteToImmediate(taskId);
        DownloadManager.getInstance().promoteTask(taskId);
    }

    /**
     * Shared end point for the completed, error and canceled callbacks; reason becomes
     * reportReason, and the pending entry is removed even when the reporting part is skipped.
     */
    public void onTaskFinished(DownloadTask task, @androidx.annotation.NonNull FunnelData funnelData, String reason) {
        // 三种状态下，需要统计的内容相同，只是上报埋点的原因 reason 不同
        // success，failure，canceled
        if (PatchProxy.applyVoidThreeRefs(task, funnelData, reason, this, PostDownloadManager.class, "4")) {
            return;
        }
        // 预下载且 downloadTask 不为空的情况下，更新预下载已下载内容大小; 如果预下载被中途提升优先级，不予更新大小
        if (task != null
                && !DownloadTask.DownloadTaskType.IMMEDIATE.name().equals(funnelData.taskType)
                && "pre_download".equals(funnelData.downloadReason)) {
            // For example, a pre-download that reaches 4096 bytes before being canceled reports a
            // preloadSize of 4096.
            funnelData.preloadSize = task.getSoFarBytes();
        }
        // Timestamping, reporting and logging run only when the proxy calls keyed on
        // ShootMonitorConfig return false; the second call gates only the asynchronous post.
        if (!PatchProxy.applyVoidTwoRefs(funnelData, reason, null, ShootMonitorConfig.class, "1")) {
            funnelData.finishTime = System.currentTimeMillis();
            funnelData.reportReason = reason;
            if (!PatchProxy.applyVoidOneRefs(funnelData, null, ShootMonitorConfig.class, "2")) {
                PostFunnelService host = PostManager.getPost(PostFunnelService.class);
                // 统计结果上报
                if (host != null) {
                    // 异步上报
                    threads.ThreadPools.execute(new FunnelPostTask(funnelData, host));
                }
            }
            AppLogger
              .get()
                .log("PostDownloadManager", funnelData.toString());
        }
        pendingTasks.remove(funnelData.taskId);
    }

    /**
     * 提交一个任务并添加埋点信息
     * @param data 需要用到的埋点信息
     * @param request 用这个参数构造 DownloadTask
     */
    public int submit(@androidx.annotation.NonNull DownloadParams data, @androidx.annotation.NonNull DownloadTask.DownloadRequest request,
                      DownloadListener downloadResultListener) {
        Object result = PatchProxy.applyThreeRefs(data, request, downloadResultListener, this, PostDownloadManager.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // submitTime is taken before the download starts, so the gap to startTime covers the wait
        // before the task begins.
        FunnelData funnelData = new FunnelData(data.bizType, data.downloadReason, data.resourceType);
        funnelData.submitTime = System.currentTimeMillis();
        if (!CollectionUtils.isEmpty(request.getDownloadUrls())) {
            funnelData.urls = request.getDownloadUrls();
        }
        // The request's numeric resource type is mapped to a label only when the params gave none;
        // for example, default params with request type 16 yield filterResourceType, while a value
        // with no case keeps unknown.
        if (StringUtils.isEmpty(funnelData.resourceType) ||
                "unknown".equals(funnelData.resourceType)) {
            String resourceType = "unknown";
            switch (request.getResourceType()) {
                case 3:
                    resourceType = "magicFaceResourceType";
                    break;
                case 14:
                    resourceType = "makeupResourceType";
                    break;
                case 16:
                    resourceType = "filterResourceType";
                    break;
                case 5:
                    resourceType = "musicResourceType";
                    break;
                case 4:
                    resourceType = "modelResourceType";
                    break;
                default:
                    break;
            }
            funnelData.resourceType = resourceType;
        }
        // Read from the request, not from DownloadParams.taskType; this string drives the tracking
        // and promotion checks below.
        funnelData.taskType = request.getDownloadTaskType().name();

        // Tracking listener passed alongside the caller's own listener; it closes over funnelData,
        // so each submit call has its own record.
        DownloadListener listener = new DownloadListener() {
            @Override
            public void started(DownloadTask downloadTask) {
                if (PatchProxy.applyVoidOneRefs(downloadTask, this, getClass(), "1")) {
                    return;
                }
                funnelData.startTime = System.currentTimeMillis();
            }

            @Override
            public void connected(DownloadTask downloadTask, String url, boolean isResume, long length, long totalLength) {
                funnelData.totalSize = totalLength;
            }

            @Override
            public void completed(DownloadTask downloadTask) {
                if (PatchProxy.applyVoidOneRefs(downloadTask, this, getClass(), "2")) {
                    return;
                }
                onTaskFinished(downloadTask, funnelData, "downloadSuccess");
            }

            @Override
            public void error(DownloadTask downloadTask, Throwable error) {
                if (PatchProxy.applyVoidTwoRefs(downloadTask, error, this, getClass(), "4")) {
                    return;
                }
                onTaskFinished(downloadTask, funnelData, "downloadFailure");
            }

            @Override
            public void canceled(DownloadTask downloadTask) {
                if (PatchProxy.applyVoidOneRefs(downloadTask, this, getClass(), "3")) {
                    return;
                }
                onTaskFinished(downloadTask, funnelData, "downloadCanceled");
            }
        };
        AppLogger
          .get()
            .log("PostDownloadManager", "start download");
        int taskId = DownloadManager.getInstance().start(request, downloadResultListener, listener);
        funnelData.taskId = taskId;
        // 预下载埋点需要监听预下载任务优先级的变化，所以要存 map
        // 直接下载不会存，因为根据逻辑，他的优先级不会变
        if (!pendingTasks.containsKey(taskId) && "pre_download".equals(funnelData.downloadReason)
                && !funnelData.taskType.equals(DownloadTask.DownloadTaskType.IMMEDIATE.name())) {
            // Only a pre-download that is not IMMEDIATE and whose id is not already tracked is
            // stored; an existing entry for the same id is left in place.
            pendingTasks.put(taskId, funnelData);
        } else if (funnelData.taskType.equals(DownloadTask.DownloadTaskType.IMMEDIATE.name())) {
            // For an IMMEDIATE task this has an effect only when the id is already tracked, in
            // which case it relabels that earlier record.
            promoteToImmediate(taskId);
        }
        return taskId;
    }
}
