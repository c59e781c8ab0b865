package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType { none, drop, grow, jump }

    LatLng position;
    BitmapDescriptor icon;
    String title;
    float rotate, alpha = 1f, scaleX = 1f, scaleY = 1f, anchorX = 0.5f, anchorY = 1f;
    boolean draggable, flat, perspective;
    InfoWindow infoWindow;
    MarkerAnimateType animateType = MarkerAnimateType.none;

    public MarkerOptions zIndex(int z) { zIndex = z; return this; }
    public MarkerOptions rotate(float r) { rotate = r; return this; }
    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions perspective(boolean p) { perspective = p; return this; }
    public MarkerOptions scaleX(float s) { scaleX = s; return this; }
    public MarkerOptions scaleY(float s) { scaleY = s; return this; }
    public MarkerOptions title(String t) { title = t; return this; }
    public MarkerOptions infoWindow(InfoWindow w) { infoWindow = w; return this; }
    public MarkerOptions flat(boolean f) { flat = f; return this; }
    public MarkerOptions icon(BitmapDescriptor i) { icon = i; return this; }
    public MarkerOptions alpha(float a) { alpha = a; return this; }
    public MarkerOptions visible(boolean v) { visible = v; return this; }
    public MarkerOptions extraInfo(Bundle b) { extraInfo = b; return this; }
    public MarkerOptions draggable(boolean d) { draggable = d; return this; }
    /**
     * The animation type is stored but newOverlay never passes it to the Marker, so no drop, grow
     * or jump plays when the marker is added. The SDK plays that animation on add.
     */
    public MarkerOptions animateType(MarkerAnimateType t) { animateType = t; return this; }
    public MarkerOptions anchor(float x, float y) { anchorX = x; anchorY = y; return this; }

    @Override
    Overlay newOverlay() {
        if (position == null) throw new IllegalStateException("when you add marker, you must set the position");
        Marker m = new Marker();
        m.position = position; m.icon = icon; m.title = title; m.rotate = rotate; m.alpha = alpha;
        m.scaleX = scaleX; m.scaleY = scaleY; m.anchorX = anchorX; m.anchorY = anchorY;
        m.draggable = draggable; m.flat = flat; m.perspective = perspective; m.infoWindow = infoWindow;
        return m;
    }
}
