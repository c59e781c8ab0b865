package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import map.overlay.MapController;
import mapcore.CircleApi;
import mapcore.MapApi;
import mapcore.MapViewApi;
import mapcore.MarkerApi;
import mapcore.Overlay2;
import mapgeo.LatLngPoint;
import mapgeo.MapBounds;
import plugin.PluginManager;

/** The map plugin wraps the map SDK: views, overlays, camera moves and marker lookup by bounds. */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapFactoryTest {

    @Test
    public void overlaysAndCameraGoThroughThePlugin() {
        MapController plugin = PluginManager.get(-115370941);
        assertTrue(plugin.prepare(RuntimeEnvironment.getApplication()).blockingFirst());
        MapViewApi view = plugin.createMapView(RuntimeEnvironment.getApplication());
        MapApi map = view.getMap();

        Overlay2 circle = map.addOverlay(plugin.getMapProvider().setCenter(new LatLngPoint(30, 120)).setRadius(50).setStroke(2, 7));
        assertEquals(7, ((CircleApi) circle).getStrokeColor());
        MarkerApi marker = (MarkerApi) map.addOverlay(plugin.createMarkerOptions().position(new LatLngPoint(30.001, 120.001))
                .icon(plugin.fromBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))).title("shop"));

        map.setMapStatus(plugin.moveCamera(new LatLngPoint(30, 120)));
        assertEquals(30.0, map.getMapStatus().getTarget().latitude, 1e-9);
        MapBounds around = plugin.getTouchState().include(new LatLngPoint(29.9, 119.9)).include(new LatLngPoint(30.1, 120.1)).build();
        List<MarkerApi> inside = map.getMarkersInBounds(around);
        assertEquals(1, inside.size());
        assertEquals("shop", inside.get(0).getTitle());

        marker.remove();
        assertTrue(map.getMarkersInBounds(around).isEmpty());
        // A status from another map SDK cannot be turned into an update.
        assertNull(plugin.newMapStatus(null));
    }
}
