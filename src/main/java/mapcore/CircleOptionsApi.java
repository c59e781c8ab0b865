/*
 * Chainable circle settings, each setter returning the options type, passed to MapApi.addOverlay
 * to draw the circle.
 */
package mapcore;

import mapgeo.LatLngPoint;

/**
 * Options of a circle overlay.
 */
public interface CircleOptionsApi extends OverlayOptions2 {
    CircleOptionsApi setRadius(int radius);

    CircleOptionsApi setFillColor(int color);

    CircleOptionsApi setCenter(LatLngPoint center);

    CircleOptionsApi setStroke(int strokeWidth, int color);
}
