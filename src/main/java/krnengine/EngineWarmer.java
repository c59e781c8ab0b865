package krnengine;

import krnwarmup.KrnWarmupService;
import plugin.PluginManager;

/** Warms up the started KRN engine: the warm start of the KRN warm-up service. */
public final class EngineWarmer {

    private static final EngineWarmer INSTANCE = new EngineWarmer();

    private EngineWarmer() {
    }

    public static EngineWarmer getInstance() {
        return INSTANCE;
    }

    public void warmUp() {
        ((KrnWarmupService) PluginManager.get(1307429032)).warmStart();
    }
}
