package cache;

import java.util.Collections;
import java.util.List;

/**
 * The shared members of a Cleanable: a cache that keeps no files of its own lists none, has
 * nothing expired or protected, needs no work around its clean and has the default priority 0.
 */
public final class EndCallback {
    private EndCallback() {
    }

    public static List getCacheFiles(PluginLoaderContext.Cleanable cleanable, boolean isManual) {
        return Collections.emptyList();
    }

    public static void beforeClean(PluginLoaderContext.Cleanable cleanable, boolean isManual) {
    }

    public static void afterClean(PluginLoaderContext.Cleanable cleanable, boolean isManual) {
    }

    public static List getCacheDirs(PluginLoaderContext.Cleanable cleanable, boolean isManual) {
        return Collections.emptyList();
    }

    public static long getExpiredSize(PluginLoaderContext.Cleanable cleanable, boolean isManual) {
        return 0;
    }

    public static List getProtectedFiles(PluginLoaderContext.Cleanable cleanable, boolean isManual) {
        return Collections.emptyList();
    }

    public static int getPriority(PluginLoaderContext.Cleanable cleanable, boolean isManual) {
        return 0;
    }

    public static List getExpiredFiles(PluginLoaderContext.Cleanable cleanable, boolean isManual) {
        return Collections.emptyList();
    }
}
