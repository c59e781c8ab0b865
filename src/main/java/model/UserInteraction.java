package model;

/** A user action (by type) on an activity and when it happened (elapsedRealtime). */
public class UserInteraction {
    public int type;
    public long time;

    public long getTime() {
        return time;
    }
}
