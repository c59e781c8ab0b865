package app.offline;

import app.offline.model.PackageRequestInfo;

/** Posted on the bus when a package was downloaded and installed. */
public final class PackageUpdatedEvent {
  public final PackageRequestInfo info;

  public PackageUpdatedEvent(PackageRequestInfo info) {
    this.info = info;
  }
}
