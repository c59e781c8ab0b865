/*
 * Final class holding a static stop hook for an AudienceStopListener.
 */
package app.live.stop;

public final class StopHelper {

    public static void dispatchStop(AudienceStopListener listener) {
    }
}
