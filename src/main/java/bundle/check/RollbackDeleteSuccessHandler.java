/*
 * Runs after the cache delete for a rolled-back bundle succeeds. It looks up the checker
 * platform's config in PlatformRegistry and, when both the config and its RollbackExecutor exist,
 * passes the bundle list to that executor's rollback. The success log is written even when no
 * executor is found.
 */
package bundle.check;

import bundleinfo.BundleInfo;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.config8.BundleLogger;
import app.config8.KxbLog;

import platform.PlatformConfig;
import platform.PlatformRegistry;
import platform.RollbackExecutor;

final class RollbackDeleteSuccessHandler implements Consumer {
    /**
     * Used only for its platformType, which selects the PlatformRegistry config.
     */
    final KswitchRollbackChecker checker;
    /**
     * The same one-element list that was passed to the cache delete.
     */
    final List<BundleInfo> bundles;
    final BundleInfo bundle;

    RollbackDeleteSuccessHandler(KswitchRollbackChecker checker, List<BundleInfo> bundles, BundleInfo bundle) {
        this.checker = checker;
        this.bundles = bundles;
        this.bundle = bundle;
    }

    @Override
    public void accept(Object obj) {
        if (!PatchProxy.applyVoidOneRefs((Boolean) obj, this, RollbackDeleteSuccessHandler.class, "1")) {
            PlatformConfig config = PlatformRegistry.INSTANCE.getConfig(this.checker.platformType);
            if (config != null) {
                RollbackExecutor executor = config.getRollbackExecutor();
                if (executor != null) {
                    executor.rollback(this.bundles);
                }
            }
            KxbLog.DefaultImpls.log$default(BundleLogger.getLogger(), "rollback interceptor, delete success " + String.valueOf(this.bundle), (Throwable) null, 2, (Object) null);
        }
    }
}
