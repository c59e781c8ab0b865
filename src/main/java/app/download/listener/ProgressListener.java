/*
 * Single-method callback that receives progress as a double value.
 */
package app.download.listener;

public interface ProgressListener {
    void onProgress(double progress);
}
