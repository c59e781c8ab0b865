package metrics;

/** Frame metrics attached to a jank record; the record only holds and copies it. */
public class JankMetrics {
}
