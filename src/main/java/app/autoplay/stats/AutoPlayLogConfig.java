/*
 * Returns the shared INSTANCE's auto-play logging switch: "enableAutoPlayLog" from SwitchConfig
 * with false as the default passed, unless the PatchProxy hook returns a value first.
 */
package app.autoplay.stats;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

public final class AutoPlayLogConfig {

    public static final AutoPlayLogConfig INSTANCE = new AutoPlayLogConfig();

    public final boolean isAutoPlayLogEnabled() {
        // Any result other than the PatchProxyResult.class sentinel is used in place of the switch
        // lookup below.
        Object apply = PatchProxy.apply(null, this, AutoPlayLogConfig.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return SwitchConfig.getInstance().getBooleanValue("enableAutoPlayLog", false);
    }
}
