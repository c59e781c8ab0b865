package mainmodule;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "utility" plugin's side of MainModuleProvider: its start-up module loads the plugin when the app starts. */
public class UtilityPluginImpl implements MainModuleProvider {

    @Override
    public InitModule createMainModule() {
        return new PluginInitModule("utility");
    }

    @Override
    public InitModule getSecondaryModule() {
        return new PluginInitModule("utility");
    }
}
