package krnbundle;

import android.os.Handler;
import android.os.Looper;

import app.krn2.KrnDelegate2;

/**
 * Preloads a KRN bundle by enabling its scene in the KRN plugin (deferred by the plugin proxy
 * until the plugin is loaded). A bundle is preloaded once per run unless the call forces it.
 */
public final class BundlePreloader {

    private BundlePreloader() {
    }

    public static void preload(String bundleId, boolean force) {
        preloadWithOption(bundleId, force, 0);
    }

    /** delayMillis 0 preloads at once; above 0 the preload is posted to the main thread that much later. */
    public static void preloadWithOption(String bundleId, boolean force, long delayMillis) {
        if (!force && !KrnDelegate2.INSTANCE.shouldPreloadScene(bundleId)) {
            return;
        }
        KrnDelegate2.INSTANCE.setScenePreload(bundleId, true);
        Runnable enable = () -> KrnDelegate2.INSTANCE.updateScene(bundleId, true);
        if (delayMillis > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(enable, delayMillis);
        } else {
            enable.run();
        }
    }
}
