/*
 * Callback for the start of a seek and for a seek range.
 */
package comment.editor;

public interface SeekCallback {
    void onStart();
    void onSeekRange(int s, int e);
}
