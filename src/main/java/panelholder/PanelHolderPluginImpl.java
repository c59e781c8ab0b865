package panelholder;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "panelholder" plugin's side of PanelHolderProvider: its start-up module loads the plugin when the app starts. */
public class PanelHolderPluginImpl implements PanelHolderProvider, webcore.WebCorePlugin {

    @Override
    public InitModule create() {
        return new PluginInitModule("panelholder");
    }

    /** The web engine's version, "" when it cannot be told. */
    @Override
    public String getVersion() {
        return e52.ProxyHolder.Companion.getWebViewVersion();
    }

    /** Whether the plugin has been loaded by its start-up module. */
    @Override
    public boolean isLoaded() {
        return com.kwai.plugin.dva.Dva.instance().isLoaded("panelholder");
    }
}
