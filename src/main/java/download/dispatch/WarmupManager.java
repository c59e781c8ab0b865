/*
 * Keeps a set of warmup downloads in step with the latest list of requested resources, checks
 * cached files on disk before downloading, and records results. updateTasks is the main path: it
 * cancels tasks that are no longer wanted or are held. For each resource it then either reuses a
 * matching live task or calls verifyCachedFile, and on true calls startWarmup, which picks the
 * next URL and hands a built request to DownloadManager through startDownload. taskResources maps
 * download task ids to requests and is shared by cancelAll, pause, updateTasks, forceUpdate and
 * the lookup helpers, the first four synchronized on the instance. onDownloadComplete records the
 * downloaded size, which later verifyCachedFile runs compare against.
 */
package download.dispatch;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.common.collect.HashMultimap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.NonNull;
import app.warmup.cache.WarmupCache;
import app.warmup.cache.WarmupHelper;
import app.warmup.cache.WarmupPrefs;
import app.callback8.Callback2;
import app.callback8.StringPairCallback;
import com.google.common.collect.Multimap;
import threads.ThreadPools;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import model.DownloadRequest;
import model.TaskFailureEvent;
import prefs.EditorUtils;
import json.JsonUtils;
import app.warmup.WarmupResourceManager;
import util.CollectionUtils;
import util.DelayedTasks;
import files.FileUtils;
import util.StringUtils;
import warmup.CheckResultsLogTask;
import warmup.LocalWarmupFileLogTask;
import warmup.WarmupLogger;

/**
 * 预热的基类
 *
 */
public class WarmupManager {
    /**
     * 正在执行下载的资源，key 是在 DownloadManager 中注册的任务id，用于查询资源是否已经参与过下载
     */
    public final ConcurrentHashMap<Integer, DownloadRequest> taskResources = new ConcurrentHashMap<>();
    /**
     * 下载回调
     */
    public final Map<String, Callback2> urlCallbacks = new HashMap<>();
    /**
     * 按 cacheKey 注册的回调
     */
    public final com.google.common.collect.ArrayListMultimap<String, StringPairCallback> keyCallbacks = com.google.common.collect.ArrayListMultimap.create();
    /**
     * 最近一次更新传入的资源列表
     */
    public List<DownloadRequest> currentResources;
    /**
     * 资源下载的开始时间
     */
    public static final Map<DownloadRequest, Long> startTimes = new HashMap<>();

    public WarmupManager() {
    }

    /**
     * Fixed source type of this manager; reportCompleted and reportState put this value into every
     * TaskFailureEvent they add.
     */
    public int getSourceType() {
        return 1;
    }

