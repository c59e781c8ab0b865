/*
 * Fetches the warmup config, prepares storage and schedules downloads. fetchWarmupList queues
 * FetchWarmupListTask, which sets prefetcherManager and requests the list; WarmupListCallback then
 * calls startWarmup with the network or cached config. startWarmup reports last run's resources,
 * removes stale files, checks disk space, saves the config and posts WarmupStartTask after a
 * random delay, which runs WarmupAllTask. WarmupAllTask reads the aggressive flag set here, and
 * getWarmupConfig returns the config last scheduled. All methods but setAggressive first let a
 * PatchProxy hook handle the call and return early when it does.
 */
package app.warmup;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.Hodor;
import com.velbeno.utility.Log;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import api.Prefetcher;

import app.warmup.cache.WarmupCache;
import app.warmup.cache.WarmupHelper;
import app.warmup.cache.WarmupPrefs;

import download.dispatch.PrecacheManager;
import download.dispatch.WarmupManager;
import dispatch.WarmupVideoManager;

import fileutil.FileUtils;

import warmup.UploadLastTimeResourceTask;
import warmup.WarmupConfigFailLogTask;
import warmup.WarmupLogger;

import manager.PrefetcherManager;

import model.DownloadRequest;
import model.WarmupConfig;
import model.WarmupFileConfig;
import model.WarmupResourceConfig;
import model.WarmupZipConfig;

import service.ServiceLocator;

import threads.ThreadPools;

import utility.CollectionUtils;
import utility.DelayedTasks;

public class WarmupPrefetcher implements Prefetcher {

    /**
     * Set by FetchWarmupListTask before the list request; startWarmup uses it and its listener
     * without null checks, so that task must run first.
     */
    public PrefetcherManager prefetcherManager;
    /**
     * Minimum free disk space in bytes, recomputed on every startWarmup call.
     */
    public long minFreeDiskSize;
    /**
     * Config last scheduled by startWarmup, or loaded lazily from WarmupCache by getWarmupConfig.
     */
    public WarmupConfig warmupConfig;
    /**
     * Read by WarmupAllTask: when true, file and zip tasks run only for sub-configs that are
     * themselves in aggressive mode.
     */
    public boolean aggressive;

    @Override
    public void fetchWarmupList(String scene) {
        if (PatchProxy.applyVoidOneRefs(scene, this, WarmupPrefetcher.class, "1")) {
            return;
        }

        // 在子线程中获取列表，获取完成后再调用预下载逻辑
        ThreadPools.execute(new FetchWarmupListTask(this, scene));
    }

