package app.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.map.baidu.MapViewContainer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapMarkerManager;

import org.junit.Test;

import eo.KrnManager;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mapgeo.LatLngPoint;

/** RN map overlays: a marker of the app's map package is selected, shows its window and is dragged. */
@RunWith(RobolectricTestRunner.class)
public class MapOverlayViewsTest {

    @Test
    public void markerIsSelectedShowsItsWindowAndIsDragged() {
        Application app = RuntimeEnvironment.getApplication();
        MapHostView host = new MapHostView(app);
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        KdsBaiduMapMarkerManager manager = (KdsBaiduMapMarkerManager) KrnManager.get().getKrnInitParams().getReactPackages().stream()
                .flatMap(p -> p.createViewManagers(reactContext).stream())
                .filter(m -> m instanceof KdsBaiduMapMarkerManager).findFirst().get();
        MapMarker marker = manager.createViewInstance(new ThemedReactContext(reactContext, app));
        manager.setPosition(marker, JavaOnlyMap.of("latitude", 30.0, "longitude", 120.0));
        manager.setTitle(marker, "shop");
        manager.setDraggable(marker, true);
        host.addOverlay(marker);
        assertEquals(0, host.getMBaiduMap().getAllInfoWindows().size());

        manager.receiveCommand(marker, 0, null);
        assertEquals(1, host.getMBaiduMap().getAllInfoWindows().size());

        BaiduMap map = ((MapViewContainer) host.mapView).getMapView().getMap();
        Marker sdkMarker = map.getMarkersInBounds(new com.baidu.mapapi.model.LatLngBounds.Builder()
                .include(new LatLng(29, 119)).include(new LatLng(31, 121)).build()).get(0);
        map.performDrag(sdkMarker, new LatLng(30.5, 120.5));
        assertEquals(30.5, marker.position.latitude, 1e-9);

        marker.remove();
        assertNull(marker.marker);
        assertEquals(0, map.getMarkersInBounds(new com.baidu.mapapi.model.LatLngBounds.Builder()
                .include(new LatLng(29, 119)).include(new LatLng(31, 121)).build()).size());
    }
}
