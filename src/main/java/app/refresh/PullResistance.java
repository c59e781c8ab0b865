package app.refresh;

/**
 * Maps a pull percentage and a pull distance to a resisted offset.
 */
public interface PullResistance {
    public float resist(float percentage, float pullDistance);
}
