/*
 * Runnable that looks up the bundle by name through loadLocalBundle and passes the result to
 * readBundleScript with null.
 */
package app.bundle2;

public final class BundleNameInstallTask implements Runnable {
    public final String bundleName;

    public BundleNameInstallTask(String str) {
        this.bundleName = str;
    }

    @Override
    public final void run() {
        TkBundleServiceImpl.readBundleScript(TkBundleServiceImpl.loadLocalBundle(this.bundleName), null);
    }
}
