package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class DotOptions extends OverlayOptions {
    LatLng center;
    int color = 0xFF000000, radius = 5;

    public DotOptions center(LatLng c) { center = c; return this; }
    public DotOptions color(int c) { color = c; return this; }
    public DotOptions radius(int r) { radius = r; return this; }

    @Override
    Overlay newOverlay() {
        if (center == null) throw new IllegalArgumentException("dot center can not be null");
        Dot d = new Dot();
        d.center = center; d.color = color; d.radius = radius;
        return d;
    }
}
