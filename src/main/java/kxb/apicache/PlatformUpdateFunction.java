/*
 * Builds one update request for a single platform from that platform's installed bundles and
 * returns the update query as a SingleSource, so it can follow the read of the installed list in
 * an RxJava chain.
 */
package kxb.apicache;

import app.bundle.BundleEntity;
import app.bundle3.BundleCallback;
import app.bundle5.BundleRequest;
import app.bundle5.BundleUpdate;
import com.kwai.kxb.PlatformType;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.List;

/** Asks for updates of every bundle of one platform, listing the installed ones (whole-platform update). */
public final class PlatformUpdateFunction<T, R> implements Function<List<BundleEntity>, SingleSource<ApiPassport>> {
  public final PlatformType platformType;
  public final BundleCallback updateListener;

  public PlatformUpdateFunction(PlatformType platformType, BundleCallback updateListener) {
    this.platformType = platformType;
    this.updateListener = updateListener;
  }

  @Override
  public SingleSource<ApiPassport> apply(List<BundleEntity> installedBundles) {
    DefaultBundleUpdater updater = DefaultBundleUpdater.INSTANCE;
    // The request's map holds only this platform, with its installed bundles converted by the
    // shared updater; the other arguments match those that UpdateListenerFunction passes for its
    // all-platform request.
    BundleRequest request = new BundleRequest(
        MapsKt.mapOf(TuplesKt.to(platformType, new BundleUpdate(true, updater.toBundleInfos(installedBundles)))),
        updater.toFlagValue(true), 0);
    return updater.requestUpdate("", request, updateListener);
  }
}
