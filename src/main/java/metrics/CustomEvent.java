/*
 * Holds one custom event of the metric SDK in six final fields, made only through the Builder from
 * builder(). Each setter stores one value and returns the same builder for chaining, and build()
 * copies all six values. Fields never set stay null, metricPoint included, which is why
 * EventLogger checks it before reading the SDK name.
 */
package metrics;

/** A custom event of the metric SDK: status, action, params and extra of one category. */
public final class CustomEvent {
    public final String status;
    public final String action;
    public final String params;
    public final String category;
    public final String extra;
    public final MetricPoint metricPoint;

    /**
     * Private, so build() is the only way to make an event; the builder is read once here, and
     * later setter calls do not change this event.
     */
    private CustomEvent(Builder builder) {
        this.status = builder.status;
        this.action = builder.action;
        this.params = builder.params;
        this.category = builder.category;
        this.extra = builder.extra;
        this.metricPoint = builder.metricPoint;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String status;
        private String action;
        private String params;
        private String category;
        private String extra;
        private MetricPoint metricPoint;

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setMetricPoint(MetricPoint metricPoint) {
            this.metricPoint = metricPoint;
            return this;
        }

        /**
         * Each call makes a new event from the builder's current values, so one builder can yield
         * several events.
         */
        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
