package app.groupshare;

/**
 * Marker type used as the plugin key in PluginManager and PluginRegistry. All behaviour is
 * inherited from GroupShareApi.
 */
public interface MessagePlugin extends GroupShareApi {
}
