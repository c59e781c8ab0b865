package app.bridge3;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;

/** The "bridge" plugin's side of BridgeContext: its start-up module loads the plugin when the app starts. */
public class BridgePluginImpl implements BridgeContext {

    @Override
    public InitModule create() {
        return new PluginInitModule("bridge");
    }
}
