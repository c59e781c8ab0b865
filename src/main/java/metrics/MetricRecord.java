/*
 * One custom metric event for MetricReporter, which logs the value under the SDK name of
 * commonParams plus the key, sampled by the ratio of commonParams.
 */
package metrics;

/** One custom metric event: its common parameters, key and value. */
public final class MetricRecord {

    public final MetricPoint commonParams;
    public final String key;
    public final String value;

    private MetricRecord(Builder builder) {
        this.commonParams = builder.commonParams;
        this.key = builder.key;
        this.value = builder.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The default point has an empty SDK name and a ratio of 1.0, and nextFloat is always
         * below 1.0, so a record built without commonParams is always sent; passing null makes
         * addCustomEvent throw.
         */
        private MetricPoint commonParams = MetricPoint.builder().build();
        private String key;
        private String value;

        public Builder commonParams(MetricPoint commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public MetricRecord build() {
            return new MetricRecord(this);
        }
    }
}
