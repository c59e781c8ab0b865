package player.log;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * Reads the videoQosJsonDetail switch, which defaults to true, unless PatchProxy supplies a value
 * first.
 */
final public class QosSwitches {

    public static boolean isVideoQosJsonDetail() {
        Object result = PatchProxy.apply(null, null, QosSwitches.class, "1");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }
        return SwitchConfig.getInstance().getBooleanValue("videoQosJsonDetail", true);
    }
}
