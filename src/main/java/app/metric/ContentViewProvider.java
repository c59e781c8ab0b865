/*
 * An immutable event value built only through its Builder. A reporting class reads the three
 * public fields: the metric point, the payload bytes and the type string.
 */
package app.metric;

import metrics.MetricPoint;

/** A custom protobuf log event: the reporting SDK (metric point), the log type and the message bytes. */
public final class ContentViewProvider {
    public final MetricPoint metricPoint;
    public final byte[] payload;
    public final String type;

    /**
     * Private, so instances come only from Builder.build.
     */
    private ContentViewProvider(Builder builder) {
        this.metricPoint = builder.metricPoint;
        this.payload = builder.payload;
        this.type = builder.type;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters return the builder for chaining. Any field never set stays null in the built event.
     */
    public static final class Builder {
        private MetricPoint metricPoint;
        private byte[] payload;
        private String type;

        public Builder metricPoint(MetricPoint metricPoint) {
            this.metricPoint = metricPoint;
            return this;
        }

        public Builder payload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Copies the builder's current values. Setter calls made afterward do not change an
         * already built event.
         */
        public ContentViewProvider build() {
            return new ContentViewProvider(this);
        }
    }
}
