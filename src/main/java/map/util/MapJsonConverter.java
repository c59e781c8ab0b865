/*
 * Static helpers bridging the map types and React Native. JS point objects are read into
 * LatLngPoint, points and route results are written back as WritableMap trees for JS, and dp
 * values are scaled to pixels. The class holds no state and cannot be instantiated.
 */
package map.util;

import android.content.res.Resources;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import com.facebook.react.bridge.WritableArray;

import mapgeo.LatLngPoint;
import maproute.RouteLineInfo;
import maproute.RoutePlanResult;

/**
 * Converts between the map's points and the JS objects of the React Native map views
 * ({latitude, longitude}), and dp sizes to pixels.
 */
public final class MapJsonConverter {

    private MapJsonConverter() {
    }

    public static int dpToPx(float dp) {
        // Scales by the system display density and rounds to the nearest pixel: 11 dp at density
        // 1.5 is 16.5, which rounds to 17 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A marker position; a missing coordinate counts as 0. */
    public static LatLngPoint toPosition(ReadableMap map) {
        return toLatLngPoint(map);
    }

    public static LatLngPoint toLatLngPoint(ReadableMap map) {
        // Each coordinate falls back to 0 only when its key is absent, so {latitude: 30} gives the
        // point (30, 0).
        double latitude = map.hasKey("latitude") ? map.getDouble("latitude") : 0;
        double longitude = map.hasKey("longitude") ? map.getDouble("longitude") : 0;
        return new LatLngPoint(latitude, longitude);
    }

    public static WritableMap toWritableMap(LatLngPoint point) {
        WritableMap map = Arguments.createMap();
        map.putDouble("latitude", point.latitude);
        map.putDouble("longitude", point.longitude);
        return map;
    }

    /** A route search result: {routes: [{distance, duration, points: [{latitude, longitude}]}]}. */
    public static WritableMap toWritableMap(RoutePlanResult result) {
        WritableArray routes = Arguments.createArray();
        // Routes and their points keep the order of the result's lists; each point reuses the
        // single-point conversion above.
        for (RouteLineInfo line : result.getRouteLines()) {
            WritableMap route = Arguments.createMap();
            route.putInt("distance", line.distance);
            route.putInt("duration", line.duration);
            WritableArray points = Arguments.createArray();
            for (LatLngPoint point : line.points) {
                points.pushMap(toWritableMap(point));
            }
            route.putArray("points", points);
            routes.pushMap(route);
        }
        WritableMap map = Arguments.createMap();
        map.putArray("routes", routes);
        return map;
    }
}
