/*
 * Immutable value built from its Builder, which starts every field at a default, so build never
 * leaves one unset; EventReporter reads biz and sampleRate.
 */
package eventreport;

/** Which business an event belongs to (biz, sub biz) and the share of such events sent. */
public final class MetricPoint {
    public final String biz;
    public final String subBiz;
    public final float sampleRate;

    private MetricPoint(Builder builder) {
        this.biz = builder.biz;
        this.subBiz = builder.subBiz;
        this.sampleRate = builder.sampleRate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * An empty biz makes the reported name start with a dot, as in ".click".
         */
        private String biz = "";
        private String subBiz = "";
        /**
         * 1.0 sends every event; EventReporter drops an event below 1 with chance 1 − rate, so
         * 0.25 keeps about a quarter.
         */
        private float sampleRate = 1.0f;

        public Builder setBiz(String biz) {
            this.biz = biz;
            return this;
        }

        public Builder setSubBiz(String subBiz) {
            this.subBiz = subBiz;
            return this;
        }

        public Builder setSampleRate(float sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public MetricPoint build() {
            return new MetricPoint(this);
        }
    }
}
