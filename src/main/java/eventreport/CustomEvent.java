/*
 * Immutable event record: the factories in this package fix kind and eventId when they create the
 * builder, the setters fill the rest, and build copies the values into final fields. A field whose
 * setter was never called stays null, except metricPoint.
 */
package eventreport;

/** One reported event: its kind (action, client, custom), id, metric point, action and content. */
public final class CustomEvent {
    public final String kind;
    public final String eventId;
    public final MetricPoint metricPoint;
    public final String actionType;
    public final String action;
    public final String status;
    public final String content;
    public final String category;

    private CustomEvent(Builder b) {
        this.kind = b.kind;
        this.eventId = b.eventId;
        // An unset metric point becomes the default one (empty biz, sample rate 1.0), so
        // EventReporter can read metricPoint without a null check and sends every such event.
        this.metricPoint = b.metricPoint != null ? b.metricPoint : MetricPoint.builder().build();
        this.actionType = b.actionType;
        this.action = b.action;
        this.status = b.status;
        this.content = b.content;
        this.category = b.category;
    }

    public static Builder builder() {
        return new Builder("custom", "");
    }

    public static final class Builder {
        final String kind;
        final String eventId;
        MetricPoint metricPoint;
        String actionType;
        String action;
        String status;
        String content;
        String category;

        /**
         * Package-private, so code outside this package gets a builder only through builder() or
         * the factories.
         */
        Builder(String kind, String eventId) {
            this.kind = kind;
            this.eventId = eventId;
        }

        public Builder setMetricPoint(MetricPoint metricPoint) {
            this.metricPoint = metricPoint;
            return this;
        }

        public Builder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        /**
         * Each build copies the current values, so the builder can be changed and built again
         * without touching events already built.
         */
        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
