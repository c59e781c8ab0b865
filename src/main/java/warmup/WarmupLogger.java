/*
 * Central logging point for the warmup process. It writes plain lines to the local warmup log,
 * sends structured events to the app's EventLogger, and reports per-download load statistics
 * through WarmupStatManager. Event building is handed to ThreadPools as the Runnable task classes
 * in this package, which call back into reportWarmupEvent and logUpdateStatus. initSession creates
 * the sessionId that the config-process tasks share and queues the start event. Nearly every
 * method first offers its arguments to PatchProxy and returns early when that call reports it
 * handled them.
 */
package warmup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import androidx.annotation.NonNull;

import app.core.AppContext;

import threads.ThreadPools;

import com.google.gson.JsonObject;

import manager.WarmupConfigManager;

import metrics.CustomEvent;
import metrics.EventLogger;
import metrics.MetricPoint;

import model.DownloadRequest;
import model.ResourceLoadStat;
import model.WarmupConfig;
import model.WarmupFileConfig;
import model.WarmupVideoConfig;
import model.WarmupZipConfig;

import service.ServiceLocator;

import stat.WarmupStatManager;

import java.io.File;
import java.util.UUID;

import util.CollectionUtils;
import util.StringUtils;

public class WarmupLogger {
    /**
     * Session id read by the config-process log tasks at run time; initSession assigns a random
     * UUID, and it is null before anything assigns it.
     */
    public static String sessionId;

    public static void logCancel(String resourceId, String url) {
        // Each PatchProxy guard receives the arguments plus a string key; a true result means the
        // call was handled there, and the body is skipped.
        if (PatchProxy.applyVoidTwoRefs(resourceId, url, null, WarmupLogger.class, "14")) {
            return;
        }
        // Cancel, start, fail and success all use the key:value message format and pass their
        // event name to logWarmup, which uses it as the prefix.
        logWarmup("resource_id:" + resourceId + " url:" + url, "warmup_cancel");
    }

    public static void logFail(String resourceId, String url, boolean isLastUrl, String extraMessage) {
        // The four-argument guards check PatchProxy.isSupport first, and the boolean is boxed
        // because the proxy takes Object arguments.
        if (PatchProxy.isSupport(WarmupLogger.class) && PatchProxy.applyVoidFourRefs(resourceId, url, Boolean.valueOf(isLastUrl), extraMessage, null, WarmupLogger.class, "13")) {
            return;
        }
        logWarmup("resource_id:" + resourceId + " url:" + url + " is_last_url:" + isLastUrl + " extraMessage:" + extraMessage, "warmup_fail");
    }

    public static void logStart(String resourceId, String url) {
        if (PatchProxy.applyVoidTwoRefs(resourceId, url, null, WarmupLogger.class, "11")) {
            return;
        }
        logWarmup("resource_id:" + resourceId + " url:" + url, "warmup_start");
    }

    public static void logSuccess(String resourceId, String url, String status, boolean isLastUrl) {
        if (PatchProxy.isSupport(WarmupLogger.class) && PatchProxy.applyVoidFourRefs(resourceId, url, status, Boolean.valueOf(isLastUrl), null, WarmupLogger.class, "12")) {
            return;
        }
        logWarmup("resource_id:" + resourceId + " url:" + url + " status:" + status + " is_last_url:" + isLastUrl, "warmup_success");
    }

    public static void logUpdateStatus(@NonNull String paramJson, String status) {
        if (PatchProxy.applyVoidTwoRefs(paramJson, status, null, WarmupLogger.class, "21")) {
            return;
        }
        Log.log("warmup", "update warmup config status:" + status + " paramJson:" + paramJson);
    }

    public static void logWarmup(@NonNull String message, String event) {
        if (PatchProxy.applyVoidTwoRefs(message, event, null, WarmupLogger.class, "22")) {
            return;
        }
        // Example: event warmup_start with message resource_id:a url:b gives the line
        // warmup_start:resource_id:a url:b under the warmup tag.
        Log.log("warmup", event + ":" + message);
    }

    public static void postFindResourceFailed(@NonNull String url, String subFileName, boolean checkComplete, @NonNull File file, String failCause) {
        if (PatchProxy.isSupport(WarmupLogger.class) && PatchProxy.applyVoid(new Object[]{url, subFileName, Boolean.valueOf(checkComplete), file, failCause}, null, WarmupLogger.class, "7")) {
            return;
        }
        // The task captures every argument, so the JSON building and the switch lookup happen
        // later on a pool thread instead of on the caller's thread.
        ThreadPools.execute(new FindResourceFailLogTask(url, subFileName, checkComplete, file, failCause));
    }

