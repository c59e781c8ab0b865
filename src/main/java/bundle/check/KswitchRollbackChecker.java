/*
 * Rejects a bundle whose version code appears in the rollback list that CleanPolicy holds under a
 * key built from the platform and the bundle id. On a match it also starts a delete of that bundle
 * from the platform's cache. That delete's success handler runs the platform's rollback, and its
 * failure handler logs. check returns false without waiting for the delete to finish.
 */
package bundle.check;

import android.annotation.SuppressLint;

import bundleinfo.BundleInfo;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.config8.CleanPolicy;

import app.preload.KxbManager;

import kotlin.collections.CollectionsKt;

public final class KswitchRollbackChecker implements BundleChecker {
    /**
     * Chooses both the rollback key prefix and the cache that is deleted from.
     */
    public final PlatformType platformType;

    @Override
    public String getName() {
        return "kswitch rollback";
    }

    public KswitchRollbackChecker(PlatformType platformType2) {
        Intrinsics.checkNotNullParameter(platformType2, "mPlatformType");
        this.platformType = platformType2;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public boolean check(BundleInfo bundleInfo) {
        Object apply = PatchProxy.applyOneRefs(bundleInfo, this, KswitchRollbackChecker.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(bundleInfo, "bundle");
        List<Integer> rollbackVersions = getRollbackVersions(bundleInfo, this.platformType);
        int size = rollbackVersions.size();
        // With an empty list, the bundle passes without a contains lookup.
        if (size == 0) {
            return true;
        }
        // A bundle whose version is listed for rollback is deleted and rejected.
        boolean contains = rollbackVersions.contains(bundleInfo.getVersionCode());
        if (contains) {
            List<BundleInfo> bundles = CollectionsKt.listOf(bundleInfo);
            // The Disposable returned by subscribe is not kept, and the CheckResult lint warning
            // is suppressed on this method. Both handlers receive the same one-element list and
            // bundle.
            KxbManager.INSTANCE.getCacheFor(this.platformType).delete(bundles).subscribe(new RollbackDeleteSuccessHandler(this, bundles, bundleInfo), new RollbackDeleteFailHandler(bundleInfo));
        }
        if (!contains) {
            return true;
        }
        return false;
    }

    /**
     * Builds the key as prefix plus bundle id. For example, KDS_VUE with bundle id "home" gives
     * the key "KdsVueRollbackhome".
     */
    private final List<Integer> getRollbackVersions(BundleInfo bundleInfo, PlatformType platformType2) {
        String str;
        Object apply = PatchProxy.applyTwoRefs(bundleInfo, platformType2, this, KswitchRollbackChecker.class, "2");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        switch (platformType2) {
            case KDS_REACT:
                str = "KdsReactRollback";
                break;
            case KDS_VUE:
                str = "KdsVueRollback";
                break;
            case KDS_NATIVE:
                str = "KdsNativeRollback";
                break;
            default:
                // Any PlatformType other than the three listed throws
                // NoWhenBranchMatchedException, so a new platform value needs its own prefix here.
                throw new NoWhenBranchMatchedException();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(bundleInfo.getBundleId());
        return CleanPolicy.Companion.getIntList(sb.toString());
    }
}
