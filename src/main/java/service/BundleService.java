/*
 * Declares what a bundle service offers. Lookups of installed or in-memory bundles answer at once.
 * Loading, installing, checking for updates and mock updates deliver their results later through
 * RxJava types.
 */
package service;

import io.reactivex.Maybe;
import io.reactivex.Single;
import listener.BundleLoadListener;
import mock.MockBundleInfo;
import model.TkBundle;

/** The script UI engine's bundle service: installed and cached bundle scripts, loads, installs and deletes. */
public interface BundleService {
    void clearCache();

    boolean isInstalled(String id);

    TkBundle getInstalledBundle(String id);

    TkBundle getBundleLocalOnly(String id, int minBundleVersion, boolean slientReport, BundleLoadListener listener);

    TkBundle getBundleFromMemory(String bundleId, boolean isAsyncLoad, boolean slientReport, int minBundleVersion,
            BundleLoadListener listener);

    boolean hasBundle(String bundleId);

    /**
     * A Single delivers exactly one bundle or one error to each subscriber, never an empty result.
     */
    Single<TkBundle> loadBundle(String id, int requestMinVersion);

    Single<TkBundle> loadRemoteFirst(String id);

    /**
     * A Maybe may also complete with no value, besides emitting a Boolean or an error.
     */
    Maybe<Boolean> installBundle(TkBundle bundle);

    Single<TkBundle> loadBundleAndTrace(String id, int mBundleVersion, BundleLoadListener listener);

    Single<Boolean> hasUpdate(String id);

    Single<TkBundle> mockUpdate(MockBundleInfo info);
}
