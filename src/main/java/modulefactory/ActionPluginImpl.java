package modulefactory;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "action" plugin's side of ModuleFactory: its start-up module loads the plugin when the app starts. */
public class ActionPluginImpl implements ModuleFactory {

    @Override
    public InitModule getModule() {
        return new PluginInitModule("action");
    }
}
