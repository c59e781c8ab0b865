package netstate;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Which connection layers are told of a connectivity change; each is on unless its switch turns it off. */
public final class NetworkState {
    private NetworkState() {
    }

    public static boolean shouldNotifyConnectionManager() {
        return SwitchConfig.getInstance().getBooleanValue("enableNetworkChangeNotifyConnectionManager", true);
    }

    public static boolean shouldNotifyLinkService() {
        return SwitchConfig.getInstance().getBooleanValue("enableNetworkChangeNotifyLinkService", true);
    }
}
