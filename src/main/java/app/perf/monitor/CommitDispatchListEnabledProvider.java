/*
 * Reads the "commitDispatchList" switch, defaulting to false, as a zero-argument function.
 * FpsJunkMonitor wraps the shared INSTANCE in a lazy delegate. invoke boxes the result of
 * isEnabled.
 */
package app.perf.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommitDispatchListEnabledProvider extends Lambda
        implements Function0 {
  public static final CommitDispatchListEnabledProvider INSTANCE = new CommitDispatchListEnabledProvider();

  public CommitDispatchListEnabledProvider() {
    super(0);
  }

  public final boolean isEnabled() {
    Object result = PatchProxy.apply(null, this, CommitDispatchListEnabledProvider.class, "1");
    // PatchProxyResult.class is the sentinel meaning no patch handled the call; any other object
    // is returned as the Boolean answer instead of the switch value.
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return SwitchConfig.getInstance().getBooleanValue("commitDispatchList", false);
  }

  // $FF: synthetic method
  // $FF: bridge method
  @Override
  public Object invoke() {
    return this.isEnabled();
  }
}
