package mapcore;

/**
 * A marker or view shown at a point of the map.
 */
public interface InfoWindow2 {

    /** Told when the marker is clicked. */
    interface ClickListener {
    }
}
