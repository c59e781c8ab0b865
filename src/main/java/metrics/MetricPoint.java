package metrics;

/** The parameters common to a metric event: the reporting SDK and the share of events sent. */
public final class MetricPoint {

    public final String sdkName;
    public final float sampleRatio;
    public final String container;
    public final String subBiz;
    public final String extra;
    public final boolean realtime;

    private MetricPoint(Builder builder) {
        this.sdkName = builder.sdkName;
        this.sampleRatio = builder.sampleRatio;
        this.container = builder.container;
        this.subBiz = builder.subBiz;
        this.extra = builder.extra;
        this.realtime = builder.realtime;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String sdkName = "";
        private float sampleRatio = 1.0f;
        private String container = "";
        private String subBiz = "";
        private String extra = "";
        private boolean realtime;

        /** The container (page kind) the event comes from. */
        public Builder container(String container) {
            this.container = container;
            return this;
        }

        public Builder subBiz(String subBiz) {
            this.subBiz = subBiz;
            return this;
        }

        /** Extra data of the event, as JSON. */
        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        /** Whether the event is sent at once rather than batched. */
        public Builder realtime(boolean realtime) {
            this.realtime = realtime;
            return this;
        }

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
