/*
 * Fetches one bundle file on the calling thread, blocking on each request, with a client built for
 * API routes. Each url gets retryCount + 1 attempts before the next url is tried. A body is
 * streamed into a .part file beside the destination and renamed into place only once it is fully
 * written. The first success returns destFile; once every attempt has failed, the last error is
 * thrown.
 */
package app.config;

import com.kwai.framework.model.router.RouteType;
import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.kxb.update.model.DownloadPriority;
import kotlin.jvm.internal.DefaultConstructorMarker;
import network.BaseHttpClientFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import threads.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Downloads one bundle file: the urls are tried in order (each retried retryCount more times) through the app's HTTP
 * client until one answers; the file is written next to the destination and moved into place when complete.
 */
public final class PresetVersionDownloader {
    public final String bundleId;
    public final List<String> urls;
    public final File destFile;
    public final int retryCount;
    public final DownloadPriority priority;
    public final String extraInfo;

    public PresetVersionDownloader(String bundleId, List<String> urls, File destFile, int retryCount, DownloadPriority priority,
            String extraInfo) {
        this.bundleId = bundleId;
        this.urls = urls;
        this.destFile = destFile;
        this.retryCount = retryCount;
        this.priority = priority;
        this.extraInfo = extraInfo;
    }

    /** Defaults bridge: bit 8 of mask means no retries. */
    public PresetVersionDownloader(String bundleId, List<String> urls, File destFile, int retryCount, DownloadPriority priority,
            String extraInfo, int mask, DefaultConstructorMarker marker) {
        // With that bit set, retryCount is ignored and each url is tried exactly once.
        this(bundleId, urls, destFile, (mask & 8) != 0 ? 0 : retryCount, priority, extraInfo);
    }

    public File download() {
        OkHttpClient client = new BaseHttpClientFactory(RouteType.API, Schedulers.network).createHttpClient();
        File partFile = new File(destFile.getPath() + ".part");
        Throwable lastError = null;
        for (String url : urls) {
            // attempt runs from 0 to retryCount, so retryCount 2 with two urls allows up to six
            // requests, three per url in list order.
            for (int attempt = 0; attempt <= retryCount; attempt++) {
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-success code or a missing body records an error and continues with the
                    // same url. The try-with-resources still closes the response.
                    if (!response.isSuccessful() || response.body() == null) {
                        lastError = new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "http " + response.code() + " for " + url, null);
                        continue;
                    }
                    // A folder that cannot be made surfaces as an exception when the sink is
                    // opened, and that is handled as a failed attempt.
                    destFile.getParentFile().mkdirs();
                    try (BufferedSink sink = Okio.buffer(Okio.sink(partFile))) {
                        sink.writeAll(response.body().source());
                    }
                    // A failed rename is thrown into the catch below like any other failure, so it
                    // counts as an attempt and the part file is deleted.
                    if (!partFile.renameTo(destFile)) {
                        throw new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "fail to move " + partFile, null);
                    }
                    return destFile;
                } catch (Exception e) {
                    lastError = e;
                    // Deleting the part file keeps a half-written body from lasting past a failed
                    // attempt.
                    partFile.delete();
                }
            }
        }
        // A KxbException from the last attempt is rethrown as it is; any other last error is
        // wrapped with the bundle id. With no urls, the wrapper has no cause.
        throw lastError instanceof KxbException ? (KxbException) lastError
                : new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "fail to download " + bundleId, lastError);
    }
}
