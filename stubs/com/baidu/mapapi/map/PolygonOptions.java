package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class PolygonOptions extends OverlayOptions {
    List<LatLng> points;
    int fillColor = 0xFF000000;
    Stroke stroke;

    public PolygonOptions points(List<LatLng> p) { points = p; return this; }
    public PolygonOptions fillColor(int c) { fillColor = c; return this; }
    public PolygonOptions stroke(Stroke s) { stroke = s; return this; }

    @Override
    Overlay newOverlay() {
        if (points == null || points.size() <= 2) throw new IllegalStateException("when you add polygon, you must at least supply 3 points");
        Polygon p = new Polygon();
        p.points = points; p.fillColor = fillColor; p.stroke = stroke;
        return p;
    }
}
