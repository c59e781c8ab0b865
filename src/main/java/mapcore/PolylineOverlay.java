package mapcore;

/**
 * A polyline drawn on the map.
 */
public interface PolylineOverlay {
}
