/*
 * Receives download-manager events for one warmup request fetched from one CDN URL, and turns them
 * into dispatcher bookkeeping and callback notices. progress keeps the shared startBytes and
 * endBytes arrays current. completed and error hand file verification and failure handling to
 * thread-pool runnables, while canceled reports the failure and posts a cancel notice directly.
 * Each of these three outcomes removes the task id from the dispatcher's taskResources. Every
 * method except the constructor first offers the call to a PatchProxy hook and returns at once if
 * the hook handles it.
 */
package download.dispatch;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.ResourceDownloadTask;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.download.DownloadListener;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.callback8.Callback2;
import util.DelayedTasks;
import utils.StringUtils;
import files.FileUtils;

import warmup.WarmupLogger;
import model.DownloadRequest;
import model.TaskFailureEvent;
import app.warmup.cache.WarmupCache;
import threads.ThreadPools;

public class ResourceDownloadListener extends DownloadListener {
    public final WarmupManager dispatcher;
    /**
     * One-element arrays shared by reference with the FileVerifier and ErrorHandler tasks built
     * here: startBytes[0] tracks the bytes downloaded and endBytes[0] the expected total.
     */
    public final long[] startBytes;
    public final DownloadRequest request;
    public final CDNUrl cdnUrl;
    public final long[] endBytes;
    public final Callback2 listener;
    public final String key;
    public final boolean keepFile;

    public ResourceDownloadListener(WarmupManager dispatcher, long[] startBytes, DownloadRequest request, CDNUrl cdnUrl, long[] endBytes, Callback2 listener, String key, boolean keepFile) {
        super();
        this.dispatcher = dispatcher;
        this.startBytes = startBytes;
        this.request = request;
        this.cdnUrl = cdnUrl;
        this.endBytes = endBytes;
        this.listener = listener;
        this.key = key;
        this.keepFile = keepFile;
    }

    @Override
    public void completed(DownloadTask task) {
        if (PatchProxy.applyVoidOneRefs(task, this, ResourceDownloadListener.class, "1")) {
            return;
        }
        CDNUrl cdnUrl;
        long[] startBytes;
        long[] endBytes;
        Set<String> runningKeys = DownloadManager.runningKeys;
        // Copies the task's final byte count into startBytes[0], which FileVerifier later passes
        // to onDownloadComplete.
        recordProgress(task, this.startBytes);
        DownloadManager.getInstance().onTaskCompleted(task);
        this.dispatcher.taskResources.remove(Integer.valueOf(task.getId()));
        DownloadRequest request = this.request;
        cdnUrl = this.cdnUrl;
        startBytes = this.startBytes;
        endBytes = this.endBytes;
        ThreadPools.execute(new FileVerifier(this, task, request, cdnUrl, startBytes, endBytes, listener, key));
    }

    @Override
    public void canceled(DownloadTask task) {
        if (PatchProxy.applyVoidOneRefs(task, this, ResourceDownloadListener.class, "4")) {
            return;
        }
        recordProgress(task, this.startBytes);
        WarmupLogger.logCancel(this.request.mFileId, this.cdnUrl.getUrl());
        this.dispatcher.taskResources.remove(Integer.valueOf(task.getId()));
        WarmupManager dispatcher = this.dispatcher;
        DownloadRequest request = this.request;
        CDNUrl cdnUrl = this.cdnUrl;
        long downloaded = this.startBytes[0];
        long total = this.endBytes[0];
        Objects.requireNonNull(dispatcher);
        // Unless either of the two patch hooks takes over, a request with a file id is cached as a
        // TaskFailureEvent with code -1004; an empty file id records nothing.
        if ((!PatchProxy.isSupport(WarmupManager.class) || !PatchProxy.applyVoid(new Object[]{request, cdnUrl, task, Long.valueOf(downloaded), Long.valueOf(total)}, dispatcher, WarmupManager.class, "16")) && (!PatchProxy.isSupport(WarmupManager.class) || !PatchProxy.applyVoid(new Object[]{request, cdnUrl, task, Long.valueOf(downloaded), Long.valueOf(total)}, dispatcher, WarmupManager.class, "23")) && !StringUtils.isEmpty(request.mFileId)) {
            WarmupCache.addResource(new TaskFailureEvent(request.mFileId, request.mResourceKey, dispatcher.getSourceType(), 1, -1004));
        }
        this.request.resetUrlSwitcher();
        dispatcher = this.dispatcher;
        Callback2 listener = this.listener;
        String key = this.key;
        Objects.requireNonNull(dispatcher);
        // If the patch hook handles the notice, nothing is posted; otherwise CancelNotifier runs
        // later through DelayedTasks.
        if (PatchProxy.applyVoidTwoRefs(listener, key, dispatcher, WarmupManager.class, "19")) {
            return;
        }
        DelayedTasks.post(new CancelNotifier(dispatcher, listener, key));
    }

