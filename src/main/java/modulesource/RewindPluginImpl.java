package modulesource;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "rewind" plugin's side of ModuleSource: its start-up module loads the plugin when the app starts. */
public class RewindPluginImpl implements ModuleSource {

    @Override
    public InitModule getModule() {
        return new PluginInitModule("rewind");
    }
}
