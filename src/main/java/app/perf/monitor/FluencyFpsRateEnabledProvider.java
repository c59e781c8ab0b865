/*
 * Reads the "FluencyFpsRate" switch, defaulting to false, as a zero-argument function so
 * FpsJunkMonitor can hold the shared INSTANCE in a lazy delegate. invoke just boxes isEnabled.
 */
package app.perf.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FluencyFpsRateEnabledProvider extends Lambda
        implements Function0 {
  public static final FluencyFpsRateEnabledProvider INSTANCE = new FluencyFpsRateEnabledProvider();

  public FluencyFpsRateEnabledProvider() {
    super(0);
  }

  public final boolean isEnabled() {
    Object result = PatchProxy.apply(null, this, FluencyFpsRateEnabledProvider.class, "1");
    // Any result other than the PatchProxyResult.class sentinel comes from a patch and replaces
    // the switch lookup.
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return SwitchConfig.getInstance().getBooleanValue("FluencyFpsRate", false);
  }

  // $FF: synthetic method
  // $FF: bridge method
  @Override
  public Object invoke() {
    return this.isEnabled();
  }
}
