/*
 * Answers where a downloaded warmup resource lives and whether it is complete. Resources sit in a
 * .warmup directory in internal or external app storage, named by the cache key WarmupHelper
 * derives from a request's first URL. Lookups by resource key go through WarmupHelper to find the
 * request, then follow the URL path, which checks the file or directory size against the content
 * length in WarmupCache before returning it. Availability checks ask AwesomeCache instead, and
 * callback and update calls are forwarded to the file and precache download managers.
 */
package app.warmup;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCache;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import java.io.File;

import api.ResourceManager;

import app.AppContext;

import app.warmup.cache.WarmupCache;
import app.warmup.cache.WarmupHelper;

import app.callback8.StringPairCallback;

import download.dispatch.PrecacheManager;
import download.dispatch.WarmupManager;

import warmup.FindResourceSuccessLogTask;
import warmup.WarmupLogger;

import model.DownloadRequest;

import service.ServiceLocator;

import threads.ThreadPools;

import utility.CollectionUtils;
import util.StringUtils;

public class WarmupResourceManager implements ResourceManager {
    /**
     * Both directories are resolved once at class load from the app context, which must be ready
     * before this class is first used; WarmupPrefetcher deletes and sweeps these same directories.
     */
    public static final File externalWarmupDir =
            new File(AppContext.INSTANCE.getAppContext().getExternalFilesDir(null), ".warmup");
    public static final File internalWarmupDir =
            new File(AppContext.INSTANCE.getAppContext().getFilesDir(), ".warmup");

    @Override
    public String getResourcePath(@NonNull String resourceKey) {
        Object result = PatchProxy.applyOneRefs(resourceKey, this, WarmupResourceManager.class, "8");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return getResourcePathByKey(resourceKey, null);
    }

    @Override
    public String getCacheKey(@NonNull String url) {
        Object result = PatchProxy.applyOneRefs(url, this, WarmupResourceManager.class, "6");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return WarmupHelper.getCacheKey(url);
    }

    @Override
    public String getResourcePathByUrl(@NonNull String url) {
        Object result = PatchProxy.applyOneRefs(url, this, WarmupResourceManager.class, "7");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return getResourcePathByUrl(url, null);
    }

    public static void logResource(@NonNull String content) {
        if (PatchProxy.applyVoidOneRefs(content, null, WarmupResourceManager.class, "13")) {
            return;
        }
        Log.info("warmup", "resource_manager:" + content);
    }

    @Override
    public boolean isAvailableByKey(@NonNull String resourceKey) {
        boolean cached = false;
        Object result = PatchProxy.applyOneRefs(resourceKey, this, WarmupResourceManager.class, "12");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        DownloadRequest downloadRequest = WarmupHelper.getWarmupResourceInfoWithResourceKey(resourceKey);
        if (downloadRequest != null && !CollectionUtils.isEmpty(downloadRequest.mUrls)) {
            String cacheKey = getCacheKey(downloadRequest.mUrls.get(0).getUrl());
            cached = AwesomeCache.isFullyCached(cacheKey);
            logResource("resourceVideoAvailableWithResourceKey  resourceKey = " + resourceKey + " cacheKey = " + cacheKey + " cached = " + cached);
        }
        return cached;
    }

    @Override
    public boolean isAvailableByUrl(@NonNull String url) {
        Object result = PatchProxy.applyOneRefs(url, this, WarmupResourceManager.class, "11");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        String cacheKey = getCacheKey(url);
        boolean cached = AwesomeCache.isFullyCached(cacheKey);
        logResource("resourceVideoAvailableWithUrl  url = " + url + " cacheKey = " + cacheKey + " cached = " + cached);
        return cached;
    }

    @Override
    public void addCallback(@NonNull String resourceKey, @NonNull StringPairCallback callback) {
        if (PatchProxy.applyVoidTwoRefs(resourceKey, callback, this, WarmupResourceManager.class, "2")) {
            return;
        }

        ((PrecacheManager) ServiceLocator.get(1190745050)).addCallback(resourceKey, callback);
        ((WarmupManager) ServiceLocator.get(-1853288573)).addCallback(resourceKey, callback);
    }

    @Override
    public void removeCallback(@NonNull String resourceKey, @NonNull StringPairCallback callback) {
        if (PatchProxy.applyVoidTwoRefs(resourceKey, callback, this, WarmupResourceManager.class, "3")) {
            return;
        }

        ((PrecacheManager) ServiceLocator.get(1190745050)).removeCallback(resourceKey, callback);
        ((WarmupManager) ServiceLocator.get(-1853288573)).removeCallback(resourceKey, callback);
    }

    @Override
    public String getResourcePathByKey(@NonNull String resourceId, String subFileName) {
        Object result = PatchProxy.applyTwoRefs(resourceId, subFileName, this, WarmupResourceManager.class, "9");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        DownloadRequest downloadRequest = WarmupHelper.getWarmupResourceInfoWithResourceKey(resourceId);
        if (downloadRequest != null && !CollectionUtils.isEmpty(downloadRequest.mUrls)) {
            String url = downloadRequest.mUrls.get(0).getUrl();
            return getResourcePathByUrl(url, subFileName);
        }
        return null;
    }

