/*
 * Key-config listener that turns the current resource switch and preloading config into download
 * settings and an event. Update and error take identical steps after their own patch hook. Each
 * reads the current config from the provider held by the service locator and derives whether
 * resource download is enabled. It pushes the bandwidth-limit and parallel-count settings to the
 * panel holder and download manager, then posts a ResourceConfigTimingEvent on RxBus carrying that
 * flag and the module's request timing.
 */
package app.startup2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.gifshow.platform.network.keyconfig.ResourcePreloadingConfig;
import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadManager;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;
import com.velbeno.gifshow.util.rx.RxBus;

import config.RuntimeConfig;
import keyconfig.KeyBaseConfig;
import keyconfig.SelectObservableProvider;
import keyconfig.TimingRecord;
import keyconfigdata.ResourceSwitchConfig;
import logging.Logger;
import resdownload.PanelHolderProvider;
import service.ServiceLocator;

public final class KeyConfigUpdateListener implements SelectObservableProvider.Listener {
  public final ResourceDownloadInitModule module;

  public KeyConfigUpdateListener(ResourceDownloadInitModule module) {
    this.module = module;
  }

  @Override
  public void onKeyConfigUpdated(TimingRecord keyConfig) {
    // A true result means a patch handled the callback, so none of the steps below run.
    if (PatchProxy.applyVoidOneRefs(keyConfig, this, KeyConfigUpdateListener.class, "1")) {
      return;
    }
    Logger.get().info("ResourceConfig", "onKeyConfigUpdated");
    RequestTiming timing = module.getRequestTiming();
    // The flag comes from the provider's current config, fetched here, not from the keyConfig
    // argument.
    TimingRecord currentConfig = ((SelectObservableProvider) ServiceLocator.get(910572950)).getCurrentConfig();
    KeyBaseConfig baseConfig;
    ResourceSwitchConfig switchConfig;
    boolean disabled;
    // Any null link in the chain counts as not disabled. For example, currentConfig == null gives
    // disabled = false, so enabled = true and download stays on.
    if (currentConfig != null && (baseConfig = currentConfig.mBaseConfig) != null
        && (switchConfig = baseConfig.getResourceSwitchConfig()) != null) {
      disabled = switchConfig.isDownloadDisabled();
    } else {
      disabled = false;
    }
    boolean enabled = !disabled;
    ResourcePreloadingConfig config = RuntimeConfig.get(ResourcePreloadingConfig.class);
    // With no runtime preloading config, a default-constructed object supplies its field defaults
    // for the two settings below.
    if (config == null) {
      config = new ResourcePreloadingConfig();
    }
    PanelHolderProvider.getInstance().setBandwidthLimitEnabled(config.enableDownloadResWithBandwidthLimit);
    DownloadManager.getInstance().setParallelCount(config.downloadParallelCount);
    ResourceDownloadInitModule.ResourceConfigEvent configEvent = new ResourceDownloadInitModule.ResourceConfigEvent(enabled);
    Logger.get().info("ResourceConfig", "send config event " + configEvent);
    // Subscribers receive the enabled flag together with the timing captured before the config was
    // read.
    RxBus.INSTANCE.post(new ResourceDownloadInitModule.ResourceConfigTimingEvent(configEvent, timing));
  }

  @Override
  public void onError(Throwable e) {
    // After the error is logged, the same settings and event are still produced, so subscribers
    // get a config event on failure too.
    if (PatchProxy.applyVoidOneRefs(e, this, KeyConfigUpdateListener.class, "2")) {
      return;
    }
    Logger.get().error("ResourceConfig", "onKeyConfigUpdated error", e);
    RequestTiming timing = module.getRequestTiming();
    TimingRecord currentConfig = ((SelectObservableProvider) ServiceLocator.get(910572950)).getCurrentConfig();
    KeyBaseConfig baseConfig;
    ResourceSwitchConfig switchConfig;
    boolean disabled;
    if (currentConfig != null && (baseConfig = currentConfig.mBaseConfig) != null
        && (switchConfig = baseConfig.getResourceSwitchConfig()) != null) {
      disabled = switchConfig.isDownloadDisabled();
    } else {
      disabled = false;
    }
    boolean enabled = !disabled;
    ResourcePreloadingConfig config = RuntimeConfig.get(ResourcePreloadingConfig.class);
    if (config == null) {
      config = new ResourcePreloadingConfig();
    }
    PanelHolderProvider.getInstance().setBandwidthLimitEnabled(config.enableDownloadResWithBandwidthLimit);
    DownloadManager.getInstance().setParallelCount(config.downloadParallelCount);
    ResourceDownloadInitModule.ResourceConfigEvent configEvent = new ResourceDownloadInitModule.ResourceConfigEvent(enabled);
    Logger.get().info("ResourceConfig", "send config event " + configEvent);
    RxBus.INSTANCE.post(new ResourceDownloadInitModule.ResourceConfigTimingEvent(configEvent, timing));
  }
}