    /**
     * 取消所有下载任务，并重置资源的下载地址切换状态
     */
    public synchronized void cancelAll() {
        // When PatchProxy reports that it handled the call, the body is skipped; the same guard
        // opens most methods below.
        if (PatchProxy.applyVoid(null, this, WarmupManager.class, "1")) {
            return;
        }
        log("cancelAll:" + taskResources.size());
        // Walks the live entry set, so iterator.remove drops each entry from taskResources right
        // after its download is cancelled and removed.
        Iterator<Map.Entry<Integer, DownloadRequest>> iterator = taskResources.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DownloadRequest> entry = iterator.next();
            DownloadManager.getInstance().cancel(entry.getKey());
            DownloadManager.getInstance().removeTask(entry.getKey());
            // Resetting the switcher lets a later startWarmup begin again from the first URL of
            // this request.
            entry.getValue().resetUrlSwitcher();
            iterator.remove();
        }
        // Clearing the list makes isPendingDownload return false for every resource until the next
        // updateTasks call.
        currentResources = null;
    }

    /**
     * 暂停所有预热任务，未开始的预热任务取消，进行中的任务暂停
     */
    public synchronized void pause() {
        if (PatchProxy.applyVoid(null, this, WarmupManager.class, "2")) {
            return;
        }
        log("pause:" + taskResources.size());
        Iterator<Map.Entry<Integer, DownloadRequest>> iterator = taskResources.entrySet().iterator();
        ArrayList<Integer> runningTaskIds = new ArrayList<>();
        // Entries for which isRunning is false are cancelled and removed at once; running ids are
        // only collected here and paused after the loop. Example: ids 5 (running) and 6 (not
        // running) leave only 5 in taskResources, paused.
        while (iterator.hasNext()) {
            Map.Entry<Integer, DownloadRequest> entry = iterator.next();
            Integer taskId = entry.getKey();
            DownloadRequest resource = entry.getValue();
            // A running task keeps its taskResources entry so a later updateTasks can find it by
            // equals and resume it instead of starting over.
            if (DownloadManager.getInstance().isRunning(taskId)) {
                log("running task resource:" + resource.mFileId + " key:" + resource.mResourceKey);
                //下载中的任务，需要保留taskResource
                runningTaskIds.add(taskId);
            } else {
                //未开始的下载任务，需要删除taskResource
                log("pause cancel resource:" + resource.mFileId + " key:" + resource.mResourceKey);
                DownloadManager.getInstance().cancel(taskId);
                DownloadManager.getInstance().removeTask(entry.getKey());
                resource.resetUrlSwitcher();
                iterator.remove();
            }
        }
        //暂停下载中的任务
        if (!CollectionUtils.isEmpty(runningTaskIds)) {
            for (Integer runningTaskId : runningTaskIds) {
                DownloadManager.getInstance().pause(runningTaskId);
            }
        }
        // As in cancelAll, pausing forgets the requested list, so isPendingDownload is false until
        // updateTasks runs again.
        currentResources = null;
    }

    /**
     * Reconciles taskResources with the new list. The list is stored even when empty, and an empty
     * list returns before any task is cancelled. Each remaining resource needs a checksum and at
     * least one URL, otherwise it is skipped. It then either reuses its matching task or is
     * checked on disk and started. fromInterface is passed on as startWarmup's isScrolling
     * argument, which decides the download task type.
     */
    public synchronized void updateTasks(List<DownloadRequest> resources, boolean fromInterface) {
        if (PatchProxy.isSupport(WarmupManager.class) && PatchProxy.applyVoidTwoRefs(resources, fromInterface, this, WarmupManager.class, "3")) {
            return;
        }
        // Stored before the empty check, so an empty or null list still makes isPendingDownload
        // false for older resources.
        currentResources = resources;
        if (CollectionUtils.isEmpty(resources)) {
            log("update empty");
            return;
        }
        log("downloading:" + taskResources.size());
        //取消不在列表中或被挂起的下载任务
        cancelInvalidTasks(resources, taskResources.entrySet().iterator());

        // Collects one check result per verifyCachedFile call; the array is sent in a single
        // report after the loop.
        JsonArray logs = new JsonArray();

        for (int i = 0; i < resources.size(); i++) {
            DownloadRequest resource = resources.get(i);
            if (StringUtils.isEmpty(resource.mChecksum)) {
                log("update continue mChecksum empty id:" + resource.mFileId + " resource_key:" + resource.mResourceKey + " " + resource.toString());
                continue;
            }
            if (CollectionUtils.isEmpty(resource.mUrls)) {
                log("update continue mUrls empty id:" + resource.mFileId + " resource_key:" + resource.mResourceKey + " " + resource.toString());
                continue;
            }
            // Matching uses DownloadRequest.equals, so an updated request that compares equal to
            // an older one finds that older one's task.
            Map.Entry<Integer, DownloadRequest> matchTask = findEntryOfResourceToTask(resource);
            if (matchTask == null) {
                // No task yet: download only when verifyCachedFile finds no valid cached copy.
                // Resetting the switcher first makes startWarmup begin from the first URL.
                if (verifyCachedFile(resource, logs, false)) {
                    resource.resetUrlSwitcher();
                    startWarmup(resource, null, fromInterface);
                }
            } else {
                int matchId = matchTask.getKey();
                DownloadRequest matchResource = matchTask.getValue();
                log("update match download task id:" + resource.mFileId + " " + resource.toString());
                // getTask can return null when the manager no longer holds the id, which the final
                // else branch handles.
                DownloadTask task = DownloadManager.getInstance().getTask(matchId);
                // A null task means the download manager no longer knows this id. The entry is
                // dropped, and the resource is checked again from scratch.
                if (task != null) {
                    boolean isPaused = task.isPaused();
                    boolean isRunning = task.isRunning();
                    boolean isWaiting = task.isWaiting();
                    // Only a running, paused or waiting task is reused; any other state is
                    // removed, cancelled and started fresh below.
                    if (isRunning || isPaused || isWaiting) {
                        String downloadUrl = task.getUrl();
                        log("update match download running task id:" + resource.mFileId + " isRunning:" + isRunning + " isPaused:" + isPaused + " downloadUrl:" + downloadUrl + " " + resource.toString());
                        // Compares the cache keys derived from the first URL of the new and the
                        // tracked request. A different key means the file goes to a different
                        // destination name, so the old task is cancelled and the resource is
                        // checked again.
                        if (!WarmupHelper.getCacheKey(resource.mUrls.get(0).getUrl()).equals(WarmupHelper.getCacheKey(matchResource.mUrls.get(0).getUrl()))) {
                            log("update match download running changed task id:" + resource.mFileId + " downloadUrl:" + downloadUrl + " " + resource.toString());
                            DownloadManager.getInstance().cancel(matchId);
                            taskResources.remove(matchId);
                            if (verifyCachedFile(resource, logs, false)) {
                                resource.resetUrlSwitcher();
                                startWarmup(resource, null, fromInterface);
                            }
                        } else {
                            //判断是否被暂停，如果是暂停则设置为恢复中，如果是正在下载中，则不用管。
                            if (isPaused) {
                                log("update match download resume unchanged task id:" + resource.mFileId + " downloadUrl:" + downloadUrl + " " + resource.toString());
                                DownloadManager.getInstance().resume(matchId);
                            } else if (isRunning) {
                                log("update match download running unchanged task id:" + resource.mFileId + " downloadUrl:" + downloadUrl + " " + resource.toString());
                            } else {
                                log("update match download waiting unchanged task id:" + resource.mFileId + " downloadUrl:" + downloadUrl + " " + resource.toString());
                            }
                            //更新任务对应的资源
                            taskResources.put(matchId, resource);
                        }
                    } else {
                        log("update match download un running task id:" + resource.mFileId + " isWaiting:" + DownloadManager.getInstance().isWaiting(matchId) + " isPaused:" + isPaused + " " + resource.toString());
                        // This path removes the task before cancelling it, the reverse of the
                        // other paths; either way the entry is dropped and the resource goes
                        // through verifyCachedFile again.
                        DownloadManager.getInstance().removeTask(matchId);
                        DownloadManager.getInstance().cancel(matchId);
                        taskResources.remove(matchId);
                        if (verifyCachedFile(resource, logs, false)) {
                            resource.resetUrlSwitcher();
                            startWarmup(resource, null, fromInterface);
                        }
                    }
                } else {
                    taskResources.remove(matchId);
                    if (verifyCachedFile(resource, logs, false)) {
                        resource.resetUrlSwitcher();
                        startWarmup(resource, null, fromInterface);
                    }
                }
            }
        }

        //上报校验结果
        if (!PatchProxy.applyVoidOneRefs(logs, null, WarmupLogger.class, "10")) {
            ThreadPools.execute(new CheckResultsLogTask(logs));
        }
    }

    /**
     * 取消不在列表中或被挂起的下载任务，并从 taskResources 中移除
     */
    public final void cancelInvalidTasks(List<DownloadRequest> needTasks, Iterator<Map.Entry<Integer, DownloadRequest>> downloadingResources) {
        // Removes through the passed iterator, so when updateTasks passes taskResources' entry
        // set, cancelled tasks also leave that map. Entries whose request is not in needTasks by
        // equals are cancelled, and so are entries whose new counterpart is held.
        if (PatchProxy.applyVoidTwoRefs(needTasks, downloadingResources, this, WarmupManager.class, "10")) {
            return;
        }
        // 取消不在列表的下载任务
        while (downloadingResources.hasNext()) {
            Map.Entry<Integer, DownloadRequest> entry = downloadingResources.next();
            DownloadRequest requestResource = entry.getValue();
            if (!needTasks.contains(requestResource)) {
                log("cancelInvalidTask id:" + requestResource.mFileId
                        + " resource_key:" + requestResource.mResourceKey + " info:" + requestResource.toString());
                DownloadManager.getInstance().cancel(entry.getKey());
                DownloadManager.getInstance().removeTask(entry.getKey());
                downloadingResources.remove();
            } else {
                // The hold flag is read from the new list's copy, not the tracked one, so a
                // request that became held in the latest update is cancelled. indexOf finds the
                // first equal element.
                DownloadRequest currentResource = needTasks.get(needTasks.indexOf(requestResource));
                if (currentResource.isHold()) {
                    log("cancelInvalidTask hold resource" + " id:" + currentResource.mFileId
                            + " hold:" + currentResource.isHold()
                            + " resource_key:" + currentResource.mResourceKey + " info:" + currentResource.toString());
                    DownloadManager.getInstance().cancel(entry.getKey());
                    DownloadManager.getInstance().removeTask(entry.getKey());
                    downloadingResources.remove();
                }
            }
        }
    }

    /**
     * 找到与 {@code resource} 相同的资源对应的下载任务
     */
    private Map.Entry<Integer, DownloadRequest> findEntryOfResourceToTask(@NonNull DownloadRequest resource) {
        // Linear scan of taskResources by equals; the first matching entry wins and null means no
        // task tracks this resource.
        Object result = PatchProxy.applyOneRefs(resource, this, WarmupManager.class, "8");
        if (result != PatchProxyResult.class)
            return (Map.Entry) result;
        Map.Entry<Integer, DownloadRequest> searchTask = null;
        for (Map.Entry<Integer, DownloadRequest> e : taskResources.entrySet()) {
            if (e.getValue().equals(resource)) {
                searchTask = e;
                break;
            }
        }
        return searchTask;
    }

    /**
     * 判断需要下载时，直接判断url地址是否已经下载。
     *
     * @return true: 需要下载
     */
    public final boolean verifyCachedFile(@NonNull DownloadRequest resource, @NonNull JsonArray logs, boolean fromInterface) {
        // Returns true when a download is needed and false when the cached copy is valid or the
        // resource must not be downloaded. Every branch except an existing path that is neither
        // file nor directory adds exactly one result entry to logs. The boolean after the reason
        // marks a directory result.
        if (PatchProxy.isSupport(WarmupManager.class)) {
            Object result = PatchProxy.applyThreeRefs(resource, logs, fromInterface, this, WarmupManager.class, "12");
            if (result != PatchProxyResult.class) {
                return (boolean) result;
            }
        }
        // No URL gives no cache key, so nothing can be checked or downloaded.
        if (CollectionUtils.isEmpty(resource.mUrls)) {
            logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                    this instanceof PrecacheManager, null, "list_empty", false));
            return false;
        }
        // A held resource is skipped unless the call comes from forceUpdate, which passes
        // fromInterface as true.
        if (resource.isHold() && !fromInterface) {
            logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                    this instanceof PrecacheManager, null, "should_hold", false));
            return false;
        }
        // The cache file location depends only on the first URL's cache key and mUseSmallCache.
        // createRequest uses the same key as the file name inside the internal or external warmup
        // directory.
        String cacheKey = WarmupHelper.getCacheKey(resource.mUrls.get(0).getUrl());
        File file = WarmupResourceManager.getWarmupFile(cacheKey, resource.mUseSmallCache);
        if (!file.exists()) {
            logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                    this instanceof PrecacheManager, null, "file_not_exists", false));
            return true;
        }
        // Plain file check: checksum first, then size. Example: checksum and MD5 both equal one
        // value, recorded length 1000 and file length 1000 gives success and false. A file length
        // of 900 deletes the file, stores -1 and falls through to true.
        if (file.isFile()) {
            String fileMD5 = utility.FileUtils.getFileMd5(file);
            // An empty checksum skips the MD5 comparison, so only the length decides.
            if (!StringUtils.isEmpty(resource.mChecksum) && !resource.mChecksum.equals(fileMD5)) {
                FileUtils.delete(file);
                logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                        this instanceof PrecacheManager, fileMD5, "check_md5_fail", false));
            } else {
                long fileLength = WarmupCache.getContentLength(file.getPath());
                // The recorded length comes from WarmupCache.getContentLength, which getFileSize
                // sets after each completed download.
                if (file.length() == fileLength) {
                    logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                            this instanceof PrecacheManager, fileMD5, "success", false));
                    return false;
                } else {
                    FileUtils.delete(file);
                    WarmupCache.putContentLength(file.getPath(), -1);
                    logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                            this instanceof PrecacheManager, fileMD5, "check_file_length_fail", false));
                }
            }
        } else if (file.isDirectory()) {
            // A directory has no single file to hash, so its checksum is looked up by cache key in
            // WarmupCache instead of computed.
            String fileMD5 = WarmupCache.getChecksum(cacheKey);
            if (!StringUtils.isEmpty(resource.mChecksum) && !resource.mChecksum.equals(fileMD5)) {
                FileUtils.delete(file);
                logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                        this instanceof PrecacheManager, fileMD5, "check_md5_fail", true));
            } else {
                // 读取记录的目录子文件数量
                String path = file.getPath();
                // The recorded child count comes from PatchProxy when it handles the call,
                // otherwise from the zip child count map in WarmupPrefs.
                Object result = PatchProxy.applyOneRefs(path, null, WarmupCache.class, "3");
                int zipChildCount;
                if (result != PatchProxyResult.class) {
                    zipChildCount = ((Number) result).intValue();
                } else {
                    Map childCounts = WarmupPrefs.getZipChildCountMap(WarmupCache.ZIP_COUNT_TYPE);
                    // A missing map, an empty map or no entry for the path yields 0. Example: no
                    // entry and a directory holding three files gives 3 != 0, so the directory is
                    // deleted and downloaded again.
                    zipChildCount = childCounts != null && !childCounts.isEmpty() && childCounts.containsKey(path)
                            ? ((Integer) childCounts.get(path)).intValue() : 0;
                }
                if (WarmupHelper.countFiles(file) != zipChildCount) {
                    FileUtils.delete(file);
                    // Storing 0 after deleting makes a later check of the same path expect no
                    // children until a new count is recorded.
                    WarmupCache.putZipChildCount(file.getPath(), 0);
                    logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                            this instanceof PrecacheManager, fileMD5, "check_dir_count_fail", true));
                } else {
                    long fileLength = WarmupCache.getContentLength(file.getPath());
                    // Compares the recorded total length with the size calculated from the
                    // directory contents; only a match keeps the cached copy.
                    if (fileLength == WarmupHelper.calculateSize(file)) {
                        logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                                this instanceof PrecacheManager, fileMD5, "success", true));
                        return false;
                    } else {
                        FileUtils.delete(file);
                        WarmupCache.putContentLength(file.getPath(), -1);
                        logs.add(WarmupLogger.buildResourceParams(resource.mResourceKey, resource.mFileId, resource.mChecksum,
                                this instanceof PrecacheManager, fileMD5, "check_file_length_fail", true));
                        return true;
                    }
                }
            }
        }
        // Reached after a checksum or length failure on a plain file, a checksum failure on a
        // directory, or a path that is neither; all of these need a download.
        return true;
    }

    /**
     * 启动预热任务
     */
    public void startWarmup(@NonNull DownloadRequest resource, Callback2 callback, boolean isScrolling) {
        // Each call advances the URL switcher once and downloads that URL. The task id returned by
        // startDownload is recorded in taskResources so updateTasks and forceUpdate can later find
        // the request.
        if (PatchProxy.isSupport(WarmupManager.class) && PatchProxy.applyVoidThreeRefs(resource, callback, isScrolling, this, WarmupManager.class, "11")) {
            return;
        }
        DownloadRequest.UrlSwitcher switcher = resource.urlSwitcher();
        log("warmup id:" + resource.mFileId + " resource_key:" + resource.mResourceKey + " hasNext:" + switcher.hasNext() + " info:" + resource.toString());
        // With no URL left, nothing is started and taskResources is not changed.
        if (!switcher.hasNext()) {
            return;
        }
        switcher.advance();
        CDNUrl url = switcher.current();
        String cacheKey = WarmupHelper.getCacheKey(url.getUrl());
        log("warmup hasNext id:" + resource.mFileId + " resource_key:" + resource.mResourceKey + " url:" + url.getUrl() + "info:" + resource.toString() + " cdnUrl:" + url + " cacheKey:" + cacheKey);
        // An empty URL is skipped by recursing to the next one. The recursion ends when the
        // switcher has no next URL, so a list of only empty URLs starts nothing. Example: URLs
        // empty and u2 end with one download of u2.
        if (StringUtils.isEmpty(url.getUrl())) {
            startWarmup(resource, callback, isScrolling);
            return;
        }
        int taskId = startDownload(resource, url, cacheKey, callback, isScrolling);
        taskResources.put(taskId, resource);
    }

    /**
     * 启动下载任务
     *
     * @return 下载任务的id
     */
    protected int startDownload(@NonNull DownloadRequest resource, @NonNull CDNUrl url, @NonNull String cacheKey, Callback2 callback, boolean isScrolling) {
        Object result;
        // Returns the task id from DownloadManager.enqueue. Before enqueueing it records the
        // request's checksum under the cache key and the start time of the request.
        if (PatchProxy.isSupport(WarmupManager.class) && (result = PatchProxy.apply(new Object[]{resource, url, cacheKey, callback, isScrolling}, this,
                WarmupManager.class, "13")) != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // 记录 cacheKey 对应的 checksum
        String checksum = resource.mChecksum;
        // Unless PatchProxy handles it, the checksum map is read from WarmupPrefs, or created when
        // absent, and updated under cacheKey. It is then written back as JSON through a
        // SharedPreferences editor.
        if (!PatchProxy.applyVoidTwoRefs(cacheKey, checksum, null, WarmupCache.class, "1")) {
            LinkedHashMap<String, String> checksums = WarmupPrefs.getChecksumMap(WarmupCache.CHECKSUM_TYPE);
            if (checksums == null) {
                checksums = new LinkedHashMap<>();
            }
            // A null checksum is stored as an empty string, so the stored value is never null.
            checksums.put(cacheKey, StringUtils.emptyIfNull(checksum));
            SharedPreferences.Editor editor = WarmupPrefs.prefs.edit();
            editor.putString("prefetcherWarmupChecksumMap", JsonUtils.toJson(checksums));
            EditorUtils.apply(editor);
        }
        // Each one-element array starts at 0 and is passed to ResourceDownloadListener, giving it
        // mutable slots for time and duration.
        long[] time = new long[1];
        long[] duration = new long[1];
        WarmupLogger.logStart(resource.mFileId, url.getUrl());
        // startTimes is static and keyed by DownloadRequest, so equal requests from any instance
        // share one slot and the latest start overwrites the earlier one.
        startTimes.put(resource, SystemClock.elapsedRealtime());
        return DownloadManager.getInstance().enqueue(createRequest(resource, url, cacheKey, isScrolling),
                new ResourceDownloadListener(this, time, resource, url, duration, callback, cacheKey, isScrolling));
    }

    /**
     * 创建DownloadRequest
     *
     */
    @NonNull
    protected DownloadTask.DownloadRequest createRequest(@NonNull DownloadRequest resource, @NonNull CDNUrl url, @NonNull String cacheKey, boolean isScrolling) {
        // Builds the request for one URL. The file name is the cache key and the directory is
        // chosen by mUseSmallCache, matching the path verifyCachedFile checks. Retry count is 0,
        // and the connect and read timeouts are both 10.
        if (PatchProxy.isSupport(WarmupManager.class)) {
            Object result = PatchProxy.applyFourRefs(resource, url, cacheKey, Boolean.valueOf(isScrolling), this, WarmupManager.class, "21");
            if (result != PatchProxyResult.class) {
                return (DownloadTask.DownloadRequest) result;
            }
        }
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(url.getUrl())
                .setBizInfo("com.kwai.framework:prefetcher", "platform_warmup", null)
                .setNeedCDNReport(false)
                .setDestinationDir(resource.mUseSmallCache ? WarmupResourceManager.internalWarmupDir.getPath() : WarmupResourceManager.externalWarmupDir.getPath())
                .setDestinationFileName(cacheKey)
                .setRetryTimes(0)
                .setConnectTimeout(10)
                .setReadTimeout(10)
                .setAllowedNetworkTypes(3)
                .setPriority(3000)
                .setDownloadTaskType(DownloadTask.DownloadTaskType.ENQUEUE)
                .setResourceType(30);
        // The type defaults to ENQUEUE and becomes PRE_DOWNLOAD when isScrolling is false.
        // updateTasks passes its fromInterface flag here.
        if (!isScrolling) {
            request.setDownloadTaskType(DownloadTask.DownloadTaskType.PRE_DOWNLOAD);
        }
        return request;
    }

    /**
     * Reports completion first, then walks the downloaded path with getFileSize. That walk records
     * the content length that verifyCachedFile later compares against, for the file or for every
     * entry under a directory.
     */
    public void onDownloadComplete(@NonNull DownloadRequest resource, @NonNull CDNUrl url, DownloadTask task, long duration, long time) {
        if (PatchProxy.isSupport(WarmupManager.class) && PatchProxy.applyVoid(new Object[]{resource, url, task, duration, time}, this, WarmupManager.class, "15")) {
            return;
        }
        reportCompleted(resource, url, task, duration, time);
        File downloadedFile = new File(task.getTargetFilePath());
        getFileSize(downloadedFile);
    }

    /**
     * 强制更新：取消使用相同缓存的下载任务，重新校验文件并在需要时重新下载
     */
    public synchronized void forceUpdate(@NonNull CDNUrl[] cdnUrl, Callback2 callback, DownloadRequest resource, boolean fromInterface) {
        // cdnUrl must hold at least one element, since cdnUrl[0] is read without a check. Any task
        // sharing the first URL's cache key is cancelled and dropped. The request's URLs are
        // replaced, and the file is checked with fromInterface true, so a held resource is not
        // skipped.
        if (PatchProxy.isSupport(WarmupManager.class) && PatchProxy.applyVoidFourRefs(cdnUrl, callback, resource, Boolean.valueOf(fromInterface), this, WarmupManager.class, "4"))
            return;
        String cacheKey = WarmupHelper.getCacheKey(cdnUrl[0].getUrl());
        Map.Entry<Integer, DownloadRequest> matchTask = findEntryByCacheKey(cacheKey);
        log("force update cacheKey:" + cacheKey + " url" + cdnUrl[0].getUrl());
        if (matchTask != null) {
            DownloadTask matchedTask = DownloadManager.getInstance().getTask(matchTask.getKey());
            if (matchedTask != null) {
                matchedTask.isRunning();
            }
            taskResources.remove(matchTask.getKey());
            DownloadManager.getInstance().cancel(matchTask.getKey());
            // A null resource argument falls back to the request tracked by the matching task,
            // keeping its checksum and other fields.
            if (resource == null) {
                resource = matchTask.getValue();
            }
            resource.setUrls(Arrays.asList(cdnUrl));
            log("force update running id:" + resource.mFileId + " resource_key:" + resource.mResourceKey + " taskId:" + matchTask.getKey() + " cacheKey" + cacheKey + " url" + cdnUrl[0].getUrl() + " info:" + resource.toString());
        } else {
            // With no tracked task and no resource, a new request is made whose checksum is the
            // one WarmupCache holds for this cache key.
            if (resource == null) {
                resource = new DownloadRequest();
                resource.mChecksum = WarmupCache.getChecksum(cacheKey);
            }
            resource.setUrls(Arrays.asList(cdnUrl));
            log("force update new cacheKey:" + cacheKey + " url" + cdnUrl[0].getUrl() + " info:" + resource.toString());
        }
        JsonArray logs = new JsonArray();
        if (verifyCachedFile(resource, logs, true)) {
            log("force update needDownload cacheKey:" + cacheKey + " url" + cdnUrl[0].getUrl() + " info:" + resource.toString());
            resource.resetUrlSwitcher();
            startWarmup(resource, callback, fromInterface);
        } else {
            String path = WarmupResourceManager.getWarmupFile(cacheKey, resource.mUseSmallCache).getPath();
            DelayedTasks.post(new CompletionNotifier(callback, path));
            log("force update callback cacheKey:" + cacheKey + " url" + cdnUrl[0].getUrl() + " path:" + path + " info:" + resource.toString());
        }
        // verifyCachedFile adds at most one entry per call, so the first entry is the whole result
        // of this check.
        if (logs.size() > 0) {
            JsonElement checkResult = logs.get(0);
            if (!PatchProxy.applyVoidOneRefs(checkResult, null, WarmupLogger.class, "8")) {
                ThreadPools.execute(new LocalWarmupFileLogTask(checkResult));
            }
        }
    }

    /**
     * 根据 cacheKey 查询下载任务
     */
    public final Map.Entry<Integer, DownloadRequest> findEntryByCacheKey(@NonNull String cacheKey) {
        // Returns the first tracked entry whose first URL maps to cacheKey, or null. Requests
        // without URLs are skipped, so they never match.
        Object object = PatchProxy.applyOneRefs(cacheKey, this, WarmupManager.class, "9");
        if (object != PatchProxyResult.class) {
            return (Map.Entry) object;
        }
        for (Map.Entry<Integer, DownloadRequest> e : taskResources.entrySet()) {
            DownloadRequest resource = e.getValue();
            List<CDNUrl> urls = resource.mUrls;
            if (!CollectionUtils.isEmpty(urls) && cacheKey.equals(WarmupHelper.getCacheKey(urls.get(0).getUrl()))) {
                return e;
            }
        }
        return null;
    }

    /**
     * Posts an ErrorNotifier for the callback and cache key through DelayedTasks rather than
     * invoking the callback here.
     */
    public void notifyCallback(Callback2 callback, String cacheKey) {
        if (PatchProxy.applyVoidTwoRefs(callback, cacheKey, this, WarmupManager.class, "18")) {
            return;
        }
        DelayedTasks.post(new ErrorNotifier(this, callback, cacheKey));
    }

    /**
     * ArrayListMultimap keeps duplicate key and value pairs, so the containsEntry check keeps each
     * callback registered at most once per cache key.
     */
    public void addCallback(@NonNull String cacheKey, @NonNull StringPairCallback callback) {
        if (PatchProxy.applyVoidTwoRefs(cacheKey, callback, this, WarmupManager.class, "6")) {
            return;
        }
        if (!keyCallbacks.containsEntry(cacheKey, callback)) {
            keyCallbacks.put(cacheKey, callback);
        }
    }

    /**
     * Removes the single pair for this key and callback; the same callback under other keys stays
     * registered.
     */
    public void removeCallback(@NonNull String cacheKey, @NonNull StringPairCallback callback) {
        if (PatchProxy.applyVoidTwoRefs(cacheKey, callback, this, WarmupManager.class, "7")) {
            return;
        }
        if (keyCallbacks.containsEntry(cacheKey, callback)) {
            keyCallbacks.remove(cacheKey, callback);
        }
    }

    /**
     * 资源是否仍在当前资源列表中，且还有可切换的下载地址
     */
    public boolean isPendingDownload(@NonNull DownloadRequest resource) {
        Object object = PatchProxy.applyOneRefs(resource, this, WarmupManager.class, "14");
        if (object != PatchProxyResult.class) {
            return (boolean) object;
        }
        // True only when the latest list is non-empty, contains an equal request, and that request
        // still has a URL left. Example: after cancelAll or pause the list is null, so this is
        // false.
        return !CollectionUtils.isEmpty(currentResources) && currentResources.contains(resource) && resource.urlSwitcher().hasNext();
    }

    /**
     * Adds a TaskFailureEvent with the last two values 0 and 0, and only for requests with a
     * non-empty file id.
     */
    public void reportCompleted(@NonNull DownloadRequest resource, @NonNull CDNUrl url, DownloadTask task, long duration, long time) {
        if (PatchProxy.isSupport(WarmupManager.class)) {
            if (PatchProxy.applyVoid(new Object[]{resource, url, task, duration, time}, this, WarmupManager.class, "22")) {
                return;
            }
        }
        if (!StringUtils.isEmpty(resource.mFileId)) {
            WarmupCache.addResource(new TaskFailureEvent(resource.mFileId, resource.mResourceKey, getSourceType(), 0, 0));
        }
    }

    /**
     * Delegates to reportState with the same count.
     */
    public void reportFailure(@NonNull DownloadRequest resource, int count) {
        if (PatchProxy.isSupport(WarmupManager.class) && PatchProxy.applyVoidTwoRefs(resource, count, this, WarmupManager.class, "17")) {
            return;
        }
        reportState(resource, count);
    }

    /**
     * Adds a TaskFailureEvent with 1 and the given count as its last two values. A request with an
     * empty file id is not recorded.
     */
    public void reportState(@NonNull DownloadRequest resource, int count) {
        if (PatchProxy.isSupport(WarmupManager.class) && PatchProxy.applyVoidTwoRefs(resource, count, this, WarmupManager.class, "24")) {
            return;
        }
        if (!StringUtils.isEmpty(resource.mFileId)) {
            WarmupCache.addResource(new TaskFailureEvent(resource.mFileId, resource.mResourceKey, getSourceType(), 1, count));
        }
    }

    /**
     * Every message goes to the warmup log tag with the file_warmup prefix.
     */
    public void log(@NonNull String log) {
        if (PatchProxy.applyVoidOneRefs(log, this, WarmupManager.class, "25")) {
            return;
        }
        Log.info("warmup",  "file_warmup:"+log );
    }

    /**
     * Returns the length of a file, or the recursive sum for a directory, and 0 for a missing
     * path. Each visited path gets its length recorded in WarmupCache, including each child during
     * recursion. Example: a directory holding files of 100 and 200 returns 300 and records 100,
     * 200 and 300.
     */
    public long getFileSize(@NonNull File file) {
        Object result = PatchProxy.applyOneRefs(file, this, WarmupManager.class, "26");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        long length = 0;
        if (file.exists()) {
            if (file.isFile()) {
                length = file.length();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles can return null or an empty array, and both leave the directory's
                // length at 0.
                if (files != null && files.length > 0) {
                    for (File listFile : files) {
                        length += getFileSize(listFile);
                    }
                }
            }
        }
        WarmupCache.putContentLength(file.getPath(), length);
        return length;
    }
}
