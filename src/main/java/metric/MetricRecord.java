/*
 * Builds metric log lines: callers chain setters on the Builder from builder() and call build(),
 * which copies the builder's four values into final fields. Any field never set stays null.
 * setPoint and setSdkName write the same field, so whichever runs last wins.
 */
package metric;

/**
 * One metric log line: the SDK that sends it, its business, key and value.
 */
public class MetricRecord {
    public final String sdkName;
    public final String biz;
    public final String key;
    public final String value;

    /**
     * Package-private, so code outside the package gets records only through the builder.
     */
    MetricRecord(Builder builder) {
        sdkName = builder.sdkName;
        biz = builder.biz;
        key = builder.key;
        value = builder.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        String sdkName;
        String biz;
        String key;
        String value;

        public Builder setSdkName(String sdkName) {
            this.sdkName = sdkName;
            return this;
        }

        /** Takes the SDK name from the metric point. */
        public Builder setPoint(metrics.MetricPoint point) {
            // Reads the point's sdkName when this is called; the point itself is not kept.
            this.sdkName = point.sdkName;
            return this;
        }

        public Builder setBiz(String biz) {
            this.biz = biz;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public MetricRecord build() {
            return new MetricRecord(this);
        }
    }
}
