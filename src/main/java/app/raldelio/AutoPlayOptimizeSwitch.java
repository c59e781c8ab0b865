/*
 * A zero-argument Kotlin function that reports whether auto-play optimization is on. A value from
 * PatchProxy takes precedence; otherwise it reads the boolean switch enableAutoPlayOptimize, which
 * defaults to false.
 */
package app.raldelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.kwai.sdk.switchconfig.SwitchConfig;

public final class AutoPlayOptimizeSwitch extends Lambda implements Function0 {

  public static final AutoPlayOptimizeSwitch INSTANCE = new AutoPlayOptimizeSwitch();

  @Override
  public Object invoke() {
    return isEnabled();
  }

  public final boolean isEnabled() {
    Object result = PatchProxy.apply(null, this, AutoPlayOptimizeSwitch.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return SwitchConfig.getInstance().getBoolean("enableAutoPlayOptimize", false);
  }

  public AutoPlayOptimizeSwitch() {
    // Arity 0 matches Function0.
    super(0);
  }
}
