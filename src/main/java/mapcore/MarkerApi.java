/*
 * A marker overlay with readable and writable position, icon, title, anchor, scale, alpha,
 * rotation, flat and perspective state, and draggability. An animation is attached with
 * setAnimation and played with startAnimation; info windows are shown and hidden on the marker
 * itself.
 */
package mapcore;

import mapanim.MarkerAnimation;
import mapgeo.LatLngPoint;

/**
 * A marker drawn on the map.
 */
public interface MarkerApi extends Overlay2 {
    boolean isDraggable();

    float getAlpha();

    float getScaleX();

    float getAnchorX();

    float getAnchorY();

    float getScaleY();

    void hideInfoWindow();

    void startAnimation();

    BitmapDescriptor getIcon();

    String getId();

    LatLngPoint getPosition();

    String getTitle();

    float getRotation();

    InfoWindow2 getInfoWindow();

    boolean isFlat();

    boolean isPerspective();

    void setPerspective(boolean perspective);

    void setDraggable(boolean draggable);

    void setRotation(float rotation);

    void setAnimation(MarkerAnimation animation);

    /**
     * Takes x and y together; they are read back separately through getAnchorX and getAnchorY.
     */
    void setAnchor(float x, float y);

    void setScaleX(float scaleX);

    void setFlat(boolean flat);

    void setScaleY(float scaleY);

    void setPosition(LatLngPoint point);

    void setTitle(String title);

    void showInfoWindow(InfoWindow2 infoWindow);

    void setAlpha(float alpha);

    void setIcon(BitmapDescriptor bitmapDescriptor);
}
