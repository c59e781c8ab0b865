package metrics;

/** The parameters common to a metric event: the reporting SDK and the share of events sent. */
public final class MetricPoint {

    public final String sdkName;
    public final float sampleRatio;

    private MetricPoint(Builder builder) {
        this.sdkName = builder.sdkName;
        this.sampleRatio = builder.sampleRatio;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String sdkName = "";
        private float sampleRatio = 1.0f;

        public Builder sdkName(String sdkName) {
            this.sdkName = sdkName;
            return this;
        }

        /** The name of the reporting SDK (same as sdkName). */
        public Builder setName(String name) {
            this.sdkName = name;
            return this;
        }

        public Builder sampleRatio(float sampleRatio) {
            this.sampleRatio = sampleRatio;
            return this;
        }

        public MetricPoint build() {
            return new MetricPoint(this);
        }
    }
}
