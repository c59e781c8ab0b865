package feature;

/** Feature modules shipped as separate downloads; every feature is built into this app, so none is. */
public final class FeatureModules {
    private FeatureModules() {
    }

    public static boolean isDynamicFeature(String featureName) {
        return false;
    }
}
