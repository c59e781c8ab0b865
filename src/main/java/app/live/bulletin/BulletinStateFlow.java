/*
 * Marker-typed source that reports a single integer state on request.
 */
package app.live.bulletin;

import marker.MapMarker;

public interface BulletinStateFlow extends MapMarker {
    int getState();
}
