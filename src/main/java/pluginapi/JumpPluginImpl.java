package pluginapi;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "jump" plugin's side of PluginApiProvider: its start-up module loads the plugin when the app starts. */
public class JumpPluginImpl implements PluginApiProvider {

    @Override
    public InitModule create() {
        return new PluginInitModule("jump");
    }
}
