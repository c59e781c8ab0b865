/*
 * Rejects a bundle whose version code is below a minimum given at construction, and logs both
 * numbers when it rejects.
 */
package bundle.check;

import bundleinfo.BundleInfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import app.config8.BundleLogger;
import app.config8.KxbLog;

public final class MinBundleVersionChecker implements BundleChecker {
    /**
     * Inclusive lower bound that the bundle's version code is compared against.
     */
    public final int minVersion;

    public MinBundleVersionChecker() {
        // With the default of -1, every version code of -1 or more passes, so every non-negative
        // version is accepted.
        this(-1);
    }

    @Override
    public String getName() {
        return "business min bundle version";
    }

    @Override
    public boolean check(BundleInfo bundleInfo) {
        Object apply = PatchProxy.applyOneRefs(bundleInfo, this, MinBundleVersionChecker.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(bundleInfo, "bundle");
        boolean z = bundleInfo.getVersionCode() >= this.minVersion;
        if (!z) {
            KxbLog.DefaultImpls.log$default(BundleLogger.getLogger(), "min bundle version check failed: scheme min version is " + this.minVersion + ", bundle version is " + bundleInfo.getVersionCode(), (Throwable) null, 2, (Object) null);
        }
        return z;
    }

    public MinBundleVersionChecker(int minVersion2) {
        this.minVersion = minVersion2;
    }
}
