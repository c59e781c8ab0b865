/*
 * Callback for a move from one position to another, with a progress flag.
 */
package app.atlas.player;

/**
 * 回调 位置发生变化事件
 */
public interface PositionListener {
    void onPositionChanged(int previousPos, int currentPos, boolean isProgressChange);
}
