package app.cdn;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The design resource plugin. Its resources ship inside the app, so it is ready from the start;
 * installing preloaded resources checks that each of their files is in place.
 */
public final class PluginLoaderContext {

    public static final PluginLoaderContext INSTANCE = new PluginLoaderContext();

    /** Installed preload folders: resource prefix, then resource type, then module, to its folder. */
    public static final Map<String, Map<String, Map<String, String>>> sPreloadDirMap = new ConcurrentHashMap<>();

    public static final PreloadDirs preloadDirs = new PreloadDirs();

    public static final class PreloadDirs {
        /** The module folders installed for a prefix and resource type; empty when there are none. */
        public Map<String, String> getModuleDirMap(String prefix, String resType) {
            Map<String, Map<String, String>> types = sPreloadDirMap.get(prefix);
            Map<String, String> modules = types == null ? null : types.get(resType);
            return modules == null ? Collections.emptyMap() : modules;
        }
    }

    public boolean isPlugInReady() {
        return true;
    }

    /** Checks that every path exists; the first missing one fails with its path and tag. */
    public void checkAndInstall(List paths, String tag, boolean force) throws FileNotFoundException {
        for (Object path : paths) {
            if (!new File(String.valueOf(path)).exists()) {
                throw new FileNotFoundException(tag + ": " + path);
            }
        }
    }
}
