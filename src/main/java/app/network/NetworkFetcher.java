package app.network;

import app.base.BaseUpdater;
import app.bundle3.BundleCallback;
import com.kwai.kxb.update.model.DownloadPriority;
import io.reactivex.Single;
import response.BundleListResult;

/** Fetches bundles of one platform from the bundle server through the platform's updater. */
public final class NetworkFetcher {
    public final BaseUpdater updater;

    public NetworkFetcher(BaseUpdater updater) {
        this.updater = updater;
    }

    /** Updates the bundle ("" for every bundle of the platform); gives what was installed. */
    public Single<BundleListResult> fetch(String bundleId, DownloadPriority downloadPriority, boolean isPreloadMode,
            boolean use3in1Query, int currentBundleVersionCode, BundleCallback listener) {
        return updater.update(bundleId, downloadPriority, isPreloadMode, use3in1Query, currentBundleVersionCode, listener);
    }
}
