/*
 * Reads the "enableJunkMonitor" switch, defaulting to false, as a zero-argument function whose
 * shared INSTANCE FpsJunkMonitor wraps in a lazy delegate. invoke boxes isEnabled.
 */
package app.perf.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JunkMonitorEnabledProvider extends Lambda
        implements Function0 {
  public static final JunkMonitorEnabledProvider INSTANCE = new JunkMonitorEnabledProvider();

  public JunkMonitorEnabledProvider() {
    super(0);
  }

  public final boolean isEnabled() {
    Object result = PatchProxy.apply(null, this, JunkMonitorEnabledProvider.class, "1");
    // Any result other than the PatchProxyResult.class sentinel is a patched answer and skips the
    // switch lookup.
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return SwitchConfig.getInstance().getBooleanValue("enableJunkMonitor", false);
  }

  // $FF: synthetic method
  // $FF: bridge method
  @Override
  public Object invoke() {
    return this.isEnabled();
  }
}
