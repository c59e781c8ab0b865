/*
 * Receives download lifecycle events: task creation, start, per-part progress and completion.
 */
package app.download.listener;

import com.velbeno.download.DownloadTask;

public interface DownloadEventListener {
    void onTaskCreated(DownloadTask downloadTask);

    void onPartProgress(int part, int progress, int total);

    void onComplete();

    void onStart();
}
