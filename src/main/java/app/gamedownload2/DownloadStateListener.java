/*
 * PlcStyleView extends this listener, so every style view also receives a download's numeric
 * progress updates, pause and status changes, cancellation and visibility changes.
 */
package app.gamedownload2;

/**
 * Callback interface for tracking game download state changes.
 */
public interface DownloadStateListener {
    void onSpeedChanged(long speed, long duration);
    void onSizeChanged(long size, long pageId);
    void onProgressChanged(long percent, long duration);
    void onPauseChanged(boolean paused);
    void onStatusChanged(int status);
    void onCancel();
    void onVisibilityChanged(boolean previousIsVisible);
}
