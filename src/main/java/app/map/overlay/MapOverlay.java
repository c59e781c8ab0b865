/*
 * An overlay view that is added to a host map view by attachToMap and taken off the map by remove.
 */
package app.map.overlay;

public interface MapOverlay {
    void attachToMap(MapHostView mapView);

    void remove();
}
