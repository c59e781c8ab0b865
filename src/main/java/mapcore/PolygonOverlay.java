package mapcore;

/**
 * A polygon drawn on the map.
 */
public interface PolygonOverlay {
}
