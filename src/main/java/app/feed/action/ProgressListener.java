/*
 * Callback that receives a progress value as an int.
 */
package app.feed.action;

public interface ProgressListener {
    void onProgress(int progress);
}
