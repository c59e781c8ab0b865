/*
 * Accepts TrackerData objects handed to it one at a time through consume.
 */
package app.tracking;

import tracking.TrackerData;

public interface TrackerConsumer {
    void consume(TrackerData data);
}
