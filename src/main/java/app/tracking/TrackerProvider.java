/*
 * Supplies the Tracker2 instance to which progress values are reported.
 */
package app.tracking;

public interface TrackerProvider {
    Tracker2 getTracker();
}
