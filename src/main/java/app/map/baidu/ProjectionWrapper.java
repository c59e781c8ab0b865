/*
 * Converts between map coordinates and screen pixels through the wrapped SDK projection, turning
 * the app's LatLngPoint into the SDK's LatLng on the way in and back on the way out.
 */
package app.map.baidu;

import android.graphics.Point;

import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;

import mapcore.ProjectionApi;
import mapgeo.LatLngPoint;

/**
 * Screen/map conversions backed by the Baidu SDK's Projection.
 */
public class ProjectionWrapper implements ProjectionApi {

    public final Projection projection;

    public ProjectionWrapper(Projection projection) {
        this.projection = projection;
    }

    @Override
    public Point toScreenLocation(LatLngPoint point) {
        // A missing projection or point gives null instead of an exception, so callers must check
        // the result.
        if (projection == null || point == null) {
            return null;
        }
        return projection.toScreenLocation(new LatLng(point.latitude, point.longitude));
    }

    @Override
    public LatLngPoint fromScreenLocation(Point point) {
        if (projection == null || point == null) {
            return null;
        }
        LatLng latLng = projection.fromScreenLocation(point);
        // A null result from the SDK is passed on as null.
        return latLng == null ? null : new LatLngPoint(latLng.latitude, latLng.longitude);
    }
}
