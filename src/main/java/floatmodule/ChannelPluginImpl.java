package floatmodule;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "channel" plugin's side of FloatModuleProvider: its start-up module loads the plugin when the app starts. */
public class ChannelPluginImpl implements FloatModuleProvider {

    @Override
    public InitModule getModule() {
        return new PluginInitModule("channel");
    }
}
