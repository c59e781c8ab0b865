/*
 * Implements MapController on the Baidu map SDK: each method builds a fresh Baidu object, such as
 * route plan options, animations, overlay options, bitmap descriptors, status updates, info
 * windows or location configurations, and wraps it in the matching app-side type, so callers only
 * handle the mapcore, mapanim, maproute and widget interfaces. Coordinates cross the boundary as
 * LatLngPoint and are copied into Baidu LatLng field by field. Methods taking a wrapper argument
 * unwrap it only when it is this factory's own implementation class, and otherwise return null or
 * a placeholder. The bind methods wait for MapHelper.ensureInitialized before running a permission
 * action on the wrapped Baidu view.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.map.baidu.BitmapDescriptorImpl;
import app.map.baidu.CircleOptionsWrapper;
import app.map.baidu.DotOptionsWrapper;
import app.map.baidu.InfoWindowWrapper;
import app.map.baidu.MapHelper;
import app.map.baidu.MapStatusWrapper;
import app.map.baidu.MapStatusUpdateWrapper;
import app.map.baidu.MapViewContainer;
import app.map.baidu.MapViewPermissionAction;
import app.map.baidu.MarkerOptionsWrapper;
import app.map.baidu.MyLocationConfigWrapper;
import app.map.baidu.MyLocationDataWrapper;
import app.map.baidu.PolygonOverlayImpl;
import app.map.baidu.PolylineOverlayImpl;
import app.map.baidu.TextureMapPermissionAction;
import app.map.baidu.TextureMapViewWrapperImpl;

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

import mapanim.AlphaAnimation2;
import mapanim.AnimationSet2;
import mapanim.ScaleAnimation2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import map.baidu.animation.AlphaAnimationImpl;
import map.baidu.animation.AnimationSetImpl;
import map.baidu.animation.ScaleAnimationImpl;

import map.baidu.model.BaiduBounds;

import map.baidu.search.BikingRoutePlanImpl;
import map.baidu.search.DrivingRoutePlanImpl;
import map.baidu.search.PlanNodeImpl;
import map.baidu.search.RouteResultImpl;
import map.baidu.search.WalkingRoutePlanImpl;

import mapgeo.LatLngPoint;
import mapgeo.MapBounds;

import maproute.BikingRoutePlan;
import maproute.PlanNode2;
import maproute.RoutePlanSearch;
import maproute.WalkingRoutePlan;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.animation.AnimationSet;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.kwai.library.widget.map.IMarkerOptions;
import com.kwai.library.widget.map.IMyLocationConfiguration;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import map.overlay.MapController;

public class BaiduMapFactory implements MapController
{
    /**
     * Builds a biking route plan wrapper around a default BikingRoutePlanOption.
     */
    @Override
    public BikingRoutePlan getMapCamera() {


        return new BikingRoutePlanImpl(new BikingRoutePlanOption());
    }

    /**
     * Wraps a new, empty Baidu AnimationSet.
     */
    @Override
    public AnimationSet2 getMapView() {
        return new AnimationSetImpl(new AnimationSet());
    }

    /**
     * Returns a fresh builder from MapStatusWrapper; newMapStatus later unwraps only
     * MapStatusWrapper instances.
     */
    @Override
    public MapStatusApi.Builder getCameraListener() {
        return new MapStatusWrapper.MapStatusBuilderWrapper();
    }

    /**
     * Wraps empty PolylineOptions for the caller to fill in.
     */
    @Override
    public PolylineOverlay getUiSettings() {
        return new PolylineOverlayImpl(new PolylineOptions());
    }

    /**
     * Wraps empty DotOptions.
     */
    @Override
    public DotOptionsApi getProjection() {
        return new DotOptionsWrapper(new DotOptions());
    }

    /**
     * Wraps empty PolygonOptions.
     */
    @Override
    public PolygonOverlay getMapLayers() {
        return new PolygonOverlayImpl(new PolygonOptions());
    }

    /**
     * Returns a fresh location data builder from MyLocationDataWrapper.
     */
    @Override
    public LocationDataApi.MyLocationDataBuilderApi getGestureListener() {
        return new MyLocationDataWrapper.MyLocationDataBuilder();
    }

    /**
     * Wraps a default DrivingRoutePlanOption.
     */
    @Override
    public IDrivingRoutePlanOption getDrivingRouteOption() {
        return new DrivingRoutePlanImpl(new DrivingRoutePlanOption());
    }

    /**
     * Returns a new BaiduBounds.RouteBuilderImpl; setPadding unwraps only BaiduBounds instances.
     */
    @Override
    public MapBounds.RouteBuilder getTouchState() {
        return new BaiduBounds.RouteBuilderImpl();
    }

    /**
     * Returns a new RouteResultImpl on each call.
     */
    @Override
    public RoutePlanSearch getMapConfig() {
        return new RouteResultImpl();
    }

    /**
     * Wraps a default WalkingRoutePlanOption.
     */
    @Override
    public WalkingRoutePlan getMapPresenter() {
        return new WalkingRoutePlanImpl(new WalkingRoutePlanOption());
    }

    /**
     * Returns "common" when the SDK's coordinate type is GCJ02 and "bd09ll" otherwise; withTitle
     * maps "bd09ll" to BD09LL and any unlisted string such as "common" to COMMON.
     */
    @Override
    public String getApiKey() {
        return SDKInitializer.getCoordType().equals(CoordType.GCJ02) ? "common" : "bd09ll";
    }

    /**
     * Passes the float varargs unchanged to Baidu's AlphaAnimation constructor.
     */
    @Override
    public AlphaAnimation2 createPolyline(float... floats) {
        return new AlphaAnimationImpl(new AlphaAnimation(floats));
    }

    /**
     * Builds a route plan node located at the given point.
     */
    @Override
    public PlanNode2 getMarkerRenderer(LatLngPoint latLngPoint) {
        return new PlanNodeImpl(PlanNode.withLocation(new LatLng(latLngPoint.latitude, latLngPoint.longitude)));
    }

    /**
     * Creates a MapViewContainer, the only MapViewApi type bindMapView unwraps.
     */
    @Override
    public MapViewApi createMapView(Context context) {
        return new MapViewContainer(context);
    }

    /**
     * Each descriptor is wrapped in BitmapDescriptorImpl so addMarkerWithListener and the location
     * configuration methods can unwrap it later.
     */
    @Override
    public BitmapDescriptor fromBitmap(Bitmap bmp) {
        return new BitmapDescriptorImpl(BitmapDescriptorFactory.fromBitmap(bmp));
    }

    @Override
    public BitmapDescriptor fromResource(int drawableResourceId) {
        return new BitmapDescriptorImpl(BitmapDescriptorFactory.fromResource(drawableResourceId));
    }

    @Override
    public BitmapDescriptor fromView(View view) {
        return new BitmapDescriptorImpl(BitmapDescriptorFactory.fromView(view));
    }

    /**
     * Creates a TextureMapViewWrapperImpl, the only wrapper type bindTextureMapView unwraps.
     */
    @Override
    public TextureMapViewWrapper createTextureMapView(final Context context) {
        return new TextureMapViewWrapperImpl(context);
    }

    @Override
    public BitmapDescriptor createBitmapDescriptor(int small, int large) {
        // The two ints go to fromResourceWithDpi in the order received.
        return new BitmapDescriptorImpl(BitmapDescriptorFactory.fromResourceWithDpi(small, large));
    }

    @Override
    public MapStatusUpdateApi zoomBy(float zoomLevel) {
        // Builds an absolute zoomTo update, so 15f sets zoom level 15.
        return new MapStatusUpdateWrapper(MapStatusUpdateFactory.zoomTo(zoomLevel));
    }

    @Override
    public MapStatusUpdateApi scrollBy(int x, int y) {
        // Passes x and y unchanged to MapStatusUpdateFactory.scrollBy.
        return new MapStatusUpdateWrapper(MapStatusUpdateFactory.scrollBy(x, y));
    }

    @Override
    public ScaleAnimation2 createPolygon(float... floats) {
        // Passes the float varargs unchanged to Baidu's ScaleAnimation constructor.
        return new ScaleAnimationImpl(new ScaleAnimation(floats));
    }

    @Override
    public MapStatusUpdateApi moveCamera(LatLngPoint latLng) {
        // Builds an update that centers the map on the given point.
        return new MapStatusUpdateWrapper(MapStatusUpdateFactory.newLatLng(new LatLng(latLng.latitude, latLng.longitude)));
    }

    @Override
    public Observable<Boolean> prepareWithKey(Context context, String apiTag) {
        // Passes the application context rather than the given one, along with apiTag, to
        // MapHelper.initialize.
        return MapHelper.initialize(context.getApplicationContext(), apiTag);
    }

    @Override
    public Disposable bindTextureMapView(TextureMapViewWrapper mapView) {
        if (mapView instanceof TextureMapViewWrapperImpl) {
            TextureMapView textureMapView = ((TextureMapViewWrapperImpl) mapView).getTextureMapView();
            // Waits for MapHelper.ensureInitialized with the view's own context and resolved
            // coordinate type, then applies TextureMapPermissionAction to the view; errors go to
            // RxJava's ERROR_CONSUMER.
            return MapHelper.ensureInitialized(textureMapView.getContext(), MapHelper.resolveCoordType(textureMapView.getContext()))
                    .subscribe(new TextureMapPermissionAction(textureMapView), Functions.ERROR_CONSUMER);
        }
        // Other wrapper types get the Disposable of a one-item FALSE stream that completes at
        // once, so a non-null Disposable is returned in every case.
        return Observable.just(Boolean.FALSE).subscribe(Functions.emptyConsumer());
    }

    @Override
    public Disposable bindMapView(MapViewApi mapView) {
        if (mapView instanceof MapViewContainer) {
            MapView baiduMapView = ((MapViewContainer) mapView).getMapView();
            // Same sequence as the texture variant, applying MapViewPermissionAction to the
            // unwrapped Baidu MapView.
            return MapHelper.ensureInitialized(baiduMapView.getContext(), MapHelper.resolveCoordType(baiduMapView.getContext()))
                    .subscribe(new MapViewPermissionAction(baiduMapView), Functions.ERROR_CONSUMER);
        }
        // Other MapViewApi types get an immediately completed placeholder subscription.
        return Observable.just(Boolean.FALSE).subscribe(Functions.emptyConsumer());
    }

    /**
     * Converts a point from the named source system; "bd09ll", "bd09mc" and "gps" select their
     * types and any other string converts as COMMON, e.g. "common" or "wgs84".
     */
    @Override
    public LatLngPoint withTitle(LatLngPoint coordType, String fromType) {
        // A null fromType throws here, before the switch.
        Objects.requireNonNull(fromType);
        CoordinateConverter.CoordType converterCoordType;
        switch (fromType) {
            case "bd09ll":
                converterCoordType = CoordinateConverter.CoordType.BD09LL;
                break;
            case "bd09mc":
                converterCoordType = CoordinateConverter.CoordType.BD09MC;
                break;
            case "gps":
                converterCoordType = CoordinateConverter.CoordType.GPS;
                break;
            default:
                converterCoordType = CoordinateConverter.CoordType.COMMON;
                break;
        }
        // A new converter is built for each call, given the source type and then the coordinate
        // before convert runs.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(converterCoordType);
        converter.coord(new LatLng(coordType.latitude, coordType.longitude));
        LatLng resultLatLng = converter.convert();
        // The converted coordinates are copied into a new LatLngPoint.
        return new LatLngPoint(resultLatLng.latitude, resultLatLng.longitude);
    }

    @Override
    public InfoWindow2 addMarkerView(View container, LatLngPoint latLng, int offset) {
        // Shows the container view at the point, with offset passed to Baidu's InfoWindow
        // unchanged.
        return new InfoWindowWrapper(new InfoWindow(container, new LatLng(latLng.latitude, latLng.longitude), offset));
    }

    @Override
    public InfoWindow2 addOverlay(BitmapDescriptor bitmap, LatLngPoint latLng, int offset) {
        // Same as addMarkerWithListener with no click listener.
        return addMarkerWithListener(bitmap, latLng, offset, null);
    }

    @Override
    public InfoWindow2 addMarkerWithListener(BitmapDescriptor bitmap, LatLngPoint latLng, int offset, InfoWindow2.ClickListener listener) {
        // Only BitmapDescriptorImpl descriptors can be unwrapped; any other descriptor yields
        // null.
        if (bitmap instanceof BitmapDescriptorImpl) {
            // A null listener creates a window with no click callback; otherwise Baidu's click is
            // forwarded to listener.onInfoWindowClick.
            return new InfoWindowWrapper(new InfoWindow(((BitmapDescriptorImpl) bitmap).getBitmapDescriptor(), new LatLng(latLng.latitude, latLng.longitude), offset, null == listener ? null : () -> listener.onInfoWindowClick()));
        }
        return null;
    }

    @Override
    public Observable<Boolean> prepare(Context context) {
        // Initializes with the fixed "bd09ll" tag, the same as prepareWithKey(context, "bd09ll").
        return MapHelper.initialize(context.getApplicationContext(), "bd09ll");
    }

    @Override
    public double distanceBetween(LatLngPoint latLng1, LatLngPoint latLng2) {
        // Distance in meters as computed by Baidu's DistanceUtil.
        return DistanceUtil.getDistance(new LatLng(latLng1.latitude, latLng1.longitude), new LatLng(latLng2.latitude, latLng2.longitude));
    }

    @Override
    public IMarkerOptions createMarkerOptions() {
        // Wraps empty MarkerOptions.
        return new MarkerOptionsWrapper(new MarkerOptions());
    }

    @Override
    public IMyLocationConfiguration createStyledLocationConfiguration(IMyLocationConfiguration.LocationMode mode, boolean accuracyCircleEnabled, BitmapDescriptor bitmap, int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        // Returns null unless bitmap is a BitmapDescriptorImpl; mode is translated by
        // MyLocationConfigWrapper.toMapLocationMode and both colors pass through unchanged.
        if (bitmap instanceof BitmapDescriptorImpl) {
            return new MyLocationConfigWrapper(new MyLocationConfiguration(MyLocationConfigWrapper.toMapLocationMode(mode), accuracyCircleEnabled, ((BitmapDescriptorImpl) bitmap).getBitmapDescriptor(), accuracyCircleFillColor, accuracyCircleStrokeColor));
        }
        return null;
    }

    @Override
    public IMyLocationConfiguration createLocationConfiguration(IMyLocationConfiguration.LocationMode mode, boolean accuracyCircleEnabled, BitmapDescriptor bitmap) {
        // Same as the styled variant without the accuracy circle colors.
        if (bitmap instanceof BitmapDescriptorImpl) {
            return new MyLocationConfigWrapper(new MyLocationConfiguration(MyLocationConfigWrapper.toMapLocationMode(mode), accuracyCircleEnabled, ((BitmapDescriptorImpl) bitmap).getBitmapDescriptor()));
        }
        return null;
    }

    @Override
    public CircleOptionsApi getMapProvider() {
        // Wraps empty CircleOptions.
        return new CircleOptionsWrapper(new CircleOptions());
    }

    @Override
    public MapStatusUpdateApi setPadding(MapBounds bounds, int left, int right, int top, int bottom) {
        // Returns null unless bounds is a BaiduBounds, whose LatLngBounds is combined with the
        // four padding values.
        if (bounds instanceof BaiduBounds) {
            return new MapStatusUpdateWrapper(MapStatusUpdateFactory.newLatLngBounds(((BaiduBounds) bounds).getLatLngBounds(), left, right, top, bottom));
        }
        return null;
    }

    @Override
    public MapStatusUpdateApi newMapStatus(MapStatusApi cameraPosition) {
        // Returns null unless given a MapStatusWrapper, whose mapStatus field is read directly.
        if (cameraPosition instanceof MapStatusWrapper) {
            return new MapStatusUpdateWrapper(MapStatusUpdateFactory.newMapStatus(((MapStatusWrapper) cameraPosition).mapStatus));
        }
        return null;
    }

    @Override
    public boolean isAvailable() {
        // This provider reports itself available on every call.
        return true;
    }
}
