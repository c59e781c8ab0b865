package mediacache;

import java.io.File;

import service.ServiceLocator;
import storage.StorageService;

/** Where played media are cached: the "media_cache" folder of the app's cache dir. */
public final class MediaCacheFiles {
    private MediaCacheFiles() {
    }

    public static File getCacheFile(String fileName) {
        File dir = new File(((StorageService) ServiceLocator.get(-1504323719)).getCacheDir(), "media_cache");
        return new File(dir, fileName);
    }
}
