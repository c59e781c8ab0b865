/*
 * Listener for progress updates and completion, each reported as an int plus a String.
 */
package im.share;

public interface ProgressCallback {
    void onComplete(int current, String total);

    void onProgress(int total, String progress);
}
