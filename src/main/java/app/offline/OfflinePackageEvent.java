package app.offline;

import app.offline.model.PackageRequestInfo;

/** A change of one offline package, posted on the app's bus; config names the package (hyId). */
public class OfflinePackageEvent {
  public final PackageRequestInfo config;

  public OfflinePackageEvent(PackageRequestInfo config) {
    this.config = config;
  }
}
