/*
 * Adapts Baidu's MarkerOptions builder to the IMarkerOptions interface. Each fluent setter passes
 * its value to options2 and returns this, so calls chain. The same object is also given to the
 * OverlayOptionsWrapper parent, whose getOptions returns it. Every setter does nothing when
 * options2 is null. Wrapper arguments are unwrapped only when they are the Baidu-backed
 * InfoWindowWrapper or BitmapDescriptorImpl, and other implementations are ignored.
 */
package app.map.baidu;

import android.os.Bundle;

import mapcore.BitmapDescriptor;
import mapcore.InfoWindow2;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.kwai.library.widget.map.IMarkerOptions;

import mapgeo.LatLngPoint;

public class MarkerOptionsWrapper extends OverlayOptionsWrapper implements IMarkerOptions {
    /**
     * Same reference as the parent's options field, kept typed as MarkerOptions for the
     * marker-only setters.
     */
    public MarkerOptions options2;

    public MarkerOptionsWrapper(MarkerOptions options) {
        super(options);
        options2 = options;
    }

    @Override
    public IMarkerOptions zIndex(int zIndex) {
        if (options2 != null) {
            options2.zIndex(zIndex);
        }
        return this;
    }

    @Override
    public IMarkerOptions rotation(float rotation) {
        if (options2 != null) {
            // The interface's rotation maps to Baidu's rotate.
            options2.rotate(rotation);
        }
        return this;
    }

    @Override
    public IMarkerOptions position(LatLngPoint point) {
        // A null point is ignored. Otherwise its coordinates are copied into a new Baidu LatLng.
        if (options2 != null && point != null) {
            options2.position(new LatLng(point.latitude, point.longitude));
        }
        return this;
    }

    @Override
    public IMarkerOptions perspective(boolean perspective) {
        if (options2 != null) {
            options2.perspective(perspective);
        }
        return this;
    }

    @Override
    public IMarkerOptions scaleY(float scaleY) {
        if (options2 != null) {
            options2.scaleY(scaleY);
        }
        return this;
    }

    @Override
    public IMarkerOptions scaleX(float scaleX) {
        if (options2 != null) {
            options2.scaleX(scaleX);
        }
        return this;
    }

    @Override
    public IMarkerOptions title(String s) {
        if (options2 != null) {
            options2.title(s);
        }
        return this;
    }

    @Override
    public IMarkerOptions infoWindow(InfoWindow2 infoWindow) {
        if (options2 != null) {
            // Only an InfoWindowWrapper can be unwrapped. Any other InfoWindow2, or null, leaves
            // the options unchanged.
            if (infoWindow instanceof InfoWindowWrapper) {
                options2.infoWindow(((InfoWindowWrapper) infoWindow).getInfoWindow());
            }
        }
        return this;
    }

    @Override
    public IMarkerOptions flat(boolean flat) {
        if (options2 != null) {
            options2.flat(flat);
        }
        return this;
    }

    @Override
    public IMarkerOptions icon(BitmapDescriptor bitmapDescriptor) {
        if (options2 != null) {
            // Only a BitmapDescriptorImpl carries a Baidu descriptor. Other implementations, or
            // null, set no icon.
            if (bitmapDescriptor instanceof BitmapDescriptorImpl) {
                options2.icon(((BitmapDescriptorImpl) bitmapDescriptor).getBitmapDescriptor());
            }
        }
        return this;
    }

    @Override
    public IMarkerOptions alpha(float alpha) {
        if (options2 != null) {
            options2.alpha(alpha);
        }
        return this;
    }

    @Override
    public IMarkerOptions visible(boolean v) {
        if (options2 != null) {
            options2.visible(v);
        }
        return this;
    }

    @Override
    public IMarkerOptions extraInfo(Bundle extraInfo) {
        if (options2 != null) {
            options2.extraInfo(extraInfo);
        }
        return this;
    }

    @Override
    public IMarkerOptions draggable(boolean draggable) {
        if (options2 != null) {
            options2.draggable(draggable);
        }
        return this;
    }

    @Override
    public IMarkerOptions animateType(IMarkerAnimateType type) {
        if (options2 != null) {
            MarkerOptions.MarkerAnimateType animateType;
            // drop, grow and jump map by name, and any other value becomes none. A null type
            // throws NullPointerException at the switch.
            switch (type) {
                case drop:
                    animateType = MarkerOptions.MarkerAnimateType.drop;
                    break;
                case grow:
                    animateType = MarkerOptions.MarkerAnimateType.grow;
                    break;
                case jump:
                    animateType = MarkerOptions.MarkerAnimateType.jump;
                    break;
                default:
                    animateType = MarkerOptions.MarkerAnimateType.none;
                    break;

            }
            options2.animateType(animateType);
        }
        return this;
    }

    @Override
    public IMarkerOptions anchor(float x, float y) {
        if (options2 != null) {
            options2.anchor(x, y);
        }
        return this;
    }
}
