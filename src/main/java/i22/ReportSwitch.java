package i22;

import com.kwai.sdk.switchconfig.SwitchConfig;

import app.misc.RandomSampler;

/**
 * Whether an IM plugin load is reported: failures whenever the remote switch allows (on by
 * default), successes only for the sampled share the remote config gives (in percent, 0 by default).
 */
public final class ReportSwitch {

    private ReportSwitch() {
    }

    public static boolean isEnabled(boolean loadSuccess) {
        SwitchConfig config = SwitchConfig.getInstance();
        if (!loadSuccess) {
            return config.getBooleanValue("enableImPluginLoadFailReport", true);
        }
        return RandomSampler.sample(config.getIntValue("imPluginLoadSuccessReportPercent", 0) / 100f);
    }
}
