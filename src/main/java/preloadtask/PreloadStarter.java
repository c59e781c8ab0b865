package preloadtask;

import app.preload.BundleManager;
import app.preload.KxbManager;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.model.DownloadPriority;
import platform.PlatformRegistry;

/**
 * Starts a preload: every bundle the server offers for the platform (all registered platforms when none is given)
 * is downloaded and installed in the background, at preload priority.
 */
public final class PreloadStarter {
    public static final PreloadStarter INSTANCE = new PreloadStarter();

    private PreloadStarter() {
    }

    public void start(PlatformType platformType) {
        if (platformType != null) {
            startPlatform(platformType);
            return;
        }
        for (PlatformType registered : PlatformRegistry.configs.keySet()) {
            startPlatform(registered);
        }
    }

    private void startPlatform(PlatformType platformType) {
        BundleManager manager = KxbManager.INSTANCE.getCacheFor(platformType);
        manager.networkFetcher.fetch("", DownloadPriority.Low, true, false, -1, new BundleManager.DefaultListener())
                .subscribe(result -> PreloadLogger.INSTANCE.log(platformType, "preload installed " + result.getBundles().size() + " bundles"),
                        error -> PreloadLogger.INSTANCE.log(platformType, "preload failed: " + error));
    }
}