    @Override
    public void updateResources(@NonNull CDNUrl[] file, boolean compress) {
        if (PatchProxy.isSupport(WarmupResourceManager.class) && PatchProxy.applyVoidTwoRefs(file, compress, this, WarmupResourceManager.class, "5")) {
            return;
        }
        PrecacheManager warmupManager = (PrecacheManager) ServiceLocator.get(1190745050);
        warmupManager.forceUpdate(file, null, WarmupHelper.getWarmupResourceInfoWithUrl(file[0].getUrl()), compress);
    }

    @Override
    public void forceUpdateResources(@NonNull CDNUrl[] file, boolean compress) {
        if (PatchProxy.isSupport(WarmupResourceManager.class) && PatchProxy.applyVoidTwoRefs(file, compress, this, WarmupResourceManager.class, "4")) {
            return;
        }
        WarmupManager warmupManager = (WarmupManager) ServiceLocator.get(-1853288573);
        warmupManager.forceUpdate(file, null, WarmupHelper.getWarmupResourceInfoWithUrl(file[0].getUrl()), compress);
    }

    @Override
    public String getResourcePathByUrl(@NonNull String url, String subFileName) {
        Object result = PatchProxy.applyTwoRefs(url, subFileName, this, WarmupResourceManager.class, "10");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        logResource("resource path with url:" + url);
        final String cacheKey = getCacheKey(url);
        logResource("resource path with url:" + url + " cacheKey:" + cacheKey);
        File file = getWarmupFile(cacheKey, true);
        // Internal storage is tried first; if that file is absent the external path is used even
        // when it does not exist, and the checks below then reject it.
        if (!file.exists()) {
            file = getWarmupFile(cacheKey, false);
        }
        // A non-empty subFileName selects an entry inside the resource directory, and the size
        // check then applies to that entry.
        if (!StringUtils.isEmpty(subFileName)) {
            file = new File(file, subFileName);
        }
        // Expected size recorded for this path in WarmupCache; a file must match it exactly and a
        // directory must match the total from WarmupHelper.calculateSize. E.g. expected 2048 with
        // a 2048-byte file is valid, while 2000 bytes posts check_file_failed.
        long contentLength = WarmupCache.getContentLength(file.getPath());
        boolean valid = false;
        Object result2;
        // A PatchProxy hook may decide validity itself, in which case the size checks and failure
        // logs below are skipped.
        if (PatchProxy.isSupport(WarmupResourceManager.class) && (result2 = PatchProxy.apply(new Object[]{url, subFileName, file, Boolean.TRUE, contentLength}, null, WarmupResourceManager.class, "1")) != PatchProxyResult.class) {
            valid = ((Boolean) result2).booleanValue();
        } else if (!file.exists()) {
            logResource("valid file exists:false path" + file.getPath());
            WarmupLogger.postFindResourceFailed(url, subFileName, true, file, "file_not_exists");
        } else if (file.isFile()) {
            logResource("valid file path" + file.getPath() + " file.length():" + file.length() + " checkFileLength:" + contentLength);
            valid = file.length() == contentLength;
            if (!valid) {
                WarmupLogger.postFindResourceFailed(url, subFileName, true, file, "check_file_failed");
            }
        } else {
            logResource("valid isDirectory");
            // Reached when the path exists but is not a plain file; anything other than a
            // directory is reported as missing.
            if (file.isDirectory()) {
                long dirLength = WarmupHelper.calculateSize(file);
                logResource("valid Directory path" + file.getPath() + " dir.length():" + dirLength + " checkFileLength:" + contentLength);
                valid = dirLength == contentLength;
                if (!valid) {
                    WarmupLogger.postFindResourceFailed(url, subFileName, true, file, "check_file_failed");
                }
            } else {
                valid = false;
                WarmupLogger.postFindResourceFailed(url, subFileName, true, file, "file_not_exists");
            }
        }

        // The failure branches above have already posted their own logs; here a success log is
        // queued on the thread pool before the path is returned.
        if (valid) {
            logResource("resource path with url:" + url + " cacheKey:" + cacheKey + " valid:" + valid);
            if (!PatchProxy.isSupport(WarmupLogger.class)
                    || !PatchProxy.applyVoidFourRefs(url, subFileName, Boolean.TRUE, file, null, WarmupLogger.class, "6")) {
                ThreadPools.execute(new FindResourceSuccessLogTask(url, subFileName, true, file));
            }

            return file.getPath();
        }
        return null;
    }

    /**
     * Builds the path only; the file is neither checked nor created, so callers test exists()
     * themselves.
     */
    public static File getWarmupFile(@NonNull String cacheKey, boolean isInternal) {
        if (PatchProxy.isSupport(WarmupResourceManager.class)) {
            Object result = PatchProxy.applyTwoRefs(cacheKey, isInternal, null, WarmupResourceManager.class, "14");
            if (result != PatchProxyResult.class) {
                return (File) result;
            }
        }
        final File dir = isInternal ? internalWarmupDir : externalWarmupDir;
        return new File(dir, cacheKey);
    }
}
