/*
 * Receives a file download's result path and code, its cancellation, and its progress.
 */
package app.download.listener;

public interface FileDownloadListener {
    void onFileReady(String path, int code);

    void onCancelled();

    void onProgress(double progress);
}
