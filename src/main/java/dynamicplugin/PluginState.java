package dynamicplugin;

import com.kwai.plugin.dva.Dva;

/** Whether the message plugin (the IM message and group-share services) is loaded. */
public final class PluginState {
    private PluginState() {
    }

    public static boolean isReady() {
        return Dva.instance().isLoaded(PluginLoader.MESSAGE_PLUGIN);
    }
}
