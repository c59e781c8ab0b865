package warmup;

import com.kwai.plugin.dva.Dva;

/** Gets plugin warm-up ready: the plugin configs are read before plugins are warmed up. */
public final class WarmUpHelper {
    private WarmUpHelper() {
    }

    public static void prepare() {
        Dva.instance().getPluginInstallManager().getPluginConfigs();
    }
}
