package mainmodule;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "utilitystore" plugin's side of ExtraModuleFactory: its start-up module loads the plugin when the app starts. */
public class UtilityStorePluginImpl implements ExtraModuleFactory {

    @Override
    public InitModule createModule() {
        return new PluginInitModule("utilitystore");
    }
}
