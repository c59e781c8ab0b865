/*
 * Implements each DownloadListener callback as an empty method, so a subclass overrides only the
 * events it handles and inherits no-ops for the rest. It holds no state and needs no call order.
 */
package download;

import app.download.listener2.DownloadListener;
import metrics.MetricsInfo;

/** A download listener that ignores every event; a listener overrides the events it wants. */
public class DownloadListenerAdapter implements DownloadListener {
    /**
     * Every callback here returns without acting. A method added to DownloadListener needs its own
     * empty override here, or this concrete class stops compiling.
     */
    @Override public void onStart() { }
    @Override public void onPause() { }
    @Override public void onResume(long fromBytes) { }
    /**
     * Range, retry and segment callbacks also do nothing here, so byte counts reach only
     * subclasses that override them.
     */
    @Override public void onRangeReceived(media.LaunchModel2 media, long bytesReceived, long totalBytes) { }
    @Override public void onComplete() { }
    @Override public void onAttached(media.TimeSpan target) { }
    @Override public void onErrorAt(long atBytes, Throwable error) { }
    @Override public void onFailure(Throwable error) { }
    @Override public void onCancelled() { }
    @Override public void onLegacyStart() { }
    @Override public void onLegacyChunk(media.LaunchModel2 media) { }
    @Override public void onProgress(long bytes) { }
    @Override public void onConfigured(MetricsInfo info) { }
    @Override public void onMetaUpdated(app.metrics3.TimestampProvider provider, app.metrics3.TimestampSource hint, long value) { }
    @Override public void onLegacyProgress(long bytes) { }
    @Override public void onLegacyError(Throwable error) { }
    @Override public void onSizeKnown(long totalBytes) { }
    @Override public void onRetryError(long value, Throwable throwable) { }
    @Override public void onSegmentDone(long atStart, long bytesDone) { }
    @Override public void onRelease() { }
    @Override public void onReset() { }
    @Override public void onIdle() { }
    @Override public void onLegacyDone() { }
}
