/*
 * A zero-argument Kotlin function that reports whether the auto-play stop optimization is on. A
 * PatchProxy value takes precedence; otherwise it reads the switch enableFindAutoPlayStopOptimize,
 * which defaults to false.
 */
package app.raldelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.kwai.sdk.switchconfig.SwitchConfig;

public final class FindAutoPlayStopSwitch extends Lambda implements Function0 {

  public static final FindAutoPlayStopSwitch INSTANCE = new FindAutoPlayStopSwitch();

  @Override
  public Object invoke() {
    return isEnabled();
  }

  public final boolean isEnabled() {
    Object result = PatchProxy.apply(null, this, FindAutoPlayStopSwitch.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return SwitchConfig.getInstance().getBoolean("enableFindAutoPlayStopOptimize", false);
  }

  public FindAutoPlayStopSwitch() {
    // Arity 0 matches Function0.
    super(0);
  }
}
