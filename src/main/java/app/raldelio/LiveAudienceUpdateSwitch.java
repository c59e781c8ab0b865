package app.raldelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * A zero-argument Kotlin function that reports whether live audience updates are on. A PatchProxy
 * value takes precedence; otherwise it reads the switch enableLiveAudienceUpdate, which defaults
 * to false.
 */
public final class LiveAudienceUpdateSwitch extends Lambda implements Function0 {

  public static final LiveAudienceUpdateSwitch INSTANCE = new LiveAudienceUpdateSwitch();

  @Override
  public Object invoke() {
    return isEnabled();
  }

  public final boolean isEnabled() {
    Object result = PatchProxy.apply(null, this, LiveAudienceUpdateSwitch.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return SwitchConfig.getInstance().getBoolean("enableLiveAudienceUpdate", false);
  }

  public LiveAudienceUpdateSwitch() {
    // Arity 0 matches Function0.
    super(0);
  }
}
