package krnstate;

import plugin.PluginManager;

/** Load state of the internal React Native plugin. */
public final class KrnPluginState {

    /** Plugin id under which the loader registers the plugin's implementation (krn.plugin.KrnPluginApi). */
    public static final int KRN_PLUGIN_ID = 2147056607;

    private KrnPluginState() {
    }

    public static final class Loader {

        private Loader() {
        }

        /** True once the plugin's implementation has been registered (loaded) with the plugin manager. */
        public static boolean isLoaded() {
            return PluginManager.get(KRN_PLUGIN_ID) != null;
        }
    }
}