    /**
     * Runs the startup steps in order on the calling thread; config must be non-null and
     * prefetcherManager must already be set.
     */
    public void startWarmup(@NonNull WarmupConfig config, String scene) {
        if (PatchProxy.applyVoidTwoRefs(config, scene, this, WarmupPrefetcher.class, "3")) {
            return;
        }

        // 启动应用时，上报上次预下载的视频/资源
        Type configType = WarmupCache.CONFIG_TYPE;
        List infos;
        // The recorded resource list is read and replaced with an empty list while the WarmupCache
        // class lock is held, so the same entries are not handed to the upload task again by a
        // later call.
        synchronized (WarmupCache.class) {
            Object cached = PatchProxy.apply(null, null, WarmupCache.class, "8");
            if (cached != PatchProxyResult.class) {
                infos = (List) cached;
            } else {
                infos = WarmupPrefs.getResourceList(WarmupCache.RESOURCE_LIST_TYPE);
                WarmupPrefs.saveResourceList(new ArrayList<>());
            }
        }
        if (!PatchProxy.applyVoidOneRefs(infos, null, WarmupLogger.class, "5")) {
            ThreadPools.execute(new UploadLastTimeResourceTask(infos));
        }

        // 最小磁盘容量阈值
        minFreeDiskSize = config.mMinWarmupDiskSize > 0 ? (long) config.mMinWarmupDiskSize * 1024 * 1024 : 100 * 1024 * 1024;

        // 清理无效的资源
        if (!PatchProxy.applyVoidTwoRefs(config, scene, this, WarmupPrefetcher.class, "9")) {
            WarmupLogger.postPendingStatus(scene, "clean_invalid_resource");
            // Full cleanup cancels all three managers before deleting both .warmup directories, so
            // downloads are stopped before their files go, then prunes Hodor's never-cache
            // content.
            if (config.mCleanResourceWarmup) {
                logWarmup("clean resource mCleanResourceWarmup");
                // clean resource
                cancelWarmup();

                // delete warmup (both internal and external .warmup)
                FileUtils.deleteFile(WarmupResourceManager.internalWarmupDir);
                FileUtils.deleteFile(WarmupResourceManager.externalWarmupDir);
                Hodor.instance().pruneStrategyNeverCacheContent(true);
            } else {
                // 仅删除无效的文件，这里依赖文件名为 getCacheKey() 生成的 key。
                if (!PatchProxy.applyVoidOneRefs(config, this, WarmupPrefetcher.class, "10")) {
                    WarmupFileConfig fileConfig = config.mWarmupFileConfig;
                    WarmupZipConfig zipConfig = config.mWarmupZipConfig;
                    // The stale-file sweep runs only when both the file list and the zip list are
                    // non-empty; otherwise nothing is deleted in this branch.
                    if (fileConfig != null && !CollectionUtils.isEmpty(fileConfig.mWarmupFiles) && zipConfig != null && !CollectionUtils.isEmpty(zipConfig.mWarmupZips)) {
                        logWarmup("check invalid resource");
                        final File externalDirectory = WarmupResourceManager.externalWarmupDir;
                        // The external directory is created if absent so the .nomedia marker,
                        // which keeps Android media scanners out, can be placed in it; a failure
                        // to create the marker is only logged.
                        if (!externalDirectory.exists()) {
                            externalDirectory.mkdirs();
                        }
                        if (!PatchProxy.applyVoidOneRefs(externalDirectory, this, WarmupPrefetcher.class, "11")) {
                            if (externalDirectory.exists()) {
                                File nomediaFile = new File(externalDirectory, ".nomedia");
                                if (!nomediaFile.exists()) {
                                    try {
                                        nomediaFile.createNewFile();
                                    } catch (Throwable throwable) {
                                        Log.e("warmup", "addNoMediaFile failed. ", throwable);
                                    }
                                }
                            }
                        }
                        // Builds the keep-list: one cache key per request from its first URL,
                        // using WarmupHelper.getCacheKey, the same function whose keys name files
                        // on disk; requests with no URLs add nothing.
                        List<String> keys = null;
                        Object result2 = PatchProxy.applyOneRefs(config, this, WarmupPrefetcher.class, "13");
                        if (result2 != PatchProxyResult.class) {
                            keys = (List<String>) result2;
                        } else {
                            // Remove invalid resources.
                            List<DownloadRequest> videoList = new ArrayList<>();
                            videoList.addAll(config.mWarmupFileConfig.mWarmupFiles);
                            videoList.addAll(config.mWarmupZipConfig.mWarmupZips);
                            keys = new ArrayList<>();
                            for (int i = 0; i < videoList.size(); i++) {
                                DownloadRequest info = videoList.get(i);
                                if (CollectionUtils.isEmpty(info.mUrls)) {
                                    continue;
                                }
                                String url = info.mUrls.get(0).getUrl();
                                String cacheKey = WarmupHelper.getCacheKey(url);
                                keys.add(cacheKey);
                            }
                        }

                        // An empty key list skips deletion, since the filter would then accept
                        // every file that is not a temp or .nomedia file. E.g. keys [k1] in a
                        // directory holding k1, k2 and x.tmp delete only k2.
                        if (!CollectionUtils.isEmpty(keys)) {
                            File dir = WarmupResourceManager.externalWarmupDir;
                            if (dir.exists()) {
                                deleteInvalidFiles(dir, keys);
                            }
                            dir = WarmupResourceManager.internalWarmupDir;
                            if (dir.exists()) {
                                deleteInvalidFiles(dir, keys);
                            }
                        }
                    }
                }
            }
        }

        // 磁盘容量不足时清理
        if (!PatchProxy.applyVoidTwoRefs(config, scene, this, WarmupPrefetcher.class, "14")) {
            WarmupLogger.postPendingStatus(scene, "check_disk_free_space");
            // Below the threshold the listener is asked to clean its cache; space is checked again
            // after the disable-all branch and warmup stops if it is still short.
            if (!prefetcherManager.getListener().hasEnoughSpace(minFreeDiskSize)) {
                prefetcherManager.getListener().cleanCache();
                logWarmup("check disk free space cleanCache");
            } else {
                logWarmup("check disk free space, do not cleanCache");
            }
        }

        // 是否禁用全部资源预下载
        if (config.isDisableAllResourceWarmup()) {
            logWarmup("disable all resource");
            cancelWarmup();
            WarmupCache.saveWarmupConfig(config);
            if (!PatchProxy.applyVoidThreeRefs(config, "startup", "disable_all", null, WarmupLogger.class, "20")) {
                ThreadPools.execute(new WarmupConfigFailLogTask(config, "startup", "disable_all"));
            }
            return;
        }

        // Stopping here leaves both the warmupConfig field and the cached config unchanged.
        if (!prefetcherManager.getListener().hasEnoughSpace(minFreeDiskSize)) {
            logWarmup("isDiskSpaceSufficient is false, so stop warmup");
            return;
        }
        // Delay in seconds is drawn uniformly from 0 to mDelayDurationInSeconds minus 1; e.g. 30
        // gives 0 to 29, and 0 or below gives no delay.
        int delayTime = 0;
        Object result = PatchProxy.applyOneRefs(config, this, WarmupPrefetcher.class, "4");
        if (result != PatchProxyResult.class) {
            delayTime = ((Number) result).intValue();
        } else {
            if (config.mDelayDurationInSeconds <= 0) {
                logWarmup("warmupConfig.mDelayDurationInSeconds <= 0, so return 0");
                delayTime = 0;
            } else {
                Random random = new Random();
                delayTime = random.nextInt(config.mDelayDurationInSeconds);
                if (delayTime < 0) {
                    delayTime = 0;
                }
                logWarmup("warmupConfig.mDelayDurationInSeconds = " + config.mDelayDurationInSeconds + " delayTime = " + delayTime);
            }
        }
        warmupConfig = config;
        WarmupCache.saveWarmupConfig(config);
        // Seconds are converted to milliseconds for postDelayed; WarmupStartTask then moves the
        // download work onto the thread pool.
        DelayedTasks.postDelayed(new WarmupStartTask(this, config, scene), delayTime * 1000);
    }

