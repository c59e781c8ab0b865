package pluginenv;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** The plugin framework's environment switches. */
public final class PluginEnv {

    private PluginEnv() {
    }

    /** True when the switch config turns plugin feature reports off for the whole app. */
    public static boolean isReportDisabled() {
        return SwitchConfig.getInstance().getBooleanValue("disablePluginFeatureReport", false);
    }
}
