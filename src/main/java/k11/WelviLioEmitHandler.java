package k11;

import com.kwai.framework.plugin.PluginManager;

import threads.ThreadPools;

/** Once plugin init is done, warms up on a pool thread the configured plugins outside the pre-download blacklist. */
public final class WelviLioEmitHandler {
    public void start() {
        ThreadPools.execute(() -> PluginManager.INSTANCE.warmUp(true, true));
    }
}
