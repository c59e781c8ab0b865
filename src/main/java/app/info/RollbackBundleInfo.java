package app.info;

import bundleinfo.BundleInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A bundle version the server asked to roll back. */
public final class RollbackBundleInfo extends BundleInfo {
  public RollbackBundleInfo(String bundleId, int versionCode, String versionName, String installPath) {
    super(bundleId, versionCode, versionName, installPath);
  }

  /** Defaults bridge: bit 8 of mask leaves the install path unset. */
  public RollbackBundleInfo(String bundleId, int versionCode, String versionName, String installPath, int mask,
      DefaultConstructorMarker marker) {
    this(bundleId, versionCode, versionName, (mask & 8) != 0 ? null : installPath);
  }
}
