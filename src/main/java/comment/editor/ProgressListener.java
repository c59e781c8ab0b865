/*
 * Receives progress updates as a single float value.
 */
package comment.editor;

public interface ProgressListener {
    void onProgress(float progress);
}
