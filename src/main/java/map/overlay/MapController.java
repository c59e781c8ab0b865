/*
 * Plugin contract for a map backend. It prepares the SDK, creates or binds map views, and acts as
 * a factory for bitmap descriptors, markers, location configurations, camera updates, animations
 * and route-planning objects, plus a distance helper.
 */
package map.overlay;

import io.reactivex.Observable;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.disposables.Disposable;

import com.kwai.library.widget.map.IMarkerOptions;
import com.kwai.library.widget.map.IMyLocationConfiguration;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import mapanim.AnimationSet2;
import mapanim.ScaleAnimation2;

import mapcore.BitmapDescriptor;
import mapcore.CircleOptionsApi;
import mapcore.DotOptionsApi;
import mapcore.InfoWindow2;
import mapcore.LocationDataApi;
import mapcore.MapStatusApi;
import mapcore.MapStatusUpdateApi;
import mapcore.MapViewApi;
import mapcore.PolygonOverlay;
import mapcore.PolylineOverlay;
import mapcore.TextureMapViewWrapper;

import mapgeo.LatLngPoint;
import mapgeo.MapBounds;

import maproute.PlanNode2;
import maproute.RoutePlanSearch;

import plugin.Plugin;

public interface MapController extends Plugin {
    /**
     * Setup is asynchronous and needs a Context; the outcome arrives as a Boolean on the returned
     * Observable.
     */
    Observable<Boolean> prepare(Context context);

    /**
     * Variant of prepare that also takes a key String.
     */
    Observable<Boolean> prepareWithKey(Context context, String key);

    /**
     * Binds an existing view and returns a Disposable tied to that binding; bindMapView does the
     * same for a MapViewApi.
     */
    Disposable bindTextureMapView(TextureMapViewWrapper textureMapViewWrapper);

    Disposable bindMapView(MapViewApi mapViewApi);

    TextureMapViewWrapper createTextureMapView(Context context);

    MapViewApi createMapView(Context context);

    /**
     * Builds a location configuration from a mode, an enabled flag and an icon. The styled variant
     * below also takes fill and stroke colors as ints.
     */
    IMyLocationConfiguration createLocationConfiguration(IMyLocationConfiguration.LocationMode locationMode, boolean enabled, BitmapDescriptor bitmapDescriptor);

    IMyLocationConfiguration createStyledLocationConfiguration(IMyLocationConfiguration.LocationMode locationMode, boolean enabled, BitmapDescriptor bitmapDescriptor, int fillColor, int strokeColor);

    /**
     * This and the next two factories turn a Bitmap, a resource id or a View into a
     * BitmapDescriptor.
     */
    BitmapDescriptor fromBitmap(Bitmap bitmap);

    BitmapDescriptor fromResource(int resId);

    BitmapDescriptor fromView(View view);

    MapStatusUpdateApi newMapStatus(MapStatusApi mapStatusApi);

    /**
     * Takes a width and height in place of a source image.
     */
    BitmapDescriptor createBitmapDescriptor(int width, int height);

    IMarkerOptions createMarkerOptions();

    /**
     * Marker placement returns an InfoWindow2. This overload takes a click listener, addMarkerView
     * takes a View in place of a descriptor, and addOverlay takes the same arguments without a
     * listener.
     */
    InfoWindow2 addMarkerWithListener(BitmapDescriptor bitmapDescriptor, LatLngPoint latLngPoint, int zIndex, InfoWindow2.ClickListener clickListener);

    InfoWindow2 addMarkerView(View view, LatLngPoint latLngPoint, int zIndex);

    /**
     * The no-argument getters from here on each return an object of their declared type, for
     * example an AnimationSet2 from getMapView and a RoutePlanSearch from getMapConfig.
     */
    MapBounds.RouteBuilder getTouchState();

    DotOptionsApi getProjection();

    CircleOptionsApi getMapProvider();

    RoutePlanSearch getMapConfig();

    AnimationSet2 getMapView();

    /**
     * The varargs float values feed an AlphaAnimation2; createPolygon builds a ScaleAnimation2 the
     * same way.
     */
    mapanim.AlphaAnimation2 createPolyline(float... values);

    ScaleAnimation2 createPolygon(float... values);

    InfoWindow2 addOverlay(BitmapDescriptor bitmapDescriptor, LatLngPoint latLngPoint, int zIndex);

    /**
     * The distance comes back as a double, in units that the implementation decides.
     */
    double distanceBetween(LatLngPoint start, LatLngPoint end);

    IDrivingRoutePlanOption getDrivingRouteOption();

    String getApiKey();

    MapStatusApi.Builder getCameraListener();

    maproute.WalkingRoutePlan getMapPresenter();

    PolylineOverlay getUiSettings();

    PlanNode2 getMarkerRenderer(LatLngPoint latLngPoint);

    PolygonOverlay getMapLayers();

    maproute.BikingRoutePlan getMapCamera();

    LocationDataApi.MyLocationDataBuilderApi getGestureListener();

    /**
     * Returns a LatLngPoint built from the given point and title.
     */
    LatLngPoint withTitle(LatLngPoint latLngPoint, String title);

    /**
     * Each camera helper returns a MapStatusUpdateApi for a target point, a zoom amount, an
     * integer scroll, or bounds with four padding values.
     */
    MapStatusUpdateApi moveCamera(LatLngPoint latLngPoint);

    MapStatusUpdateApi zoomBy(float amount);

    MapStatusUpdateApi scrollBy(int x, int y);

    MapStatusUpdateApi setPadding(MapBounds mapBounds, int left, int top, int right, int bottom);
}
