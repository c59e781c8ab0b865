package krnengine;

import krnwarmup.KrnWarmupService;
import plugin.PluginManager;

/** Starts the KRN engine: the cold start of the KRN warm-up service. */
public final class KrnEngineHelper {

    private KrnEngineHelper() {
    }

    public static void initialize() {
        ((KrnWarmupService) PluginManager.get(1307429032)).coldStart();
    }
}
