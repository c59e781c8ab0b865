package plugin.install;

import com.velbeno.utility.Log;

import pv1.PluginSoRegistry;

/** Logs each plugin native library load, failures with their error. */
public final class PluginSoReporter implements PluginSoRegistry.Reporter {
    @Override
    public void onLoad(String plugin, String libraryName, Throwable error) {
        if (error == null) {
            Log.i("PluginSo", plugin + " loaded " + libraryName);
        } else {
            Log.e("PluginSo", plugin + " failed to load " + libraryName, error);
        }
    }
}
