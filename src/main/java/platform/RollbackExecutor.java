package platform;

import java.util.List;

import bundleinfo.BundleInfo;

/** A platform's own handling of bundles that were rolled back. */
public interface RollbackExecutor {
    void rollback(List<BundleInfo> bundleInfos);
}
