/*
 * Logs a failed rollback delete together with the bundle and the Throwable, unless a patch handles
 * the call.
 */
package bundle.check;

import bundleinfo.BundleInfo;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import app.config8.BundleLogger;

public final class RollbackDeleteFailHandler<T> implements Consumer<Throwable> {
    public final BundleInfo bundle;

    public RollbackDeleteFailHandler(BundleInfo bundleInfo) {
        this.bundle = bundleInfo;
    }

    @Override
    public final void accept(Throwable th) {
        // applyVoidOneRefs returns true when a patch ran, and in that case the log is skipped.
        if (!PatchProxy.applyVoidOneRefs(th, this, RollbackDeleteFailHandler.class, "1")) {
            BundleLogger.getLogger().log("rollback interceptor, delete fail " + this.bundle, th);
        }
    }
}
