package pv1;

/** Loads the native libraries of plugins and tells its reporter how each load went. */
public final class PluginSoRegistry {
    private static volatile Reporter reporter;

    private PluginSoRegistry() {
    }

    public static void setReporter(Reporter soReporter) {
        reporter = soReporter;
    }

    /** Loads the library of that name; false when it cannot be loaded. */
    public static boolean loadLibrary(String plugin, String libraryName) {
        try {
            System.loadLibrary(libraryName);
            report(plugin, libraryName, null);
            return true;
        } catch (Throwable t) {
            report(plugin, libraryName, t);
            return false;
        }
    }

    private static void report(String plugin, String libraryName, Throwable error) {
        Reporter current = reporter;
        if (current != null) {
            current.onLoad(plugin, libraryName, error);
        }
    }

    /** Hears each plugin library load; error is null when it loaded. */
    public interface Reporter {
        void onLoad(String plugin, String libraryName, Throwable error);
    }
}
