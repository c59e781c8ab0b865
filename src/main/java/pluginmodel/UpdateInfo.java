package pluginmodel;

/** Answer of the plugin update check (rest/zt/appsupport/plugin/checkupdate). */
public class UpdateInfo {
}
