package plugin;

/** The version of the engine plug-in that is loaded, empty before one is. */
public final class PluginInfo {
    public static volatile String version = "";

    private PluginInfo() {
    }

    public static String getVersion() {
        return version;
    }
}
