/*
 * RxJava predicate that accepts a bundle only when BundleCheckRunner passes it against a list of
 * checks. The list is built on every call from an optional minimum-version check followed by any
 * extra checks given at construction.
 */
package app.preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import bundle.check.BundleCheckRunner;
import bundle.check.MinBundleVersionChecker;
import io.reactivex.functions.Predicate;
import bundleinfo.BundleInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BundleIdFilter<T> implements Predicate<BundleInfo> {
  public final int minVersion;
  
  public final List extraFilters;
  
  @Override
  public boolean test(BundleInfo bundleInfo) {
    Object object = PatchProxy.applyOneRefs(bundleInfo, this, BundleIdFilter.class, "1");
    if (object != PatchProxyResult.class)
      return (Boolean)object;
    // A new list is built on each test, so adding the version check never changes the caller's
    // extraFilters list, which is only read through addAll.
    ArrayList filters = new ArrayList<>();
    int version = this.minVersion;
    // -1 means no version constraint
    if (version != -1)
      filters.add(new MinBundleVersionChecker(version));
    Collection extra = this.extraFilters;
    if (extra != null && !extra.isEmpty())
      filters.addAll(this.extraFilters);
    return BundleCheckRunner.instance.check(bundleInfo, filters);
  }
  
  public BundleIdFilter(int minVersion, List extraFilters) {
    this.minVersion = minVersion;
    this.extraFilters = extraFilters;
  }
}
