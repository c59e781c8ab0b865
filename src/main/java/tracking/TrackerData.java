package tracking;

/**
 * Tracking data handed to a tracker consumer.
 */
public class TrackerData {
}
