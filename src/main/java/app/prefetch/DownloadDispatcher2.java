package app.prefetch;

import android.net.Uri;

import app.preload.KxbManager;

import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;

import krnlog.KrnLog;
import media.LaunchModel2;

/**
 * Fetches a KRN page's bundle ahead of the page: the bundle manager brings the newest bundle of the
 * id (from the update server when needed) and installs it.
 */
public final class DownloadDispatcher2 {
    private static final DownloadDispatcher2 INSTANCE = new DownloadDispatcher2();

    private DownloadDispatcher2() {
    }

    public static DownloadDispatcher2 getInstance() {
        return INSTANCE;
    }

    /** A KRN page URI names its bundle in the "bundleId" query parameter. */
    public void prefetchUri(Uri uri) {
        String bundleId = uri != null ? uri.getQueryParameter("bundleId") : null;
        if (bundleId != null && !bundleId.isEmpty()) {
            prefetchBundle(bundleId);
        }
    }

    public void prefetch(LaunchModel2 launchModel) {
        if (launchModel != null && launchModel.getBundleId() != null) {
            prefetchBundle(launchModel.getBundleId());
        }
    }

    private void prefetchBundle(String bundleId) {
        KxbManager.INSTANCE.getCacheFor(PlatformType.KDS_REACT).loadBundle(bundleId, LoadType.LOCAL_FIRST, null)
                .subscribe(installed -> { }, error -> KrnLog.logException("DownloadDispatcher", "prefetch " + bundleId, error));
    }
}
