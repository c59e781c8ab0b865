/*
 * Builds one combined update request covering every platform from the installed bundles of each,
 * and returns the query as a SingleSource; it is the multi-platform counterpart of
 * PlatformUpdateFunction.
 */
package kxb.apicache;

import app.bundle.BundleEntity;
import app.bundle3.BundleCallback;
import app.bundle5.BundleRequest;
import app.bundle5.BundleUpdate;
import com.kwai.kxb.PlatformType;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Asks in one request for updates of every bundle of every platform, listing the installed ones. */
public final class UpdateListenerFunction<T, R> implements Function<Map<PlatformType, List<BundleEntity>>, SingleSource<ApiPassport>> {
  public final BundleCallback updateListener;

  public UpdateListenerFunction(BundleCallback updateListener) {
    this.updateListener = updateListener;
  }

  @Override
  public SingleSource<ApiPassport> apply(Map<PlatformType, List<BundleEntity>> installedBundles) {
    DefaultBundleUpdater updater = DefaultBundleUpdater.INSTANCE;
    // LinkedHashMap keeps the platforms in the input map's iteration order. Each platform becomes
    // its own BundleUpdate, so two platforms in give two entries out, and an empty input map gives
    // a request with no platforms.
    Map<PlatformType, BundleUpdate> data = new LinkedHashMap<>();
    for (Map.Entry<PlatformType, List<BundleEntity>> entry : installedBundles.entrySet()) {
      data.put(entry.getKey(), new BundleUpdate(true, updater.toBundleInfos(entry.getValue())));
    }
    // The empty first argument and the fixed flag and zero are the same values that
    // PlatformUpdateFunction passes.
    return updater.requestUpdate("", new BundleRequest(data, updater.toFlagValue(true), 0), updateListener);
  }
}
