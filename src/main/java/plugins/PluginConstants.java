package plugins;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import kotlin.jvm.functions.Function1;

/** Names and rules shared by the plugin code. */
public final class PluginConstants {

    public static final Companion Companion = new Companion();

    /** Prefix of the configuration splits (language, density, ABI), which hold no feature. */
    public static final String CONFIG_SPLIT_PREFIX = "config.";

    /** A feature plugin is a split that is not a configuration split. */
    public static final Function1<PluginConfig, Boolean> FEATURE_PLUGIN_RULE =
            config -> config.name != null && !config.name.startsWith(CONFIG_SPLIT_PREFIX);

    private PluginConstants() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
