package feature;

import featuresource.FeatureSource;

/**
 * The feature (split) manager: where the features' declarations come from, and the activity that an
 * intercepted link asks for, whose feature is installed before it launches.
 */
public final class FeatureManager {

    public static final FeatureManager INSTANCE = new FeatureManager();

    /** Set by init(); read before that it counts as uninitialized. */
    public static FeatureSource mFeatureSource;

    private volatile String targetActivityClassName;

    private FeatureManager() {
    }

    public static void init(FeatureSource featureSource) {
        mFeatureSource = featureSource;
    }

    /** The class name of the activity the intercepted link asks for, or null. */
    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public void setTargetActivityClassName(String activityClassName) {
        this.targetActivityClassName = activityClassName;
    }
}
