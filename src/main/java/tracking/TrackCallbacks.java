package tracking;

/** What a startup tracker is told when the track is reset (mode COLD or WARM) or finished. */
public interface TrackCallbacks {
    void onResetTrack(String mode);

    void onFinishTrack(String reason);
}
