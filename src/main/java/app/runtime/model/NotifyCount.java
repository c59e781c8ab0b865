package app.runtime.model;

/**
 * Notify counts carried in the heartbeat payload.
 */
public class NotifyCount {
    public int mMomentFollowing;
}
