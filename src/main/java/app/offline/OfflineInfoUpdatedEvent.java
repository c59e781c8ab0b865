package app.offline;

import app.hybrid.HybridConfig;

/** Posted on the bus when the server answered the package info request. */
public final class OfflineInfoUpdatedEvent {
  public final HybridConfig config;

  public OfflineInfoUpdatedEvent(HybridConfig config) {
    this.config = config;
  }
}
