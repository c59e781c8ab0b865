package monitorcore;

/** A monitor's tracker: it works once the monitor has given it its config. */
public abstract class BaseTracker<C> {
    private volatile C monitorConfig;

    public void init(C monitorConfig) {
        this.monitorConfig = monitorConfig;
    }

    /** Called once the application has been created and the monitor started. */
    public void onApplicationPostCreate() {
    }

    public final boolean isInitialized() {
        return monitorConfig != null;
    }

    public final C getMonitorConfig() {
        return monitorConfig;
    }
}
