package util;

import app.preload.KxbManager;

/** Makes sure KxbManager holds its config (initializing it from the registered provider if not). */
public final class BundleInitializer {
    private BundleInitializer() {
    }

    public static void ensureInitialized() {
        KxbManager.INSTANCE.getConfig();
    }
}
