/*
 * Runs a list of BundleChecker instances against one bundle, in list order. The body never returns
 * false: it returns true, or throws a KxbException naming the first checker that rejects the
 * bundle, so later checkers are skipped.
 */
package bundle.check;

import bundleinfo.BundleInfo;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BundleCheckRunner {
    public static final BundleCheckRunner instance = new BundleCheckRunner();

    public final boolean check(BundleInfo bundleInfo, List<? extends BundleChecker> bundleCheckers) {
        // A patch result other than the PatchProxyResult.class sentinel replaces the whole check.
        Object apply = PatchProxy.applyTwoRefs(bundleInfo, bundleCheckers, this, BundleCheckRunner.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(bundleInfo, "bundleInfo");
        // A null list counts as passing, and an empty list also reaches the final return true.
        if (bundleCheckers == null) {
            return true;
        }
        for (BundleChecker bundleChecker : bundleCheckers) {
            if (!bundleChecker.check(bundleInfo)) {
                // For example, a failing MinBundleVersionChecker yields the message "check
                // business min bundle version failed".
                throw new KxbException(null, "check " + bundleChecker.getName() + " failed", null, 5, null);
            }
        }
        return true;
    }
}
