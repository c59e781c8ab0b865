package cachedir;

import java.io.File;

import appenv.AppEnv;

/**
 * The directory the live player caches its files in, inside the app's cache directory.
 */
public final class CacheDirProvider {

    private CacheDirProvider() {
    }

    public static File getCacheDir() {
        return new File(AppEnv.getAppContext().getCacheDir(), "live_cache");
    }
}
