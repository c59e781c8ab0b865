package app.plugin.download;

/** Compatibility switches of the plugin downloader. */
public final class CompatConfig {
    private CompatConfig() {
    }

    /** Whether a first download of a patched plugin fetches the patch rather than the source package. */
    public static boolean isNewDownGateEnable() {
        return PluginIncrementSwitch.INSTANCE.getSwitchValue("enablePluginNewDownGate", Boolean.TYPE, Boolean.FALSE);
    }
}
