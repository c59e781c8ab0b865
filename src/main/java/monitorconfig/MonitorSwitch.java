package monitorconfig;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * Whether the KRN alert performance monitor records sessions; read once from the switch config.
 */
public final class MonitorSwitch {
    public static final boolean enabled =
            SwitchConfig.getInstance().getBooleanValue("enableKrnAlertMonitor", true);

    private MonitorSwitch() {
    }
}
