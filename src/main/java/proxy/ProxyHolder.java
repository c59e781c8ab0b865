package proxy;

import com.kwai.sdk.switchconfig.SwitchConfig;

import proxy.state.ProxyState;

/**
 * The web pages' network proxy as the page code sees it: its state, and the server switch that
 * lets a page's sub-resources go through the proxy once it has been prepared.
 */
public final class ProxyHolder {
    public static volatile ProxyState state = ProxyState.IDLE;
    public static final PreparedProxySwitch preparedProxySwitch = new PreparedProxySwitch();

    private ProxyHolder() {
    }

    /** The "enablePreparedProxy" switch, on only when the proxy is running. */
    public static final class PreparedProxySwitch {
        public boolean isEnabled() {
            return state == ProxyState.RUNNING
                    && SwitchConfig.getInstance().getBooleanValue("enablePreparedProxy", false);
        }
    }
}
