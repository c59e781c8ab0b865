/*
 * Declares the settings of a map marker as a fluent interface: every setter returns IMarkerOptions
 * so calls chain, and the nested enum lists the ways animateType can make a marker appear.
 */
package com.kwai.library.widget.map;

import android.os.Bundle;

import mapcore.BitmapDescriptor;
import mapcore.InfoWindow2;
import mapcore.OverlayOptions2;
import mapgeo.LatLngPoint;

/**
 * Options of a marker added to the map.
 */
public interface IMarkerOptions extends OverlayOptions2 {
    IMarkerOptions zIndex(int zIndex);

    IMarkerOptions rotation(float rotation);

    IMarkerOptions position(LatLngPoint point);

    IMarkerOptions perspective(boolean perspective);

    IMarkerOptions scaleY(float scaleY);

    IMarkerOptions scaleX(float scaleX);

    IMarkerOptions title(String title);

    IMarkerOptions infoWindow(InfoWindow2 infoWindow);

    IMarkerOptions flat(boolean flat);

    IMarkerOptions icon(BitmapDescriptor bitmapDescriptor);

    IMarkerOptions alpha(float alpha);

    IMarkerOptions visible(boolean visible);

    IMarkerOptions extraInfo(Bundle extraInfo);

    IMarkerOptions draggable(boolean draggable);

    IMarkerOptions animateType(IMarkerAnimateType type);

    /**
     * The only setter that takes two values, the x and y of the anchor, in one call.
     */
    IMarkerOptions anchor(float x, float y);

    /** How a marker appears when added. */
    enum IMarkerAnimateType {
        none, drop, grow, jump
    }
}
