/*
 * Handles a click on a marker's info window by sending up to two events through the marker's host
 * map view: onInfoWindowClick, addressed to the info-window view's id, and then
 * onMarkerInfoWindowClick, addressed to the marker's id.
 */
package app.map.overlay;

import mapcore.InfoWindow2;

import com.kwai.robust.PatchProxy;

public final class CircleClickListener implements InfoWindow2.ClickListener {
    public final BasicMapView infoWindowView;
    public final MapMarker marker;

    @Override
    public final void onInfoWindowClick() {
        // When the patch proxy reports that it handled the call, neither event is sent and
        // onMethodExit is not reached.
        if (PatchProxy.applyVoidWithListener(null, this, CircleClickListener.class, "1")) {
            return;
        }
        MapHostView mapView = this.marker.mapView;
        // A marker that is not attached to a map view has no one to receive the event, so nothing
        // is sent.
        if (mapView != null) {
            MapHostView.sendEvent(mapView, this.infoWindowView.getId(), "onInfoWindowClick", null, 4, null);
        }
        MapMarker mapMarker = this.marker;
        // The field is read again for the second event, so each send checks for null on its own.
        MapHostView mapView2 = mapMarker.mapView;
        if (mapView2 != null) {
            MapHostView.sendEvent(mapView2, mapMarker.getId(), "onMarkerInfoWindowClick", null, 4, null);
        }
        PatchProxy.onMethodExit(CircleClickListener.class, "1");
    }

    public CircleClickListener(BasicMapView infoWindowView, MapMarker marker) {
        this.infoWindowView = infoWindowView;
        this.marker = marker;
    }
}