    public static void postPendingStatus(String configSource, String status) {
        if (PatchProxy.applyVoidTwoRefs(configSource, status, null, WarmupLogger.class, "17")) {
            return;
        }
        // A second PatchProxy check, with a different key, can separately stop the pending task
        // from being queued; from this entry point the config is always null.
        if (!PatchProxy.applyVoidThreeRefs(null, configSource, status, null, WarmupLogger.class, "19")) {
            ThreadPools.execute(new WarmupConfigPendingLogTask(null, configSource, status));
        }
    }

    public static void reportWarmupEvent(String status, String action, String params, String extra) {
        if (PatchProxy.applyVoidFourRefs(status, action, params, extra, null, WarmupLogger.class, "24")) {
            return;
        }
        // If the app has no EventLogger, the event is dropped without any error.
        EventLogger eventLogger = AppContext.INSTANCE.getEventLogger();
        if (eventLogger != null) {
            // Each event gets the metric name and category warmup; status, action, params and
            // extra come straight from the caller.
            MetricPoint.Builder metricBuilder = MetricPoint.builder().setName("warmup");
            CustomEvent.Builder eventBuilder = CustomEvent.builder();
            eventBuilder.setStatus(status);
            eventBuilder.setAction(action);
            eventBuilder.setParams(params);
            eventBuilder.setCategory("warmup");
            eventBuilder.setExtra(extra);
            eventBuilder.setMetricPoint(metricBuilder.build());
            eventLogger.logEvent(eventBuilder.build());
        }
    }

    public static JsonObject buildResourceParams(String resourceKey, String resourceId, String checksum, boolean zip,
            String localFileMd5, String status, boolean dir) {
        // Here the proxy can return a replacement result; getting back the PatchProxyResult class
        // object means no replacement was given.
        if (PatchProxy.isSupport(WarmupLogger.class)) {
            Object result = PatchProxy.apply(new Object[]{resourceKey, resourceId, checksum, Boolean.valueOf(zip), localFileMd5, status, Boolean.valueOf(dir)}, null, WarmupLogger.class, "9");
            if (result != PatchProxyResult.class) {
                return (JsonObject) result;
            }
        }
        JsonObject jsonObject = new JsonObject();
        // resource_key and local_file_md5 are optional and omitted when empty; the other five keys
        // are always added, even when their values are null.
        if (!StringUtils.isEmpty(resourceKey)) {
            jsonObject.addProperty("resource_key", resourceKey);
        }
        jsonObject.addProperty("resource_id", resourceId);
        jsonObject.addProperty("checksum", checksum);
        jsonObject.addProperty("zip", zip);
        if (!StringUtils.isEmpty(localFileMd5)) {
            jsonObject.addProperty("local_file_md5", localFileMd5);
        }
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("dir", dir);
        return jsonObject;
    }

