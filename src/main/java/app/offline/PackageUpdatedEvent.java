package app.offline;

import app.offline.model.PackageRequestInfo;

/** Posted on the bus when a package was downloaded and installed. */
public final class PackageUpdatedEvent extends OfflinePackageEvent {
  public final PackageRequestInfo info;

  public PackageUpdatedEvent(PackageRequestInfo info) {
    super(info);
    this.info = info;
  }
}
