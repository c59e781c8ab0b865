package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class Marker extends Overlay {
    private static int nextId;
    final String id = "marker_" + (++nextId);
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float rotate, alpha = 1f, scaleX = 1f, scaleY = 1f, anchorX = 0.5f, anchorY = 1f;
    boolean draggable, flat, perspective;
    InfoWindow infoWindow;
    Animation animation;

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public float getRotate() { return rotate; }
    public void setRotate(float rotate) { this.rotate = rotate; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getScaleX() { return scaleX; }
    public void setScaleX(float scaleX) { this.scaleX = scaleX; }
    public float getScaleY() { return scaleY; }
    public void setScaleY(float scaleY) { this.scaleY = scaleY; }
    public float getAnchorX() { return anchorX; }
    public float getAnchorY() { return anchorY; }
    public void setAnchor(float x, float y) { anchorX = x; anchorY = y; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean flat) { this.flat = flat; }
    public boolean isPerspective() { return perspective; }
    public void setPerspective(boolean perspective) { this.perspective = perspective; }
    public InfoWindow getInfoWindow() { return infoWindow; }
    public void setAnimation(Animation animation) { this.animation = animation; }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        if (map != null) map.showInfoWindow(infoWindow);
    }

    public void hideInfoWindow() {
        if (map != null && infoWindow != null) map.infoWindows.remove(infoWindow);
        infoWindow = null;
    }

    /** Plays the set animation at once: the stand-in draws nothing, so the animation just ends. */
    public void startAnimation() {
        if (animation != null) animation.finish();
    }
}
