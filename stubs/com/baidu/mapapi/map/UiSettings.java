/*
 * Only stores gesture and compass flags; setAllGesturesEnabled sets scroll, zoom, rotate and
 * overlooking, but not compass or enlargeCenter.
 */
package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class UiSettings {
    boolean compass = true, scroll = true, zoom = true, rotate = true, overlooking = true, enlargeCenter;

    public void setAllGesturesEnabled(boolean e) { scroll = zoom = rotate = overlooking = e; }
    public void setCompassEnabled(boolean e) { compass = e; }
    public void setEnlargeCenterWithDoubleClickEnable(boolean e) { enlargeCenter = e; }
    public void setOverlookingGesturesEnabled(boolean e) { overlooking = e; }
    public void setRotateGesturesEnabled(boolean e) { rotate = e; }
    public void setScrollGesturesEnabled(boolean e) { scroll = e; }
    public void setZoomGesturesEnabled(boolean e) { zoom = e; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public boolean isOverlookingGesturesEnabled() { return overlooking; }
    public boolean isCompassEnabled() { return compass; }
}