    /**
     * Deletes each entry of dir that ResourceFileFilter accepts, meaning every name not in keys
     * that is not a temp or .nomedia file. listFiles returns null when dir cannot be listed, which
     * is treated like an empty directory.
     */
    public final void deleteInvalidFiles(@NonNull File dir, @NonNull List<String> keys) {
        if (PatchProxy.applyVoidTwoRefs(dir, keys, this, WarmupPrefetcher.class, "12")) {
            return;
        }
        File[] files = dir.listFiles(new ResourceFileFilter(keys));
        if (files == null || files.length <= 0) {
            return;
        }

        for (File item : files) {
            logWarmup("delete invalid resource file:" + item.getPath());
            FileUtils.deleteFile(item);
        }
    }

    public void logWarmup(@NonNull String content) {
        if (PatchProxy.applyVoidOneRefs(content, this, WarmupPrefetcher.class, "18")) {
            return;
        }
        Log.info("warmup", "prefetcher_impl:" + content);
    }

    @Override
    public WarmupConfig getWarmupConfig() {
        Object result = PatchProxy.apply(null, this, WarmupPrefetcher.class, "6");
        if (result != PatchProxyResult.class) {
            return (WarmupConfig) result;
        }
        if (warmupConfig == null) {
            warmupConfig = WarmupCache.getWarmupConfig();
        }
        return warmupConfig;
    }

    @Override
    public void pauseWarmup(WarmupConfig config) {
        if (PatchProxy.applyVoidOneRefs(config, this, WarmupPrefetcher.class, "7")) {
            return;
        }
        if (config != null) {
            WarmupResourceConfig fileConfig = config.mWarmupFileConfig;
            if (fileConfig != null && fileConfig.isMpderateMode()) {
                logWarmup("pauseWarmup pause file");
                ((WarmupManager) ServiceLocator.get(-1853288573)).pause();
            }
            WarmupResourceConfig zipConfig = config.mWarmupZipConfig;
            if (zipConfig != null && zipConfig.isMpderateMode()) {
                logWarmup("pauseWarmup pause zip");
                ((PrecacheManager) ServiceLocator.get(1190745050)).pause();
            }
        }
    }

    @Override
    public void cancelWarmup() {
        if (PatchProxy.applyVoid(null, this, WarmupPrefetcher.class, "8")) {
            return;
        }
        ((WarmupVideoManager) ServiceLocator.get(1557978432)).cancelAll();
        ((WarmupManager) ServiceLocator.get(-1853288573)).cancelAll();
        ((PrecacheManager) ServiceLocator.get(1190745050)).cancelAll();
    }

    @Override
    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }
}
