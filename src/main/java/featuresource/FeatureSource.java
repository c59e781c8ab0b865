package featuresource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Where the features' declarations come from: which activities each feature key brings. */
public class FeatureSource {

    /** The feature declarations: feature key to the activity class names it declares. */
    public static final class Config {
        private final Map<String, List<String>> featureActivities;

        public Config(Map<String, List<String>> featureActivities) {
            this.featureActivities = featureActivities;
        }

        public Map<String, List<String>> getFeatureActivities() {
            return featureActivities != null ? featureActivities : Collections.emptyMap();
        }
    }

    private final Config config;

    public FeatureSource(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }
}
