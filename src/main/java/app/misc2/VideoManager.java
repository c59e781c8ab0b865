/*
 * Resolves video data source plugins by class through a service taken from the service locator,
 * and returns one only when it reports itself available. getVideo looks up synchronously through
 * the shared instance. loadVideo passes the class and load policy to the inherited asynchronous
 * loader and returns a Single.
 */
package app.misc2;

import com.velbeno.gifshow.util.LoadPolicy;

import kotlin.jvm.JvmStatic;
import kotlin.ReplaceWith;
import service.ServiceLocator;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class VideoManager extends AsyncPluginManager<MagicDataSource> {
    public static final VideoManager INSTANCE = new VideoManager();

    public VideoManager() {
        super("video");
    }

    @JvmStatic
    @kotlin.Deprecated(message = "", replaceWith = @ReplaceWith(expression = "get(clazz: Class<T>, backup: T)", imports = {}))
    public static final <T extends MagicDataSource> T getVideo(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        VideoManager videoManager = INSTANCE;
        return videoManager.findPlugin(clazz);
    }

    @Override
    public <T extends MagicDataSource> T findPlugin(Class<T> clazz) {
        T t;
        T findService;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        VideoService videoService = (VideoService) ServiceLocator.getService(-606520724);
        // No service, no implementation for the class, or an unavailable implementation all result
        // in null rather than an exception.
        if (videoService == null || (findService = videoService.findService(clazz)) == null) {
            t = null;
        } else {
            // Availability is checked on every call, so a source that becomes unavailable stops
            // being returned.
            t = findService.isAvailable() ? findService : null;
        }
        return t;
    }

    @JvmStatic
    public static final <T extends MagicDataSource> Single<T> loadVideo(Class<T> clazz, LoadPolicy loadPolicy) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
        VideoManager videoManager = INSTANCE;
        return AsyncPluginManager.loadAsync$default(videoManager, clazz, loadPolicy, null, 4, null);
    }
}
