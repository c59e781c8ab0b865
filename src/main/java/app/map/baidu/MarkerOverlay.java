/*
 * Adapts a Baidu Marker to the MarkerApi interface, and also passes it to OverlayWrapper for the
 * shared overlay operations. Getters read from the marker and turn Baidu types into the app's
 * LatLngPoint, BitmapDescriptorImpl and InfoWindowWrapper, making a new object on each call.
 * Setters unwrap in the other direction. With a null marker, every getter returns false, 0 or
 * null, and every other method does nothing.
 */
package app.map.baidu;

import mapcore.BitmapDescriptor;
import mapcore.InfoWindow2;
import mapcore.MarkerApi;

import mapanim.MarkerAnimation;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import map.baidu.animation.MarkerAnimationImpl;

import mapgeo.LatLngPoint;

public class MarkerOverlay extends OverlayWrapper implements MarkerApi {
    /**
     * Same reference as the parent's overlay field, kept typed as Marker for marker-only calls.
     */
    public Marker marker;

    public MarkerOverlay(Marker marker) {
        super(marker);
        this.marker = marker;
    }

    @Override
    public boolean isDraggable() {
        if (marker != null) {
            return marker.isDraggable();
        }
        return false;
    }

    @Override
    public float getAlpha() {
        // A missing marker and a real alpha of 0 both give 0, so callers cannot tell them apart.
        // The other float getters behave the same way.
        if (marker != null) {
            return marker.getAlpha();
        }
        return 0;
    }

    @Override
    public float getScaleX() {
        if (marker != null) {
            return marker.getScaleX();
        }
        return 0;
    }

    @Override
    public float getAnchorX() {
        if(marker != null) {
            return marker.getAnchorX();
        }
        return 0;
    }

    @Override
    public float getAnchorY() {
        if(marker != null) {
            return marker.getAnchorY();
        }
        return 0;
    }

    @Override
    public float getScaleY() {
        if (marker != null) {
            return marker.getScaleY();
        }
        return 0;
    }

    @Override
    public void hideInfoWindow() {
        if (marker != null) {
            marker.hideInfoWindow();
        }
    }

    @Override
    public void startAnimation() {
        if (marker != null) {
            marker.startAnimation();
        }
    }

    @Override
    public BitmapDescriptor getIcon() {
        if (marker != null) {
            // A new BitmapDescriptorImpl wraps whatever marker.getIcon returns, so two calls give
            // different wrapper objects.
            return new BitmapDescriptorImpl(marker.getIcon());
        }
        return null;
    }

    @Override
    public String getId() {
        if (marker != null) {
            return marker.getId();
        }
        return null;
    }

    @Override
    public LatLngPoint getPosition() {
        // Null when either the marker or its position is null. Otherwise a new LatLngPoint with
        // the same coordinates is returned.
        if (marker != null) {
            LatLng position = marker.getPosition();
            if (position != null) {
                return new LatLngPoint(position.latitude, position.longitude);
            }
        }
        return null;
    }

    @Override
    public String getTitle() {
        if (marker != null) {
            return marker.getTitle();
        }
        return null;
    }

    @Override
    public float getRotation() {
        if (marker != null) {
            // Baidu names rotation "rotate". The value is passed through unchanged.
            return marker.getRotate();
        }
        return 0;
    }

    @Override
    public InfoWindow2 getInfoWindow() {
        if (marker != null) {
            // A new InfoWindowWrapper is built on each call around whatever marker.getInfoWindow
            // returns.
            return new InfoWindowWrapper(marker.getInfoWindow());
        }
        return null;
    }

    @Override
    public boolean isFlat() {
        if (marker != null) {
            return marker.isFlat();
        }
        return false;
    }

    @Override
    public boolean isPerspective() {
        if (marker != null) {
            return marker.isPerspective();
        }
        return false;
    }

    @Override
    public void setPerspective(boolean perspective) {
        if (marker != null) {
            marker.setPerspective(perspective);
        }
    }

    @Override
    public void setDraggable(boolean draggable) {
        if (marker != null) {
            marker.setDraggable(draggable);
        }
    }

    @Override
    public void setRotation(float rotation) {
        if (marker != null) {
            marker.setRotate(rotation);
        }
    }

    @Override
    public void setAnimation(MarkerAnimation animation) {
        if (marker != null) {
            // Only a MarkerAnimationImpl can be unwrapped. Other animations are ignored.
            if (animation instanceof MarkerAnimationImpl) {
                marker.setAnimation(((MarkerAnimationImpl) animation).getAnimation());
            }
        }
    }

    @Override
    public void setAnchor(float x, float y) {
        if (marker != null) {
            marker.setAnchor(x, y);
        }
    }

    @Override
    public void setScaleX(float scaleX) {
        if (marker != null) {
            marker.setScaleX(scaleX);
        }
    }

    @Override
    public void setFlat(boolean flat) {
        if (marker != null) {
            marker.setFlat(flat);
        }
    }

    @Override
    public void setScaleY(float scaleY) {
        if (marker != null) {
            marker.setScaleY(scaleY);
        }
    }

    @Override
    public void setPosition(LatLngPoint point) {
        if (marker != null) {
            // point must not be null. Its fields are read without a check, unlike
            // MarkerOptionsWrapper.position.
            marker.setPosition(new LatLng(point.latitude, point.longitude));
        }
    }

    @Override
    public void setTitle(String s) {
        if (marker != null) {
            marker.setTitle(s);
        }
    }

    @Override
    public void showInfoWindow(InfoWindow2 infoWindow) {
        if (marker != null) {
            // Only an InfoWindowWrapper is shown. Any other InfoWindow2 leaves the marker
            // unchanged.
            if (infoWindow instanceof InfoWindowWrapper) {
                marker.showInfoWindow(((InfoWindowWrapper) infoWindow).getInfoWindow());
            }
        }
    }

    @Override
    public void setAlpha(float alpha) {
        if (marker != null) {
            marker.setAlpha(alpha);
        }
    }

    @Override
    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        if (marker != null) {
            // Only a BitmapDescriptorImpl changes the icon. Other descriptors are ignored.
            if (bitmapDescriptor instanceof BitmapDescriptorImpl) {
                marker.setIcon(((BitmapDescriptorImpl) bitmapDescriptor).getBitmapDescriptor());
            }
        }
    }
}
