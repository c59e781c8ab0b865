/*
 * Exposes one remote switch, read through SwitchConfig with false as the default.
 */
package app.live.switchconfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.sdk.switchconfig.SwitchConfig;

public class LiveStatusSwitch {
  public static boolean isLiveStatusQueryEnabled() {
    Object apply = PatchProxy.apply(null, null, LiveStatusSwitch.class, "1");
    // PatchProxyResult.class means no patch answered; any other value replaces the method's
    // result.
    if (apply != PatchProxyResult.class) {
      return (boolean) apply;
    }

    return SwitchConfig.getInstance().getBooleanValue("enableQueryLiveStatusOnBufferStart", false);
  }
}
