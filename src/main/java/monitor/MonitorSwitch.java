package monitor;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Whether React Native module threads post their work through the guarded post; read once from the switch config. */
public final class MonitorSwitch {
    public static final boolean guardPostEnabled =
            SwitchConfig.getInstance().getBooleanValue("enableKrnGuardPost", false);

    private MonitorSwitch() {
    }
}
