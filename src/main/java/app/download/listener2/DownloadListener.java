/*
 * Callback contract for a download's lifecycle, covering start, pause and resume, byte progress
 * and size, segment completion, errors and retries, cancellation, release and reset; it is a
 * separate type from the DownloadListener that PostDownloadManager passes to DownloadManager.
 */
package app.download.listener2;

import metrics.MetricsInfo;
import app.metrics3.TimestampProvider;
import app.metrics3.TimestampSource;
import media.LaunchModel2;
import media.TimeSpan;

// 监听下载任务的状态
public interface DownloadListener {
    /**
     * No method has a default body, so every implementer must supply all of them, including the
     * Deprecated legacy ones.
     */
    void onStart();
    void onPause();
    void onResume(long fromBytes);
    void onRangeReceived(@androidx.annotation.NonNull LaunchModel2 media, long bytesReceived, long totalBytes);
    void onComplete();
    void onAttached(@androidx.annotation.NonNull TimeSpan target);
    void onErrorAt(long atBytes, @androidx.annotation.NonNull Throwable error);
    void onFailure(@androidx.annotation.NonNull Throwable error);
    void onCancelled();
    @Deprecated
    void onLegacyStart();
    @Deprecated
    void onLegacyChunk(@androidx.annotation.NonNull LaunchModel2 media);
    void onProgress(long bytes);
    void onConfigured(MetricsInfo info);
    void onMetaUpdated(TimestampProvider provider, TimestampSource hint, long value);
    @Deprecated
    void onLegacyProgress(long bytes);
    @Deprecated
    void onLegacyError(@androidx.annotation.NonNull Throwable error);
    void onSizeKnown(long totalBytes);
    void onRetryError(long value, Throwable throwable);
    void onSegmentDone(long atStart, long bytesDone);
    void onRelease();
    void onReset();
    void onIdle();
    @Deprecated
    void onLegacyDone();
}
