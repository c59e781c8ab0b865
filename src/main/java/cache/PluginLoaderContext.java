package cache;

import java.util.List;

/**
 * What the cache cleaner knows of each cache it may clean.
 */
public final class PluginLoaderContext {
    private PluginLoaderContext() {
    }

    /**
     * A cache the cleaner can size and clean; EndCallback holds the members most caches share.
     */
    public interface Cleanable {
        String name();

        long getTotalSize();

        long getCleanableSize(boolean isManual);

        boolean clean(boolean isDiskUnSufficient, boolean isManual);

        List getCacheFiles(boolean isManual);

        void beforeClean(boolean isManual);

        void afterClean(boolean isManual);

        List getCacheDirs(boolean isManual);

        long getExpiredSize(boolean isManual);

        List getProtectedFiles(boolean isManual);

        int getPriority(boolean isManual);

        List getExpiredFiles(boolean isManual);
    }
}
