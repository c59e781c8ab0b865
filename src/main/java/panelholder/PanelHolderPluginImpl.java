package panelholder;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "panelholder" plugin's side of PanelHolderProvider: its start-up module loads the plugin when the app starts. */
public class PanelHolderPluginImpl implements PanelHolderProvider {

    @Override
    public InitModule create() {
        return new PluginInitModule("panelholder");
    }
}
