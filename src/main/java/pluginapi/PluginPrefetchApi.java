/*
 * Marker interface that adds no members beyond MapMarker.
 */
package pluginapi;

import marker.MapMarker;

public interface PluginPrefetchApi extends MapMarker {
}
