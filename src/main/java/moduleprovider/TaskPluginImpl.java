package moduleprovider;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "task" plugin's side of ModuleProvider: its start-up module loads the plugin when the app starts. */
public class TaskPluginImpl implements ModuleProvider {

    @Override
    public InitModule getModule() {
        return new PluginInitModule("task");
    }
}
