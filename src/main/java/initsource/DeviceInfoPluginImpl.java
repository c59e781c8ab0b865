package initsource;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "deviceinfo" plugin's side of InitModuleSource: its start-up module loads the plugin when the app starts. */
public class DeviceInfoPluginImpl implements InitModuleSource {

    @Override
    public InitModule create() {
        return new PluginInitModule("deviceinfo");
    }
}
