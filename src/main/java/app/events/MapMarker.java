package app.events;

/** Owner of scheduled UI work: runs it when deactivated, and hands out callbacks that fire it. */
public interface MapMarker {

    void runScheduled();

    interface ScheduledCallback {
        void fire();
    }
}
