/*
 * Reads the supportShootDataMonitor switch, defaulting to false, unless the proxy call returns a
 * Boolean to use instead.
 */
package app.download.funnel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ShootMonitorConfig {
    public static boolean isDataMonitorSupported() {
        Object result = PatchProxy.apply(null, null, ShootMonitorConfig.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return com.kwai.sdk.switchconfig.SwitchConfig.getInstance().getBooleanValue("supportShootDataMonitor", false);
    }
}
