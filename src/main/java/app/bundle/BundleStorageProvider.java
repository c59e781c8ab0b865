/*
 * Singleton factory that makes a new BundleStorage for a platform on each create call; it keeps no
 * instances itself.
 */
package app.bundle;

import com.kwai.kxb.PlatformType;

/** Creates the installed-bundle storage of a platform. */
public final class BundleStorageProvider {
    public static final BundleStorageProvider instance = new BundleStorageProvider();

    private BundleStorageProvider() {
    }

    public BundleStorage create(PlatformType platformType) {
        return new BundleStorage(platformType);
    }
}
