/*
 * Turns one installed package config into a stream of in-memory responses. For each manifest entry
 * it derives the MIME type and applies the script-only and once-per-process filters. It then
 * checks that the file exists under the package directory, reads it whole, and copies the entry's
 * headers into the match.
 */
package app.offline;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.hybrid.MatchedResult;
import app.hybrid.ResponseInfo;
import app.offline.model.OfflinePackageConfig;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import logging.Logger2;
import webview.cache.ProcessorResult;

/**
 * Reads the files of one installed offline package into matches for memory injection: one match per manifest
 * entry whose file is there (only scripts when blinkOnlyJs; each URL once per process when blinkOnlyOnce). Code
 * caches are the web engine's: none is read here.
 */
public final class ResponseFlatMap implements Function<OfflinePackageConfig, ObservableSource<MatchedResult>> {
    public final OfflineResourceHandler handler;
    public final boolean enableCodeCache;
    public final boolean useLastCodeCache;
    public final boolean blinkOnlyJs;
    public final boolean needJsCodeCache;
    public final boolean blinkOnlyOnce;

    public ResponseFlatMap(OfflineResourceHandler handler, boolean enableCodeCache, boolean useLastCodeCache,
            boolean blinkOnlyJs, boolean needJsCodeCache, boolean blinkOnlyOnce) {
        this.handler = handler;
        this.enableCodeCache = enableCodeCache;
        this.useLastCodeCache = useLastCodeCache;
        this.blinkOnlyJs = blinkOnlyJs;
        this.needJsCodeCache = needJsCodeCache;
        this.blinkOnlyOnce = blinkOnlyOnce;
    }

    @Override
    public ObservableSource<MatchedResult> apply(OfflinePackageConfig config) throws Exception {
        File dir = OfflinePackageManager.Companion.getPackageDir(config.hyId);
        List<MatchedResult> results = new ArrayList<>();
        // A package with no directory on disk yields an empty stream rather than an error.
        if (dir == null || !dir.isDirectory()) {
            return Observable.fromIterable(results);
        }
        for (Map.Entry<String, ResponseInfo> entry : config.manifests.entrySet()) {
            String path = entry.getKey();
            ResponseInfo info = entry.getValue();
            // Only the part before any ';' counts: "application/javascript; charset=utf-8" gives
            // "application/javascript". With no content type the result is "", which blinkOnlyJs
            // then drops.
            String mimeType = info.contentType != null ? info.contentType.split(";")[0].trim() : "";
            if (blinkOnlyJs && !mimeType.contains("javascript")) {
                continue;
            }
            String url = "https://" + path;
            // The injected set is only read here; this method adds nothing to it.
            if (blinkOnlyOnce && ProcessorResult.INSTANCE.injectedUrls.contains(url)) {
                continue;
            }
            File file = new File(dir, path);
            if (!file.isFile()) {
                continue;
            }
            // Each file is read fully into memory; an IOException propagates out of apply.
            byte[] data = Files.readAllBytes(file.toPath());
            // The headers are copied, so the match doesn't share the manifest entry's map.
            Map<String, String> headers = new LinkedHashMap<>(info.headerMap);
            results.add(new MatchedResult(Collections.singleton(url), new String[]{url}, data, mimeType, headers,
                    null, null, null));
        }
        Logger2.info("OfflineFileMatcher", "hyId " + config.hyId + " prepared " + results.size());
        return Observable.fromIterable(results);
    }
}
