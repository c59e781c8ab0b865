/*
 * Maps four dispatch calls onto TrackerSink methods with a null first argument: stop to onFailure,
 * start to onResult, event to onLog and error to onTrack, with obj passed as the payload.
 */
package util.callback3;

public final class CallbackDispatcher {
    public static void dispatchStop(TrackerSink trackerSink) {
        trackerSink.onFailure(null);
    }

    public static void dispatchStart(TrackerSink trackerSink) {
        trackerSink.onResult(null);
    }

    public static void dispatchEvent(TrackerSink trackerSink, Object obj) {
        trackerSink.onLog(null, obj);
    }

    public static void dispatchError(TrackerSink trackerSink, Object obj) {
        trackerSink.onTrack(null, obj);
    }
}
