package pluginmodel;

/** Answer of the plugin dispatch (/rest/zt/appsupport/plugin/dispatch). */
public class DispatchResponse {
}
