package app.playerswitch;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Player switches read from the switch config. */
public final class PlayerSwitches {
    private PlayerSwitches() {
    }

    /** Whether live players use the second playback pipeline; off unless the switch is set. */
    public static boolean enablePipelineV2() {
        return SwitchConfig.getInstance().getBooleanValue("enablePipelineV2", false);
    }
}
