package pluginloader;

import java.io.File;
import java.util.List;

/** Plug-in loading context; here the contract of a cache that the app's cache cleaning measures and clears. */
public final class PluginLoaderContext {

    private PluginLoaderContext() {
    }

    /**
     * A cache: its name and root files, and what of them may be deleted. The usual answers are in
     * EndCallback.
     */
    public interface CacheHandler {
        String name();

        long getCacheSize();

        List<File> getCacheFiles(boolean isGuestMode);

        List getAllFiles(boolean flag);

        void clearCache(boolean flag);

        void trimCache(boolean flag);

        long getTotalSize(boolean flag);

        boolean shouldClean(boolean flag, boolean extraFlag);

        List getDeletableFiles(boolean flag);

        int getPriority(boolean flag);

        long getDeletableSize(boolean flag);

        List getRetainedFiles(boolean flag);
    }

    /** Told the progress of a post task. */
    public interface Listener {
    }
}
