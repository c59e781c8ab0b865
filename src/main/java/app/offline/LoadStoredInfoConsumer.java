/*
 * Fills the manager's in-memory match map from the stored package configs and logs how many were
 * loaded.
 */
package app.offline;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.offline.model.OfflinePackageConfig;
import logging.Logger2;

/** Puts the stored packages into memory, where requests are matched against them. */
public final class LoadStoredInfoConsumer implements Consumer<List<OfflinePackageConfig>> {
  public final OfflinePackageManager manager;

  public LoadStoredInfoConsumer(OfflinePackageManager manager) {
    this.manager = manager;
  }

  @Override
  public void accept(List<OfflinePackageConfig> configs) {
    for (OfflinePackageConfig config : configs) {
      // Configs are keyed by hyId, so a later config with the same id replaces an earlier one.
      manager.matchInfoMap.put(config.hyId, config);
    }
    Logger2.info("Loaded " + configs.size() + " stored offline packages.");
  }
}
