package mapcore;

import mapgeo.LatLngPoint;

/**
 * Options of a dot overlay.
 */
public interface DotOptionsApi extends OverlayOptions2 {
    DotOptionsApi setColor(int color);

    DotOptionsApi setRadius(int radius);

    DotOptionsApi setCenter(LatLngPoint center);
}
