package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class Circle extends Overlay {
    LatLng center;
    int fillColor, radius;
    Stroke stroke;

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int fillColor) { this.fillColor = fillColor; }
    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }
    public Stroke getStroke() { return stroke; }
    public void setStroke(Stroke stroke) { this.stroke = stroke; }
}
