package initsource;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;
import com.kwai.plugin.dva.Dva;

import feature.LoginStateNotifier;

/**
 * The "deviceinfo" plugin's side of InitModuleSource: its start-up module loads the plugin when the
 * app starts; a login change (new user or tokens) has the plugin loaded so it works for that user.
 */
public class DeviceInfoPluginImpl implements InitModuleSource, LoginStateNotifier {

    @Override
    public InitModule create() {
        return new PluginInitModule("deviceinfo");
    }

    @Override
    public void onLoginStateChanged() {
        Dva.instance().getPluginInstallManager().loadPlugin("deviceinfo");
    }
}
