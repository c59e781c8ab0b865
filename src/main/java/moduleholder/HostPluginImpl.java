package moduleholder;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "host" plugin's side of ModuleHolder: its start-up module loads the plugin when the app starts. */
public class HostPluginImpl implements ModuleHolder {

    @Override
    public Object getModule() {
        return new PluginInitModule("host");
    }
}
