/*
 * Runnable that hands its BundleInfo to TkBundleServiceImpl.readBundleScript with null as the
 * second argument whenever it is run.
 */
package app.bundle2;

import bundleinfo.BundleInfo;

public final class BundleInstallTask implements Runnable {
    public final BundleInfo bundleInfo;

    public BundleInstallTask(BundleInfo bundleInfo) {
        this.bundleInfo = bundleInfo;
    }

    @Override
    public final void run() {
        TkBundleServiceImpl.readBundleScript(this.bundleInfo, null);
    }
}
