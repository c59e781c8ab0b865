/*
 * Callable that asks KxbManager.INSTANCE to verify the file at the bundle's installPath and
 * returns that result; the bundle is fixed when the loader is built.
 */
package app.bundle2;

import java.io.File;
import java.util.concurrent.Callable;

import model.TkBundle;
import app.preload.KxbManager;

public final class BundleFileLoader implements Callable {
    public final TkBundle bundle;

    public BundleFileLoader(TkBundle tkBundle) {
        this.bundle = tkBundle;
    }

    @Override
    public final Object call() {
        TkBundle bundle = this.bundle;
        return KxbManager.INSTANCE.verifyBundle(new File(bundle.installPath));
    }
}
