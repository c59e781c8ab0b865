package featureconfig;

/** The feature flags of a request: whether it has a config, is enabled and may be retried. */
public class FeatureConfig {
    public final boolean hasConfig;
    public final boolean enabled;
    public final boolean retryable;

    public FeatureConfig(Builder builder) {
        this.hasConfig = builder.hasConfig;
        this.enabled = builder.enabled;
        this.retryable = builder.retryable;
    }

    /** A request may run when it has a config and that config is enabled. */
    public boolean isAvailable() {
        return hasConfig && enabled;
    }

    public static class Builder {
        public boolean hasConfig;
        public boolean enabled;
        public boolean retryable;

        public FeatureConfig build() {
            return new FeatureConfig(this);
        }
    }
}