    @Override
    public void error(DownloadTask task, Throwable error) {
        if (PatchProxy.applyVoidTwoRefs(task, error, this, ResourceDownloadListener.class, "5")) {
            return;
        }
        long[] startBytes = this.startBytes;
        DownloadRequest request = this.request;
        CDNUrl cdnUrl = this.cdnUrl;
        Callback2 listener = this.listener;
        boolean keepFile = this.keepFile;
        String key = this.key;
        // All failure work, including the retry decision, happens in ErrorHandler on a pool
        // thread; this method itself changes no state.
        ThreadPools.execute(new ErrorHandler(this, task, startBytes, request, cdnUrl, error, listener, keepFile, key));
    }

    /**
     * Copies the task's downloaded-byte count into bytes[0] only when it is positive, so a reading
     * of 0 keeps the earlier value. For example, after progress stores 5000, a later reading of 0
     * leaves 5000 in place.
     */
    public final void recordProgress(DownloadTask task, long[] bytes) {
        if (PatchProxy.applyVoidTwoRefs(task, bytes, this, ResourceDownloadListener.class, "6")) {
            return;
        }
        if (task.getSoFarBytes() > 0) {
            bytes[0] = task.getSoFarBytes();
        }
    }

    @Override
    public void onTaskStopped(DownloadTask task, ResourceDownloadTask.TaskInfo taskInfo) {
        if (PatchProxy.applyVoidTwoRefs(task, taskInfo, this, ResourceDownloadListener.class, "7")) {
            return;
        }
        DownloadRequest request = this.request;
        CDNUrl cdnUrl = this.cdnUrl;
        int stopReason = taskInfo.getStopReason();
        WarmupManager dispatcher = this.dispatcher;
        DownloadRequest stoppedRequest = this.request;
        Objects.requireNonNull(dispatcher);
        // Load cost comes from the patch hook when it returns a value. Otherwise it is the
        // elapsed-realtime milliseconds since the start time stored for this request in
        // WarmupManager.startTimes, or 0 if no start time is stored or the lookup throws.
        Object patchResult = PatchProxy.applyOneRefs(stoppedRequest, dispatcher, WarmupManager.class, "27");
        long loadCost;
        if (patchResult != PatchProxyResult.class) {
            loadCost = ((Number) patchResult).longValue();
        } else {
            loadCost = 0L;
            try {
                Map<DownloadRequest, Long> startTimes = WarmupManager.startTimes;
                if (startTimes.containsKey(stoppedRequest)) {
                    loadCost = SystemClock.elapsedRealtime() - startTimes.get(stoppedRequest).longValue();
                }
            } catch (Exception e) {
                dispatcher.log("getLoadCost e = " + e.getMessage());
            }
        }
        // The stop reason and the byte counts come from the download layer's TaskInfo, not from
        // the shared arrays.
        WarmupLogger.reportDownloadStat(request, cdnUrl, stopReason, false, loadCost, taskInfo.getDownloadedBytes(), taskInfo.getExpectBytes(), false, taskInfo.getCdnStatJson());
    }

    @Override
    public void progress(DownloadTask task, long downloaded, long total) {
        if (PatchProxy.isSupport(ResourceDownloadListener.class) && PatchProxy.applyVoidThreeRefs(task, Long.valueOf(downloaded), Long.valueOf(total), this, ResourceDownloadListener.class, "3")) {
            return;
        }
        // downloaded is written first and is then overwritten by recordProgress when the task
        // itself reports a positive count, so the task's own figure wins.
        this.startBytes[0] = downloaded;
        recordProgress(task, this.startBytes);
        this.endBytes[0] = total;
    }

    /**
     * Reports errorCode, deletes the file and returns whether a retry was started; pending status
     * is sampled before reportFailure. A false result tells the caller to send the failure notice
     * itself.
     */
    public final boolean failAndCleanUp(DownloadTask task, File file, int errorCode, String message) {
        if (PatchProxy.isSupport(ResourceDownloadListener.class)) {
            Object result = PatchProxy.applyFourRefs(task, file, errorCode, message, this, ResourceDownloadListener.class, "2");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        boolean pending = dispatcher.isPendingDownload(request);
        dispatcher.reportFailure(request, errorCode);
        FileUtils.delete(file);
        // Retry through the dispatcher while the request is still pending
        if (pending) {
            dispatcher.startWarmup(request, listener, keepFile);
            return true;
        }
        return false;
    }
}
