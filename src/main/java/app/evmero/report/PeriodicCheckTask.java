package app.evmero.report;

import com.kwai.kanas.Kanas;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import stat.evmero.WifiStatCollector;

public final class PeriodicCheckTask implements Runnable {
  public final Kanas evmero;

  public PeriodicCheckTask(Kanas evmero) {
    this.evmero = evmero;
  }

  @Override
  public final void run() {
    // Wifi is scanned only while stat collection is enabled; otherwise the run does nothing.
    if (evmero.getConfig().isAutoWifiStatEvent()) {
      // A hot patch may supply the collector instance; otherwise the shared one is used.
      Object result = PatchProxy.apply(null, null, WifiStatCollector.class, "1");
      (result != PatchProxyResult.class ? (WifiStatCollector) result : WifiStatCollector.Holder.INSTANCE).scanWifi();
    }
  }
}
