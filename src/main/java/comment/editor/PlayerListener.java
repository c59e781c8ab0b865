/*
 * Player callbacks for range changes, position changes and start.
 */
package comment.editor;

public interface PlayerListener {
    void onRangeChanged(int i, int j, boolean k);
    void onPositionChanged(int i, int j);
    void onStart();
}
