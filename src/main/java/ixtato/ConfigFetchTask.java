/*
 * Runs one round of the peak-rate config poll. It reads a JSON string from the manager's
 * downloader provider and parses it into a list of IxtaToConfig. It then recomputes each entry's
 * enabled flag for the current time and hands the list to IxtaToManager.updateConfigs. A null or
 * empty string, a thrown error and a completed update each schedule the next round one minute
 * later.
 */
package ixtato;

import com.google.gson.GsonBuilder;
import com.velbeno.download.DownloadLogger;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ConfigFetchTask implements java.lang.Runnable {
  public final IxtaToManager manager;

  public ConfigFetchTask(IxtaToManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    try {
      String config = manager.downloader.ixtaToConfigProvider.invoke();
      DownloadLogger.log("IxtaToManager", "config = " + config);
      if (config == null || config.isEmpty()) {
        manager.invokeFetchTask(TimeUnit.MINUTES.toMillis(1L));
        return;
      }
      // 解析时排除 transient 修饰的字段
      int[] modifiers = new int[]{128};
      // Because transient fields are skipped, enabled is never read from the JSON and starts false
      // until updateEnabledState sets it.
      GsonBuilder builder = new GsonBuilder().excludeFieldsWithModifiers(modifiers);
      List<IxtaToConfig> configs = (List<IxtaToConfig>) builder.create()
          .fromJson(config, new ConfigListType(manager).getType());
      if (configs.isEmpty()) {
        return;
      }
      for (IxtaToConfig item : configs) {
        // Flags are computed before updateConfigs, so its comparison with the stored list already
        // sees the current time's state.
        manager.updateEnabledState(item);
      }
      manager.updateConfigs(configs);
    } catch (Throwable throwable) {
      DownloadLogger.log("IxtaToManager", "config fetch failed: " + throwable);
      manager.invokeFetchTask(TimeUnit.MINUTES.toMillis(1L));
      return;
    }
    manager.invokeFetchTask(TimeUnit.MINUTES.toMillis(1L));
  }
}