    public static void sendLoadStat(int loadStatus, boolean isLastUrl, long networkCost, long downloadedSize,
            long expectedSize, String host, String ip, String url, String fileId, String cdnStatJson) {
        if (PatchProxy.isSupport(WarmupLogger.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(loadStatus), Boolean.valueOf(isLastUrl), Long.valueOf(networkCost), Long.valueOf(downloadedSize), Long.valueOf(expectedSize), host, ip, url, fileId, cdnStatJson}, null, WarmupLogger.class, "2")) {
            return;
        }
        // Retry count is fixed at zero, total size is copied from the expected size, and total
        // cost from the network cost.
        ResourceLoadStat loadStat = new ResourceLoadStat();
        loadStat.mFileId = fileId;
        loadStat.mRetryTimes = 0;
        loadStat.mResourceType = 30;
        loadStat.mDownloadedSize = downloadedSize;
        loadStat.mExpectedSize = expectedSize;
        loadStat.mTotalFileSize = expectedSize;
        loadStat.mUrl = url;
        loadStat.mHost = host;
        loadStat.mIp = ip;
        loadStat.mIsLastUrl = isLastUrl;
        loadStat.mLoadStatus = loadStatus;
        loadStat.mNetworkCost = networkCost;
        loadStat.mTotalCost = networkCost;
        loadStat.mCdnStatJson = cdnStatJson;
        // The extra message comes from PatchProxy when it returns one; otherwise it is rebuilt
        // from the current warmup config on every call.
        Object apply = PatchProxy.apply((Object[]) null, (Object) null, WarmupLogger.class, "3");
        String extraMessage;
        if (apply != PatchProxyResult.class) {
            extraMessage = (String) apply;
        } else {
            StringBuilder sb = new StringBuilder();
            // The config comes from the WarmupConfigManager held by ServiceLocator; a null config
            // gives an empty extra message.
            WarmupConfig warmupConfig = ((WarmupConfigManager) ServiceLocator.get(-1480684455)).getWarmupConfig();
            if (warmupConfig != null) {
                WarmupFileConfig fileConfig = warmupConfig.mWarmupFileConfig;
                if (fileConfig != null && !CollectionUtils.isEmpty(fileConfig.mWarmupFiles)) {
                    // Files, then zips, then videos are scanned, and each request adds its id
                    // through appendFileId, so ids keep this order in the message.
                    for (DownloadRequest fileRequest : warmupConfig.mWarmupFileConfig.mWarmupFiles) {
                        appendFileId(sb, fileRequest);
                    }
                }
                WarmupZipConfig zipConfig = warmupConfig.mWarmupZipConfig;
                if (zipConfig != null && !CollectionUtils.isEmpty(zipConfig.mWarmupZips)) {
                    for (DownloadRequest zipRequest : warmupConfig.mWarmupZipConfig.mWarmupZips) {
                        appendFileId(sb, zipRequest);
                    }
                }
                WarmupVideoConfig videoConfig = warmupConfig.mWarmupVideoConfig;
                if (videoConfig != null && !CollectionUtils.isEmpty(videoConfig.mWarmupVideoList)) {
                    for (DownloadRequest videoRequest : warmupConfig.mWarmupVideoConfig.mWarmupVideoList) {
                        appendFileId(sb, videoRequest);
                    }
                }
                // drop the trailing '&'
                if (sb.length() >= 1) {
                    // Example: file ids a:b:x and a:b:y build x&y&, and removing the last
                    // character leaves x&y.
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
            extraMessage = sb.toString();
            Log.log("warmup", "getExtraMessage = " + extraMessage);
        }
        loadStat.mExtraMessage = extraMessage;
        // The stat is handed to the reporter on whatever thread called sendLoadStat, which is a
        // pool thread only when reportDownloadStat ran it async.
        WarmupStatManager.getInstance().getReporter().report(loadStat);
    }

    public static void reportDownloadStat(DownloadRequest downloadRequest, CDNUrl cdnUrl, int loadStatus, boolean isLastUrl, long networkCost, long downloadedSize, long expectedSize, boolean runAsync, String cdnStatJson) {
        boolean support = PatchProxy.isSupport(WarmupLogger.class);
        String fileId = null;
        if (support && PatchProxy.applyVoid(new Object[]{downloadRequest, cdnUrl, Integer.valueOf(loadStatus), Boolean.valueOf(isLastUrl), Long.valueOf(networkCost), Long.valueOf(downloadedSize), Long.valueOf(expectedSize), Boolean.valueOf(runAsync), cdnStatJson}, null, WarmupLogger.class, "1")) {
            return;
        }
        // cdnUrl is dereferenced without a check, so it must not be null, while a null
        // downloadRequest only leaves the file id null.
        String cdn = cdnUrl.getCdn();
        String ip = cdnUrl.getIp();
        String url = cdnUrl.getUrl();
        if (downloadRequest != null) {
            fileId = downloadRequest.mFileId;
        }
        if (runAsync) {
            // A separate copy is needed because fileId is reassigned above, and a lambda may
            // capture only effectively final locals.
            String requestFileId = fileId;
            ThreadPools.execute(() -> sendLoadStat(loadStatus, isLastUrl, networkCost, downloadedSize, expectedSize, cdn, ip, url, requestFileId, cdnStatJson));
        } else {
            sendLoadStat(loadStatus, isLastUrl, networkCost, downloadedSize, expectedSize, cdn, ip, url, fileId, cdnStatJson);
        }
    }

    // Appends the third ':'-separated part of the file id, followed by '&'.
    public static void appendFileId(StringBuilder sb, DownloadRequest downloadRequest) {
        if (PatchProxy.applyVoidTwoRefs(sb, downloadRequest, null, WarmupLogger.class, "4")) {
            return;
        }
        String fileId = downloadRequest.mFileId;
        if (!StringUtils.isEmpty(fileId)) {
            String[] split = fileId.split(":");
            // Ids with any other number of parts are skipped. Since split drops trailing empty
            // strings, a:b: gives two parts and adds nothing.
            if (split.length == 3) {
                sb.append(split[2]);
                sb.append("&");
            }
        }
    }

    public static void initSession() {
        if (PatchProxy.applyVoid(null, null, WarmupLogger.class, "15")) {
            return;
        }
        // The UUID is assigned only when this second proxy check returns false, yet the start task
        // is queued either way, so it may report the previous or a null sessionId.
        if (!PatchProxy.applyVoid(null, null, WarmupLogger.class, "23")) {
            sessionId = UUID.randomUUID().toString();
        }
        // WarmupStartLogTask reads sessionId when it runs, after the assignment above, so it
        // reports the new id.
        ThreadPools.execute(WarmupStartLogTask.INSTANCE);
    }
}
