/*
 * Serves the image library's switches and timeouts from the one shared config field. Each getter
 * reads the volatile field once into a local, so the null check and the read use the same object
 * even if the config is replaced meanwhile.
 */
package imageconfig;

/** The image config in force; without one every switch is off. */
public final class ConfigManager {
    public static volatile ImageConfig config;

    private ConfigManager() {
    }

    public static boolean isHodorEnabled() {
        ImageConfig c = config;
        return c != null && c.enableHodor;
    }

    public static boolean isAlternativeCdnEnabled() {
        ImageConfig c = config;
        return c != null && c.enableAlternativeCdn;
    }

    public static boolean isNotifyOnCancelEnabled() {
        ImageConfig c = config;
        return c != null && c.notifyOnCancel;
    }

    public static int getHodorConnectTimeout() {
        ImageConfig c = config;
        // With no config set, a new ImageConfig supplies the field's default, 3000 ms here and
        // 5000 ms for the read timeout below.
        return c != null ? c.hodorConnectTimeout : new ImageConfig().hodorConnectTimeout;
    }

    public static int getHodorReadTimeout() {
        ImageConfig c = config;
        return c != null ? c.hodorReadTimeout : new ImageConfig().hodorReadTimeout;
    }
}
