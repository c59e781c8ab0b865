package ixtato;

import com.google.gson.internal.Excluder;
import com.velbeno.download.DownloadLogger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jsonbuilder.JsonBuilder;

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
      // No config yet: try again in one minute.
      if (config == null || config.isEmpty()) {
        manager.invokeFetchTask(TimeUnit.MINUTES.toMillis(1L));
        return;
      }
      JsonBuilder builder = new JsonBuilder();
      // 解析时排除 transient 修饰的字段
      int[] modifiers = new int[]{128};
      Excluder excluder = builder.excluder.clone();
      excluder.modifiers = 0;
      for (int modifier : modifiers) {
        excluder.modifiers = modifier | excluder.modifiers;
      }
      builder.excluder = excluder;
      List<IxtaToConfig> configs = (List<IxtaToConfig>) builder.create()
          .fromJson(config, new ConfigListType(manager).getType());
      // An empty list returns without rescheduling, so periodic polling stops here.
      if (configs.isEmpty()) {
        return;
      }
      for (IxtaToConfig item : configs) {
        manager.updateEnabledState(item);
      }
      manager.updateConfigs(configs);
    } catch (Throwable throwable) {
      return;
    }
    // Only a successful update reaches this point and schedules the next one-minute fetch.
    manager.invokeFetchTask(TimeUnit.MINUTES.toMillis(1L));
  }
}
