/*
 * Keeps a React Native marker's props in fields and mirrors them onto an SDK marker once it is
 * attached. attachToMap builds that marker from all stored props once a position is set; until
 * then the host is kept and setPosition attaches later. Each setter stores its value and, if a map
 * marker exists, passes it on, while icon-related setters redraw through update. After remove,
 * setters only store values until the next attach.
 */
package app.map.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import com.kwai.library.widget.map.IMarkerOptions;

import map.overlay.MapController;
import map.util.MapJsonConverter;
import mapcore.BitmapDescriptor;
import mapcore.InfoWindow2;
import mapcore.MarkerApi;
import mapgeo.LatLngPoint;
import plugin.PluginManager;

/**
 * A React Native map marker: keeps its props, adds a marker to the map it is attached to and keeps
 * that marker in step; its icon is its child view, else its image (a file or drawable name), else a
 * dot of its colour; a BasicMapView child is its info window, shown while the marker is active.
 */
public class MapMarker extends com.facebook.react.views.view.ReactViewGroup implements MapOverlay {

    public MapHostView mapView;
    public MarkerApi marker;
    public BasicMapView infoWindowView;
    public View markerView;
    public LatLngPoint position;
    public String title;
    public String image;
    /**
     * Default dot colour is opaque red in ARGB.
     */
    public int color = 0xFFFF0000;
    public boolean active;
    public boolean draggable;
    public boolean flat;
    public boolean visible = true;
    public float alpha = 1f;
    public float rotate;
    public int zIndex;
    public float anchorX = 0.5f;
    public float anchorY = 1f;
    public IMarkerOptions.IMarkerAnimateType animateType = IMarkerOptions.IMarkerAnimateType.none;

    public MapMarker(Context context) {
        super(context);
    }

    private static MapController plugin() {
        return PluginManager.get(-115370941);
    }

    @Override
    public void attachToMap(MapHostView mapView) {
        this.mapView = mapView;
        // Without a position no map marker is made, but the host is kept so setPosition can attach
        // later.
        if (position == null) {
            return;
        }
        IMarkerOptions options = plugin().createMarkerOptions().position(position).icon(icon()).title(title)
                .draggable(draggable).flat(flat).alpha(alpha).rotation(rotate).zIndex(zIndex)
                .anchor(anchorX, anchorY).visible(visible).animateType(animateType);
        // addOverlay's result is cast to MarkerApi, so the map must return a marker for marker
        // options.
        this.marker = (MarkerApi) mapView.getMBaiduMap().addOverlay(options);
        // An active marker shows its info window right away, which needs the marker just created.
        if (active) {
            showInfoWindow();
        }
    }

    @Override
    public void remove() {
        if (marker != null) {
            marker.remove();
            // With the fields cleared, every setter only stores its value, and a later attachToMap
            // builds a fresh marker.
            marker = null;
        }
        mapView = null;
    }

    public BitmapDescriptor icon() {
        // Precedence is child view, then a loadable image, then the dot; an image that fails to
        // load falls through to the dot instead of failing.
        if (markerView != null) {
            return plugin().fromView(markerView);
        }
        if (image != null && !image.isEmpty()) {
            Bitmap bitmap = loadImage(image);
            if (bitmap != null) {
                return plugin().fromBitmap(bitmap);
            }
        }
        int size = MapJsonConverter.dpToPx(12f);
        // Math.max keeps the bitmap at least 1x1, since createBitmap rejects a zero size; a size
        // of 0 gives a one-pixel dot. The radius is half the width, so the circle fills the
        // square.
        Bitmap dot = Bitmap.createBitmap(Math.max(size, 1), Math.max(size, 1), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(dot).drawCircle(dot.getWidth() / 2f, dot.getHeight() / 2f, dot.getWidth() / 2f, paint);
        return plugin().fromBitmap(dot);
    }

    private Bitmap loadImage(String source) {
        Uri uri = Uri.parse(source);
        // A file URI or absolute path is read from disk, e.g. "/sdcard/a.png" has no scheme but
        // starts with "/"; anything else is looked up as a drawable name in this app's package,
        // where id 0 means no such drawable and gives null.
        if ("file".equals(uri.getScheme()) || source.startsWith("/")) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        int id = getResources().getIdentifier(source, "drawable", getContext().getPackageName());
        return id != 0 ? BitmapFactory.decodeResource(getResources(), id) : null;
    }

    private void showInfoWindow() {
        // Needs both a map marker and a position; before attachment this does nothing, and
        // attachToMap calls it again for an active marker.
        if (marker == null || position == null) {
            return;
        }
        InfoWindow2 window;
        int offset = -MapJsonConverter.dpToPx(30f);
        // The window's content is the BasicMapView child if any, else a TextView of the title;
        // with neither, nothing new is shown.
        if (infoWindowView != null) {
            window = plugin().addMarkerWithListener(plugin().fromView(infoWindowView), position, offset,
                    new CircleClickListener(infoWindowView, this));
        } else if (title != null) {
            android.widget.TextView text = new android.widget.TextView(getContext());
            text.setText(title);
            window = plugin().addMarkerWithListener(plugin().fromView(text), position, offset, new MarkerInfoWindowClickListener(this));
        } else {
            return;
        }
        marker.showInfoWindow(window);
    }

    public void setInfoWindow(BasicMapView view) {
        this.infoWindowView = view;
        // Setting the window view while inactive only stores it for the next activation.
        if (active) {
            showInfoWindow();
        }
    }

    public void setMarkerView(View view) {
        this.markerView = view;
        // update redraws only when a map marker exists; before that the new view is used when
        // attachToMap builds the icon.
        update();
    }

    public void setTitle(String title) {
        this.title = title;
        if (marker != null) {
            // The marker's title changes, but a window already shown from the old title is not
            // rebuilt here.
            marker.setTitle(title);
        }
    }

    public void setColor(int color) {
        this.color = color;
        update();
    }

    public void setImage(String image) {
        this.image = image;
        update();
    }

    /** Active shows the info window, inactive hides it. */
    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            showInfoWindow();
        } else if (marker != null) {
            marker.hideInfoWindow();
        }
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
        if (marker != null) {
            marker.setDraggable(draggable);
        }
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
        if (marker != null) {
            marker.setFlat(flat);
        }
    }

    public void setPosition(LatLngPoint position) {
        this.position = position;
        // An existing marker is moved; with no marker yet but a known host, this attaches, which
        // is how a marker whose position arrives late appears.
        if (marker != null) {
            marker.setPosition(position);
        } else if (mapView != null) {
            attachToMap(mapView);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (marker != null) {
            marker.setVisible(visible);
        }
    }

    public void setMarkerAlpha(float alpha) {
        this.alpha = alpha;
        if (marker != null) {
            marker.setAlpha(alpha);
        }
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        if (marker != null) {
            marker.setRotation(rotate);
        }
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (marker != null) {
            marker.setZIndex(zIndex);
        }
    }

    public void setAnchor(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
        if (marker != null) {
            marker.setAnchor(x, y);
        }
    }

    /** How the marker appears when it is next added to a map. */
    public void setAddMarkerAnimateType(IMarkerOptions.IMarkerAnimateType type) {
        // Only stored; a marker already on the map is not animated again.
        this.animateType = type;
    }

    /** Redraws the icon (child view, image or colour) and, if shown, the info window. */
    public void update() {
        // Without a map marker nothing happens, and the stored props take effect at attach.
        if (marker != null) {
            marker.setIcon(icon());
            // A shown info window is rebuilt too, so it is redrawn along with the icon.
            if (active) {
                showInfoWindow();
            }
        }
    }
}
