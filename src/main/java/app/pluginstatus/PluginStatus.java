package app.pluginstatus;

/** Whether a plugin's package is on the device, ready to be loaded. */
public final class PluginStatus {

    private PluginStatus() {
    }

    /** Every plugin's code ships inside the app in this build (see Dva), so each one is available. */
    public static boolean isAvailable(String pluginName) {
        return pluginName != null && !pluginName.isEmpty();
    }
}
