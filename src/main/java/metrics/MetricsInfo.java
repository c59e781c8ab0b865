package metrics;

/**
 * Metrics settings a download listener is configured with.
 */
public class MetricsInfo {
}
