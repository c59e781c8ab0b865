/*
 * Applies a fetched warmup config by driving three download managers in turn: video, plain files,
 * then zips. For each kind, a disable flag cancels all of that manager's work; otherwise the
 * sub-config's list is handed over, a null sub-config is passed on as null, and an empty list
 * leaves the manager untouched. The file and zip steps also honour the prefetcher's aggressive
 * flag. A finish log task is queued on the thread pool once all three steps are done.
 */
package app.warmup;

import com.kwai.robust.PatchProxy;

import download.dispatch.PrecacheManager;
import download.dispatch.WarmupManager;
import dispatch.WarmupVideoManager;

import warmup.WarmupConfigFinishLogTask;
import warmup.WarmupLogger;

import model.WarmupConfig;
import model.WarmupFileConfig;
import model.WarmupVideoConfig;
import model.WarmupZipConfig;

import service.ServiceLocator;

import threads.ThreadPools;

import utility.CollectionUtils;

public final class WarmupAllTask implements Runnable {
    public final WarmupPrefetcher prefetcher;
    public final WarmupConfig config;
    public final String scene;

    public WarmupAllTask(WarmupPrefetcher prefetcher, WarmupConfig config, String scene) {
        this.prefetcher = prefetcher;
        this.config = config;
        this.scene = scene;
    }

    @Override
    public final void run() {
        // 在子线程中处理预下载
        prefetcher.logWarmup("realWalmup ");
        // Each PatchProxy call below returns true when it has handled the step itself, in which
        // case that step's own code is skipped.
        if (!PatchProxy.applyVoidTwoRefs(config, scene, prefetcher, WarmupPrefetcher.class, "5")) {
            prefetcher.logWarmup("warmupConfig = " + config.toString());

            // 视频预下载
            if (!PatchProxy.applyVoidOneRefs(config, prefetcher, WarmupPrefetcher.class, "17")) {
                WarmupVideoManager videoManager = (WarmupVideoManager) ServiceLocator.get(1557978432);
                if (config.mDisableVideoWarmup) {
                    videoManager.cancelAll();
                } else {
                    WarmupVideoConfig videoConfig = config.mWarmupVideoConfig;
                    // A missing video config still reaches startWarmup as null, while a present
                    // config with an empty video list is ignored, leaving current video warmup as
                    // it was.
                    if (videoConfig == null) {
                        videoManager.startWarmup(null);
                    } else if (!CollectionUtils.isEmpty(videoConfig.mWarmupVideoList)) {
                        videoManager.startWarmup(videoConfig);
                    }
                }
            }

            // 文件预下载
            if (!PatchProxy.applyVoidOneRefs(config, prefetcher, WarmupPrefetcher.class, "16")) {
                WarmupManager fileManager = (WarmupManager) ServiceLocator.get(-1853288573);
                WarmupFileConfig fileConfig = config.mWarmupFileConfig;
                if (config.mDisableFileWarmup) {
                    fileManager.cancelAll();
                } else if (!prefetcher.aggressive || fileConfig != null && fileConfig.isAggressiveMode()) {
                    if (fileConfig == null) {
                        fileManager.updateTasks(null, false);
                    } else if (!CollectionUtils.isEmpty(fileConfig.mWarmupFiles)) {
                        fileManager.updateTasks(fileConfig.mWarmupFiles, fileConfig.isAggressiveMode());
                    }
                }
            }

            // zip 预下载
            if (!PatchProxy.applyVoidOneRefs(config, prefetcher, WarmupPrefetcher.class, "15")) {
                // The precache manager is held as a WarmupManager, which compiles only because
                // PrecacheManager is assignable to it; the zip step follows the same rules as the
                // file step.
                WarmupManager zipManager = (PrecacheManager) ServiceLocator.get(1190745050);
                WarmupZipConfig zipConfig = config.mWarmupZipConfig;
                if (config.mDisableZipWarmup) {
                    zipManager.cancelAll();
                } else if (!prefetcher.aggressive || zipConfig != null && zipConfig.isAggressiveMode()) {
                    if (zipConfig == null) {
                        zipManager.updateTasks(null, false);
                    } else if (!CollectionUtils.isEmpty(zipConfig.mWarmupZips)) {
                        zipManager.updateTasks(zipConfig.mWarmupZips, zipConfig.isAggressiveMode());
                    }
                }
            }

            // The finish log runs as its own pool task so logging does not hold up this thread.
            if (!PatchProxy.applyVoidTwoRefs(config, scene, null, WarmupLogger.class, "16")) {
                ThreadPools.execute(new WarmupConfigFinishLogTask(config, scene));
            }
        }
    }
}
