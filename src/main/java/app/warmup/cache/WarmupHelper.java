/*
 * Lookup and file utilities for warmup resources. The two getWarmupResourceInfo methods take the
 * current WarmupConfig from the WarmupInitModule in ServiceLocator and scan its zip, file and, for
 * resource keys only, video lists in that order, returning the first matching DownloadRequest or
 * null. Matching is by exact resource key through findResourceInWarmupList, or by comparing cache
 * keys from getCacheKey through matchesUrl; both log the hit through logWarmup. calculateSize and
 * countFiles walk a directory tree recursively.
 */
package app.warmup.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.util.HodorCacheUtil;
import com.velbeno.utility.Log;

import java.io.File;
import java.util.List;

import service.ServiceLocator;
import util.CollectionUtils;
import init.WarmupInitModule;
import model.DownloadRequest;
import model.WarmupConfig;
import model.WarmupFileConfig;
import model.WarmupVideoConfig;
import model.WarmupZipConfig;

/**
 * 支持 warmup 的工具类
 */
public class WarmupHelper {

    /**
     * 获取缓存 key
     */
    public static String getCacheKey(@androidx.annotation.NonNull String url) {
        Object proxyResult = PatchProxy.applyOneRefs(url, null, WarmupHelper.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Both the queried url and each resource's first url go through this method, so matchesUrl
        // compares keys derived the same way.
        return HodorCacheUtil.getCacheKey(url, false);
    }

    /**
     * warmup 日志记录
     */
    public static void logWarmup(@androidx.annotation.NonNull String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, WarmupHelper.class, "6")) {
            return;
        }
        // Messages are logged at info level under the tag "warmup" with the prefix
        // "warmup_helper:".
        Log.info("warmup", "warmup_helper:" + msg);
    }

    /**
     * 计算文件大小
     */
    public static long calculateSize(@androidx.annotation.NonNull File file) {
        Object proxyResult = PatchProxy.applyOneRefs(file, null, WarmupHelper.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).longValue();
        }
        // A missing path, or a directory whose listFiles returns null, adds 0; e.g. a directory
        // with files of 10 and 20 bytes and a subdirectory holding a 5-byte file gives 35.
        long size = 0;
        if (file.exists()) {
            if (file.isFile()) {
                size = file.length();
            } else if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null && children.length > 0) {
                    for (File item : children) {
                        size += calculateSize(item);
                    }
                }
            }
        }

        return size;
    }

    /**
     * 统计文件数量
     */
    public static int countFiles(@androidx.annotation.NonNull File file) {
        Object proxyResult = PatchProxy.applyOneRefs(file, null, WarmupHelper.class, "8");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        int count = 0;
        if (file.exists() && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null && children.length > 0) {
                // Every direct child counts, directories included, and then the count inside each
                // child is added; e.g. a directory holding one file and a subdirectory with two
                // files gives 2 + 2 = 4. A plain file or a missing path gives 0.
                count += children.length;
                for (File item : children) {
                    count += countFiles(item);
                }
            }
        }
        return count;
    }

    /**
     * 按 resourceKey 依次在 zip、file、video 配置中查找预热资源
     */
    public static DownloadRequest getWarmupResourceInfoWithResourceKey(@androidx.annotation.NonNull String resourceKey) {
        Object proxyResult = PatchProxy.applyOneRefs(resourceKey, null, WarmupHelper.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (DownloadRequest) proxyResult;
        }
        WarmupInitModule warmupInitComp = (WarmupInitModule) ServiceLocator.get(-1480684455);
        WarmupConfig config = warmupInitComp.getWarmupConfig();
        // A null config means nothing can match, so null is returned.
        if (config == null) {
            return null;
        }
        DownloadRequest warmupResource = null;
        // Lists are tried zip, then file, then video, and the first hit is returned; a key present
        // in both the zip and file lists yields the zip entry.
        WarmupZipConfig warmupZipConfig = config.mWarmupZipConfig;
        if (warmupZipConfig != null && !CollectionUtils.isEmpty(warmupZipConfig.mWarmupZips)) {
            warmupResource = findResourceInWarmupList(resourceKey, warmupZipConfig.mWarmupZips, "getWarmupResourceInfoWithResourceKey zip ");
            if (warmupResource != null) {
                return warmupResource;
            }
        }
        WarmupFileConfig warmupFileConfig = config.mWarmupFileConfig;
        if (warmupFileConfig != null && !CollectionUtils.isEmpty(warmupFileConfig.mWarmupFiles)) {
            warmupResource = findResourceInWarmupList(resourceKey, warmupFileConfig.mWarmupFiles, "getWarmupResourceInfoWithResourceKey file ");
            if (warmupResource != null) {
                return warmupResource;
            }
        }
        WarmupVideoConfig warmupVideoConfig = config.mWarmupVideoConfig;
        if (warmupVideoConfig != null && !CollectionUtils.isEmpty(warmupVideoConfig.mWarmupVideoList)) {
            warmupResource = findResourceInWarmupList(resourceKey, warmupVideoConfig.mWarmupVideoList, "getWarmupResourceInfoWithResourceKey video ");
            if (warmupResource != null) {
                return warmupResource;
            }
        }
        return null;
    }

    /**
     * 在列表中查找 resourceKey 相同的资源，找到时记录日志
     */
    public static DownloadRequest findResourceInWarmupList(@androidx.annotation.NonNull String resourceKey,
                                                           List<DownloadRequest> warmupReqs, String tag) {
        Object proxyResult = PatchProxy.applyThreeRefs(resourceKey, warmupReqs, tag, null, WarmupHelper.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (DownloadRequest) proxyResult;
        }
        // Linear scan: the first request whose mResourceKey equals resourceKey wins, and a null
        // mResourceKey never matches. Callers pass only non-empty lists.
        for (DownloadRequest warmupReq : warmupReqs) {
            if (resourceKey.equals(warmupReq.mResourceKey)) {
                // The tag names the caller and the list kind, so the log shows which search found
                // the request.
                logWarmup(tag + warmupReq.toString());
                return warmupReq;
            }
        }
        return null;
    }

    /**
     * 按 url 的缓存 key 在 zip、file 配置中查找预热资源
     */
    public static DownloadRequest getWarmupResourceInfoWithUrl(@androidx.annotation.NonNull String url) {
        Object proxyResult = PatchProxy.applyOneRefs(url, null, WarmupHelper.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (DownloadRequest) proxyResult;
        }
        // The url's cache key is computed once and compared against every candidate.
        String url_Key = getCacheKey(url);
        WarmupInitModule warmupInitComp = (WarmupInitModule) ServiceLocator.get(-1480684455);
        WarmupConfig config = warmupInitComp.getWarmupConfig();
        if (config == null) {
            return null;
        }
        WarmupZipConfig warmupZipConfig = config.mWarmupZipConfig;
        if (warmupZipConfig != null && !CollectionUtils.isEmpty(warmupZipConfig.mWarmupZips)) {
            List<DownloadRequest> warmupReqs = warmupZipConfig.mWarmupZips;
            for (DownloadRequest warmupReq : warmupReqs) {
                if (matchesUrl(url_Key, warmupReq, "getWarmupResourceInfoWithUrl zip ")) {
                    return warmupReq;
                }
            }
        }

        // Only the zip and file lists are searched here; the video list is not used for url
        // lookups.
        WarmupFileConfig warmupFileConfig = config.mWarmupFileConfig;
        if (warmupFileConfig != null && !CollectionUtils.isEmpty(warmupFileConfig.mWarmupFiles)) {
            List<DownloadRequest> warmupReqs = warmupFileConfig.mWarmupFiles;
            for (DownloadRequest warmupReq : warmupReqs) {
                if (matchesUrl(url_Key, warmupReq, "getWarmupResourceInfoWithUrl file ")) {
                    return warmupReq;
                }
            }
        }

        return null;
    }

    /**
     * 比较资源首个 url 的缓存 key 是否与 urlKey 相同，相同时记录日志
     */
    public static boolean matchesUrl(String urlKey, DownloadRequest warmupReq, String tag) {
        Object proxyResult = PatchProxy.applyThreeRefs(urlKey, warmupReq, tag, null, WarmupHelper.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // A request with an empty url list cannot match.
        if (CollectionUtils.isEmpty(warmupReq.mUrls)) {
            return false;
        }
        // Only the first url of mUrls is compared; e.g. a request whose later urls match but whose
        // first does not returns false.
        String key = getCacheKey(warmupReq.mUrls.get(0).getUrl());
        if (urlKey.equals(key)) {
            logWarmup(tag + warmupReq.toString());
            return true;
        }
        return false;
    }
}
