package mapcore;

import android.view.View;

import mapgeo.LatLngPoint;

/**
 * A marker or view shown at a point of the map.
 */
public interface InfoWindow2 {
    LatLngPoint getPosition();

    View getView();

    /** Told when the marker is clicked. */
    interface ClickListener {
        void onInfoWindowClick();
    }
}
