/*
 * Rejects a bundle whose version code is below the minimum that CleanPolicy gives for its bundle
 * id on this checker's platform, and logs both numbers when it rejects.
 */
package bundle.check;

import bundleinfo.BundleInfo;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import app.config8.BundleLogger;
import app.config8.CleanPolicy;
import app.config8.KxbLog;

public final class KswitchMinVersionChecker implements BundleChecker {
    /**
     * Set at construction and passed to every CleanPolicy minimum lookup.
     */
    public final PlatformType platformType;

    @Override
    public String getName() {
        return "kswitch min bundle version";
    }

    public KswitchMinVersionChecker(PlatformType platformType2) {
        Intrinsics.checkNotNullParameter(platformType2, "mPlatformType");
        this.platformType = platformType2;
    }

    @Override
    public boolean check(BundleInfo bundleInfo) {
        Object apply = PatchProxy.applyOneRefs(bundleInfo, this, KswitchMinVersionChecker.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(bundleInfo, "bundle");
        // The minimum is read from CleanPolicy on every check, so a changed policy applies to the
        // next check.
        int d = CleanPolicy.Companion.getMinVersion(bundleInfo.getBundleId(), this.platformType);
        // Equal versions pass: a minimum of 12 accepts version 12 and rejects 11.
        boolean z = bundleInfo.getVersionCode() >= d;
        if (!z) {
            KxbLog.DefaultImpls.log$default(BundleLogger.getLogger(), "min bundle version check failed: kswitch min version is " + d + ", bundle version is " + bundleInfo.getVersionCode(), (Throwable) null, 2, (Object) null);
        }
        return z;
    }
}
