package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class CircleOptions extends OverlayOptions {
    LatLng center;
    int fillColor = 0xFF000000, radius;
    Stroke stroke;

    public CircleOptions center(LatLng c) { center = c; return this; }
    public CircleOptions fillColor(int c) { fillColor = c; return this; }
    public CircleOptions radius(int r) { radius = r; return this; }
    public CircleOptions stroke(Stroke s) { stroke = s; return this; }

    @Override
    Overlay newOverlay() {
        if (center == null) throw new IllegalArgumentException("circle center can not be null");
        Circle c = new Circle();
        c.center = center; c.fillColor = fillColor; c.radius = radius; c.stroke = stroke;
        return c;
    }
}
