/*
 * Reports a click on a marker's info window as an onMarkerInfoWindowClick event, addressed to the
 * marker's id and sent through the marker's host map view.
 */
package app.map.overlay;

import mapcore.InfoWindow2;

import com.kwai.robust.PatchProxy;

public final class MarkerInfoWindowClickListener implements InfoWindow2.ClickListener {
    public final MapMarker marker;

    @Override
    public final void onInfoWindowClick() {
        if (PatchProxy.applyVoid(null, this, MarkerInfoWindowClickListener.class, "1")) {
            return;
        }
        MapMarker mapMarker = this.marker;
        MapHostView mapView = mapMarker.mapView;
        // If the marker has no host map view, the click is dropped silently.
        if (mapView != null) {
            MapHostView.sendEvent(mapView, mapMarker.getId(), "onMarkerInfoWindowClick", null, 4, null);
        }
    }

    public MarkerInfoWindowClickListener(MapMarker marker) {
        this.marker = marker;
    }
}
