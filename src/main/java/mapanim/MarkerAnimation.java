package mapanim;

/**
 * An animation played on a marker.
 */
public interface MarkerAnimation {
    void setDuration(long durationMs);
}
